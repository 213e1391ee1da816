package i;

/**
 * Small working replacement: one chunk of a buffer, a slice of a byte array linked in a
 * ring with the buffer's other chunks.
 */
public final class Segment {

    // Bytes of the chunk.
    public final byte[] data;
    // First readable byte.
    public int pos;
    // First byte after the readable ones.
    public int limit;
    // True when other chunks or byte strings read the same array.
    public boolean shared;
    // True when this chunk owns the array and may write to it.
    public boolean owner;
    // Next and previous chunk in the ring.
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Links segment into the ring right after this chunk and returns it.
     */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
