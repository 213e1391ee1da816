package i;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class yTest {

    private final i_2 flat = new i_2("hello, world".getBytes());

    /** Three chunks holding "hel" (from position 2), "lo, w" and "orld!!": 14 bytes. */
    private static f_2 buffer() {
        f_2 buffer = new f_2();
        buffer.b = new w("..hel".getBytes(), 2, 5, false, true);
        buffer.b.f = buffer.b;
        buffer.b.g = buffer.b;
        buffer.b.a(new w("lo, w".getBytes(), 0, 5, false, true))
                .a(new w("orld!!".getBytes(), 0, 6, false, true));
        buffer.c = 14;
        return buffer;
    }

    @Test
    public void viewOverChunksActsLikeFlatBytes() {
        f_2 buffer = buffer();
        y s = new y(buffer, 12);
        assertTrue(buffer.b.d && buffer.b.f.f.d);

        for (int pos = 0; pos < 12; pos++) assertEquals(flat.a(pos), s.a(pos));
        assertArrayEquals(flat.h(), s.h());
        assertEquals(flat, s);
        assertEquals(s, flat);
        assertEquals(flat.hashCode(), s.hashCode());
        assertEquals("hello, world", s.a());
        assertEquals(flat.d(), s.d());
        assertNotEquals(s, new i_2("hello, worle".getBytes()));
        assertNotEquals(s, new i_2("hello, worl".getBytes()));

        // "llo, wo" spans all three chunks.
        assertTrue(s.a(2, "llo, wo".getBytes(), 0, 7));
        assertFalse(s.a(2, "llo, wX".getBytes(), 0, 7));
        assertTrue(s.a(1, new i_2("-ello".getBytes()), 1, 4));
        assertFalse(s.a(1, new i_2("-elLo".getBytes()), 1, 4));

        f_2 other = new f_2();
        new i_2("> ".getBytes()).a(other);
        s.a(other);
        assertEquals(14, other.c);
        assertEquals(new i_2("> hello, world".getBytes()), new y(other, 14));
    }

    @Test
    public void outOfRangeOffsetsAreRejected() {
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new y(buffer(), 15));
        y s = new y(buffer(), 12);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.a(12));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.a(-1));
        assertThrows(IllegalArgumentException.class, () -> s.a(5, 13));

        byte[] ld = "ld".getBytes();
        assertTrue(s.a(10, ld, 0, 2));
        assertFalse(s.a(-1, ld, 0, 2));
        assertFalse(s.a(11, ld, 0, 2));
        assertFalse(s.a(10, ld, 1, 2));
        assertFalse(s.a(11, flat, 10, 2));
    }
}
