package i;

/**
 * Small working replacement (issue 11): a buffer of bytes held in a ring of chunks.
 */
public final class f_2 {

    // First chunk, or null when the buffer is empty; its g is the last chunk.
    public w b;
    // Number of bytes held.
    public long c;
}
