package i;

import java.util.Arrays;

/**
 * Byte string that shares the backing arrays of a buffer's chunks instead of copying them, and
 * converts to a flat i_2 for most operations.
 */
public final class y extends i_2 {

    // Backing arrays of the shared chunks.
    public final transient byte[][] f;
    // First half: cumulative end offset of each chunk; second half: start position inside each chunk.
    public final transient int[] g;

    /**
     * Walks the chunk ring twice: once to size the arrays, once to fill them, so both arrays hold
     * exactly one entry per chunk used.
     */
    public y(f_2 buffer, int byteCount) {
        super((byte[]) null);
        // Rejects a byteCount larger than the buffer size before any chunk is read.
        D.a(buffer.c, 0, byteCount);

        int offset = 0;
        int chunkCount = 0;
        for (w s = buffer.b; offset < byteCount; s = s.f) {
            // An empty chunk would add a zero-length entry and break the binary search over end
            // offsets.
            if (s.c == s.b) throw new AssertionError("s.limit == s.pos");
            offset += s.c - s.b;
            chunkCount++;
        }

        this.f = new byte[chunkCount][];
        this.g = new int[chunkCount * 2];

        offset = 0;
        chunkCount = 0;
        for (w s = buffer.b; offset < byteCount; s = s.f) {
            f[chunkCount] = s.a;
            offset += s.c - s.b;
            // Clamps the last entry so the view ends at byteCount even when the final chunk holds
            // more bytes.
            offset = offset > byteCount ? byteCount : offset;
            g[chunkCount] = offset;
            g[f.length + chunkCount] = s.b;
            // Marks the chunk as shared so its array is not written through while this view still
            // reads it.
            s.d = true;
            chunkCount++;
        }
    }

    /**
     * Serialization writes a flat copy, so the chunk layout never becomes part of the stream.
     */
    private Object writeReplace() {
        return j();
    }

    @Override
    public String a() {
        return j().a();
    }

    @Override
    public String b() {
        return j().b();
    }

    @Override
    public i_2 c() {
        return j().c();
    }

    @Override
    public i_2 d() {
        return j().d();
    }

    @Override
    public i_2 e() {
        return j().e();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof i_2) {
            i_2 that = (i_2) o;
            // Differing sizes fail early, before any bytes are compared.
            if (that.f() != f()) {
                return false;
            }
            if (!a(0, that, 0, f())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int f() {
        // The last cumulative end offset is the total size.
        return g[f.length - 1];
    }

    @Override
    public i_2 g() {
        return j().g();
    }

    @Override
    public byte[] h() {
        // Copies each chunk in order; for ends [3, 8], chunk 0 gives 3 bytes and chunk 1 gives 8 -
        // 3 = 5.
        byte[] result = new byte[g[f.length - 1]];
        int offset = 0;
        for (int s = 0, count = f.length; s < count; s++) {
            int pos = g[count + s];
            int limit = g[s];
            System.arraycopy(f[s], pos, result, offset, limit - offset);
            offset = limit;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A cached value of zero means not yet computed, so a hash that is truly zero is
        // recomputed on every call.
        int result = d;
        if (result != 0) return result;

        result = 1;
        for (int s = 0, offset = 0, count = f.length; s < count; s++) {
            byte[] segment = f[s];
            int pos = g[count + s];
            int limit = g[s];
            // Each chunk contributes limit - offset bytes from its own start position, in the same
            // order as the flat bytes.
            for (int segmentEnd = pos + (limit - offset); pos < segmentEnd; pos++) {
                result = 31 * result + segment[pos];
            }
            offset = limit;
        }
        d = result;
        return result;
    }

    @Override
    public String i() {
        return j().i();
    }

    public final i_2 j() {
        return new i_2(h());
    }

    @Override
    public String toString() {
        return j().toString();
    }

    @Override
    public i_2 a(int beginIndex, int endIndex) {
        return j().a(beginIndex, endIndex);
    }


    /**
     * Searching for pos + 1 returns the first chunk whose end offset is greater than pos; with
     * ends [3, 8], pos 3 finds index 1.
     */
    public final int b(int pos) {
        int i = Arrays.binarySearch(g, 0, f.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    @Override
    public byte a(int pos) {
        // Bounds check against the total size before locating the chunk.
        D.a(g[f.length - 1], pos, 1);
        int segmentIndex = b(pos);
        int segmentOffset = segmentIndex == 0 ? 0 : g[segmentIndex - 1];
        int segmentPos = g[f.length + segmentIndex];
        // For ends [3, 8] and pos 5, the index inside chunk 1 is 5 - 3 plus that chunk's start
        // position.
        return f[segmentIndex][pos - segmentOffset + segmentPos];
    }


    /**
     * Appends shared chunks to the buffer without copying, so these arrays gain new readers.
     */
    @Override
    public void a(f_2 buffer) {

        int pos = 0;
        for (int s = 0, count = f.length; s < count; s++) {
            int segmentPos = g[count + s];
            int limit = g[s];
            int byteCount = limit - pos;
            w segment = new w(f[s], segmentPos, segmentPos + byteCount, true, false);
            w tail = buffer.b;
            // An empty buffer gets a single-chunk ring that links to itself.
            if (tail == null) {
                // empty, set head.
                segment.g = segment;
                segment.f = segment;
                buffer.b = segment;
            } else {
                tail.g.a(segment);
            }
            pos = limit;
        }

        // Buffer size grows by the total byte count, which equals the final limit.
        buffer.c += (long) pos;
    }

    @Override
    public boolean a(int offset, i_2 other, int otherOffset, int byteCount) {
        if (offset < 0 || offset > f() - byteCount) {
            return false;
        }

        int s = b(offset);
        while (byteCount > 0) {
            int chunkOffset = s == 0 ? 0 : g[s - 1];
            int chunkLimit = g[s];
            // Takes the smaller of what is left to compare and what is left in this chunk after
            // offset.
            int chunkSize = Math.min(byteCount, (chunkLimit - chunkOffset) + chunkOffset - offset);
            int segmentOffset = g[f.length + s] + (offset - chunkOffset);
            if (!other.a(otherOffset, f[s], segmentOffset, chunkSize)) return false;
            offset += chunkSize;
            otherOffset += chunkSize;
            byteCount -= chunkSize;
            s++;
        }

        return true;
    }

    @Override
    public boolean a(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-range offsets on either side give false rather than an exception.
        if (offset < 0 || offset > f() - byteCount ||
                otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }

        int s = b(offset);
        while (byteCount > 0) {
            int chunkOffset = s == 0 ? 0 : g[s - 1];
            int chunkLimit = g[s];
            int chunkSize = Math.min(byteCount, (chunkLimit - chunkOffset) + chunkOffset - offset);
            int segmentOffset = g[f.length + s] + (offset - chunkOffset);
            if (!D.a(f[s], segmentOffset, other, otherOffset, chunkSize)) {
                return false;
            }
            offset += chunkSize;
            otherOffset += chunkSize;
            byteCount -= chunkSize;
            s++;
        }

        return true;
    }

}
