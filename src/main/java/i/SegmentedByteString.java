/*
 * Exposes the first byteCount bytes of a Buffer's chunk chain as a ByteString without flattening
 * them. It records each chunk's array together with a directory of cumulative end offsets and
 * start positions. getByte, rangeEquals, hashCode and write walk that directory directly. The
 * text, digest and case methods, substring and serialization first build a flat ByteString through
 * toByteArray.
 */
package i;

import java.util.Arrays;

/**
 * Byte string that shares the backing arrays of a buffer's chunks instead of copying them, and
 * converts to a flat ByteString for most operations.
 */
public final class SegmentedByteString extends ByteString {

    // Backing arrays of the shared chunks.
    public final transient byte[][] segments;
    // First half: cumulative end offset of each chunk; second half: start position inside each chunk.
    public final transient int[] directory;

    /**
     * Makes two passes over the chunk list: the first counts how many chunks cover byteCount so
     * the arrays can be sized, and the second fills them. Example: chunks holding 4, 6 and 5
     * readable bytes with byteCount 12 give directory {4, 10, 12, p0, p1, p2}, where each p is
     * that chunk's start position.
     */
    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        Util.checkOffsetAndCount(buffer.size, 0, byteCount);

        int offset = 0;
        int chunkCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            // An empty chunk would add nothing to the offsets, so it is rejected outright.
            if (s.limit == s.pos) throw new AssertionError("s.limit == s.pos");
            offset += s.limit - s.pos;
            chunkCount++;
        }

        this.segments = new byte[chunkCount][];
        this.directory = new int[chunkCount * 2];

        offset = 0;
        chunkCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            segments[chunkCount] = s.data;
            offset += s.limit - s.pos;
            // Clamping makes the last end offset equal byteCount even when the final chunk holds
            // more, as with the 12 in the example.
            offset = offset > byteCount ? byteCount : offset;
            directory[chunkCount] = offset;
            directory[segments.length + chunkCount] = s.pos;
            // Marks the chunk as shared, since its array is now also referenced from here.
            s.shared = true;
            chunkCount++;
        }
    }

    /**
     * Java serialization hook: the object is written as a flat ByteString, which is why both
     * fields can be transient.
     */
    private Object writeReplace() {
        return toByteString();
    }

    @Override
    public String utf8() {
        return toByteString().utf8();
    }

    @Override
    public String base64() {
        return toByteString().base64();
    }

    @Override
    public ByteString md5() {
        return toByteString().md5();
    }

    @Override
    public ByteString sha256() {
        return toByteString().sha256();
    }

    @Override
    public ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    /**
     * Any ByteString with the same size and bytes counts as equal, however either side is split
     * into chunks.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            if (that.size() != size()) {
                return false;
            }
            if (!rangeEquals(0, that, 0, size())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        // The last cumulative end offset is the total length.
        return directory[segments.length - 1];
    }

    @Override
    public ByteString toAsciiUppercase() {
        return toByteString().toAsciiUppercase();
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[directory[segments.length - 1]];
        int offset = 0;
        for (int s = 0, count = segments.length; s < count; s++) {
            int pos = directory[count + s];
            int limit = directory[s];
            // limit - offset is this chunk's byte count. With ends {4, 10, 12}, this copies 4, 6
            // and then 2 bytes to result offsets 0, 4 and 10.
            System.arraycopy(segments[s], pos, result, offset, limit - offset);
            offset = limit;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached value of zero counts as not yet computed, so a hash that really is zero is
        // recomputed on every call.
        if (result != 0) return result;

        result = 1;
        for (int s = 0, offset = 0, count = segments.length; s < count; s++) {
            byte[] segment = segments[s];
            int pos = directory[count + s];
            int limit = directory[s];
            // Folds the bytes in order across chunk boundaries, as if the content were one array.
            for (int segmentEnd = pos + (limit - offset); pos < segmentEnd; pos++) {
                result = 31 * result + segment[pos];
            }
            offset = limit;
        }
        hashCode = result;
        return result;
    }

    @Override
    public String hex() {
        return toByteString().hex();
    }

    /**
     * Each call builds a full flat copy, so every method that delegates to it pays for that copy
     * each time.
     */
    public final ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return toByteString().substring(beginIndex, endIndex);
    }


    /**
     * Searches the cumulative end offsets for pos + 1. An exact hit means pos is that chunk's last
     * byte; a miss gives the insertion point, which is the first chunk ending after pos. With ends
     * {4, 10, 12}, pos 3 searches 4 and hits chunk 0, while pos 4 searches 5, misses, and yields
     * chunk 1.
     */
    public final int segment(int pos) {
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    @Override
    public byte getByte(int pos) {
        Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
        int segmentIndex = segment(pos);
        int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
        int segmentPos = directory[segments.length + segmentIndex];
        // Example: with ends {4, 10, 12} and chunk 1 starting at array position 2, pos 6 reads
        // segments[1] at 6 - 4 + 2 = 4.
        return segments[segmentIndex][pos - segmentOffset + segmentPos];
    }


    @Override
    public void write(Buffer buffer) {

        int pos = 0;
        for (int s = 0, count = segments.length; s < count; s++) {
            int segmentPos = directory[count + s];
            int limit = directory[s];
            int byteCount = limit - pos;
            // Builds a new Segment over the same backing array, covering only this chunk's
            // in-range slice from segmentPos to segmentPos + byteCount.
            Segment segment = new Segment(segments[s], segmentPos, segmentPos + byteCount, true, false);
            Segment tail = buffer.head;
            // Despite its name, tail holds the head. The list is circular, so head.prev is the
            // last chunk and pushing there appends.
            if (tail == null) {
                // empty, set head.
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                tail.prev.push(segment);
            }
            pos = limit;
        }

        // After the loop, pos equals the total length, which is added to the buffer's size once.
        buffer.size += pos;
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Requests out of range return false rather than throwing.
        if (offset < 0 || offset > size() - byteCount) {
            return false;
        }

        int s = segment(offset);
        while (byteCount > 0) {
            int chunkOffset = s == 0 ? 0 : directory[s - 1];
            int chunkLimit = directory[s];
            // Takes the bytes left in the current chunk from offset, capped at byteCount. With
            // ends {4, 10, 12}, offset 3 and byteCount 5, it compares 1 byte from chunk 0, then 4
            // from chunk 1.
            int chunkSize = Math.min(byteCount, (chunkLimit - chunkOffset) + chunkOffset - offset);
            int segmentOffset = directory[segments.length + s] + (offset - chunkOffset);
            // Hands each slice to the other string's array-based rangeEquals, so the other side
            // deals with its own layout.
            if (!other.rangeEquals(otherOffset, segments[s], segmentOffset, chunkSize)) return false;
            offset += chunkSize;
            otherOffset += chunkSize;
            byteCount -= chunkSize;
            s++;
        }

        return true;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Also checks the array bounds, so no chunk comparison reaches past the end of other.
        if (offset < 0 || offset > size() - byteCount ||
                otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }

        int s = segment(offset);
        while (byteCount > 0) {
            int chunkOffset = s == 0 ? 0 : directory[s - 1];
            int chunkLimit = directory[s];
            int chunkSize = Math.min(byteCount, (chunkLimit - chunkOffset) + chunkOffset - offset);
            int segmentOffset = directory[segments.length + s] + (offset - chunkOffset);
            if (!Util.arrayRangeEquals(segments[s], segmentOffset, other, otherOffset, chunkSize)) {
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
