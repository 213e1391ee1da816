package i;

/**
 * Small working replacement (issue 11): one chunk of a buffer, a slice of a byte array linked in a
 * ring with the buffer's other chunks.
 */
public final class w {

    // Bytes of the chunk.
    public final byte[] a;
    // First readable byte.
    public int b;
    // First byte after the readable ones.
    public int c;
    // True when other chunks or byte strings read the same array.
    public boolean d;
    // True when this chunk owns the array and may write to it.
    public boolean e;
    // Next and previous chunk in the ring.
    public w f;
    public w g;

    public w(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.d = shared;
        this.e = owner;
    }

    /**
     * Links segment into the ring right after this chunk and returns it.
     */
    public w a(w segment) {
        segment.g = this;
        segment.f = f;
        f.g = segment;
        f = segment;
        return segment;
    }
}
