/*
 * Checks that a SegmentedByteString built over a Buffer's chain of chunks behaves like a flat
 * ByteString holding the same bytes. A helper builds a fresh three-chunk circular Buffer for each
 * use. The first test compares byte access, equality, hashing, text, digest, range comparison and
 * writing against the flat copy, and the second checks which offsets and ranges are refused. Both
 * tests view only the first 12 of the 14 buffered bytes, so the trailing "!!" must never show up
 * in a result.
 */
package i;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SegmentedByteStringTest {

    /**
     * Flat reference holding exactly the 12 bytes that every segmented view here is expected to
     * match.
     */
    private final ByteString flat = new ByteString("hello, world".getBytes());

    /** Three chunks holding "hel" (from position 2), "lo, w" and "orld!!": 14 bytes. */
    private static Buffer buffer() {
        Buffer buffer = new Buffer();
        // The two leading filler bytes are skipped because reading begins at position 2, so the
        // view must honour each chunk's own start offset rather than index 0.
        buffer.head = new Segment("..hel".getBytes(), 2, 5, false, true);
        // A lone head must link to itself in both directions before further chunks are pushed
        // after it.
        buffer.head.next = buffer.head;
        buffer.head.prev = buffer.head;
        buffer.head.push(new Segment("lo, w".getBytes(), 0, 5, false, true))
                .push(new Segment("orld!!".getBytes(), 0, 6, false, true));
        // Size is set by hand to the sum of readable bytes, 3 + 5 + 6 = 14, because the chunks
        // were linked directly rather than written.
        buffer.size = 14;
        return buffer;
    }

    @Test
    public void viewOverChunksActsLikeFlatBytes() {
        Buffer buffer = buffer();
        // Only 12 of the 14 bytes are viewed, which leaves "!!" outside the view.
        SegmentedByteString s = new SegmentedByteString(buffer, 12);
        // The chunks were created unshared, so this checks that building the view marks them
        // shared, looking at the head and the last chunk.
        assertTrue(buffer.head.shared && buffer.head.next.next.shared);

        for (int pos = 0; pos < 12; pos++) assertEquals(flat.getByte(pos), s.getByte(pos));
        assertArrayEquals(flat.toByteArray(), s.toByteArray());
        // Equality is checked in both directions, because the flat equals must also accept a
        // segmented argument.
        assertEquals(flat, s);
        assertEquals(s, flat);
        // Equal values must hash alike, whichever layout holds the bytes.
        assertEquals(flat.hashCode(), s.hashCode());
        assertEquals("hello, world", s.utf8());
        assertEquals(flat.sha256(), s.sha256());
        // One string differs only in its last byte and the next is one byte shorter, so both
        // content and length take part in equality.
        assertNotEquals(s, new ByteString("hello, worle".getBytes()));
        assertNotEquals(s, new ByteString("hello, worl".getBytes()));

        // "llo, wo" spans all three chunks.
        assertTrue(s.rangeEquals(2, "llo, wo".getBytes(), 0, 7));
        // Only the last compared byte changes, and it lies at view position 8 in the third chunk,
        // so the comparison must walk into that chunk.
        assertFalse(s.rangeEquals(2, "llo, wX".getBytes(), 0, 7));
        // Compares view positions 1 to 4 with bytes 1 to 4 of the other string, "ello"; the other
        // offset skips the dash at index 0.
        assertTrue(s.rangeEquals(1, new ByteString("-ello".getBytes()), 1, 4));
        assertFalse(s.rangeEquals(1, new ByteString("-elLo".getBytes()), 1, 4));

        Buffer other = new Buffer();
        // The output buffer already holds two bytes, so the view's 12 bytes must be appended after
        // them: 2 + 12 = 14.
        new ByteString("> ".getBytes()).write(other);
        s.write(other);
        assertEquals(14, other.size);
        // Viewing the output as segments confirms that the prefix and the appended bytes sit in
        // order.
        assertEquals(new ByteString("> hello, world".getBytes()), new SegmentedByteString(other, 14));
    }

    @Test
    public void outOfRangeOffsetsAreRejected() {
        // Asking for 15 bytes from a 14-byte buffer is refused at construction.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new SegmentedByteString(buffer(), 15));
        SegmentedByteString s = new SegmentedByteString(buffer(), 12);
        // Valid indices run from 0 to 11; index 12 lies past the view even though the buffer still
        // holds a byte there.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.getByte(12));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.getByte(-1));
        // An end of 13 exceeds the view's 12 bytes, and here the failure is an
        // IllegalArgumentException rather than an index error.
        assertThrows(IllegalArgumentException.class, () -> s.substring(5, 13));

        byte[] ld = "ld".getBytes();
        // Positions 10 and 11 hold "ld", the last two bytes of the view.
        assertTrue(s.rangeEquals(10, ld, 0, 2));
        // Unlike indexing, rangeEquals answers false instead of throwing when a bound is bad, as
        // with this negative offset.
        assertFalse(s.rangeEquals(-1, ld, 0, 2));
        // Offset 11 plus 2 bytes ends at 13, past the 12-byte view, even though the buffer has
        // bytes there.
        assertFalse(s.rangeEquals(11, ld, 0, 2));
        // From offset 1 the source array has only one byte, fewer than the 2 requested.
        assertFalse(s.rangeEquals(10, ld, 1, 2));
        // The other string's side is in range (10 + 2 = 12), but the view's side is not (11 + 2 =
        // 13).
        assertFalse(s.rangeEquals(11, flat, 10, 2));
    }
}
