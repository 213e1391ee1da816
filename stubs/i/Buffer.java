package i;

/**
 * Small working replacement: a buffer of bytes held in a ring of chunks.
 */
public final class Buffer {

    // First chunk, or null when the buffer is empty; its prev is the last chunk.
    public Segment head;
    // Number of bytes held.
    public long size;
}
