package i;

import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Small working replacement (issue 11): an immutable byte string over one flat array.
 */
public class i_2 implements Serializable {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    // The bytes; never written after construction.
    final byte[] c;
    // Cached hash code, zero until computed.
    transient int d;

    public i_2(byte[] data) {
        this.c = data;
    }

    /** The bytes decoded as UTF-8. */
    public String a() {
        return new String(c, Charset.forName("UTF-8"));
    }

    /** The bytes in Base64, without line breaks. */
    public String b() {
        return Base64.encodeToString(c, Base64.NO_WRAP);
    }

    /** The bytes in lowercase hex. */
    public String i() {
        char[] result = new char[c.length * 2];
        for (int s = 0; s < c.length; s++) {
            result[s * 2] = HEX[(c[s] >> 4) & 0xf];
            result[s * 2 + 1] = HEX[c[s] & 0xf];
        }
        return new String(result);
    }

    /** MD5 digest of the bytes. */
    public i_2 c() {
        return digest("MD5");
    }

    /** SHA-256 digest of the bytes. */
    public i_2 d() {
        return digest("SHA-256");
    }

    /** The bytes with ASCII A-Z lowered. */
    public i_2 e() {
        return asciiCase('A', 'a');
    }

    /** The bytes with ASCII a-z raised. */
    public i_2 g() {
        return asciiCase('a', 'A');
    }

    private i_2 digest(String algorithm) {
        try {
            return new i_2(MessageDigest.getInstance(algorithm).digest(c));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    private i_2 asciiCase(char from, char to) {
        byte[] result = c.clone();
        for (int s = 0; s < result.length; s++) {
            if (result[s] >= from && result[s] <= from + 25) result[s] += to - from;
        }
        return new i_2(result);
    }

    /** Number of bytes. */
    public int f() {
        return c.length;
    }

    /** A copy of the bytes. */
    public byte[] h() {
        return c.clone();
    }

    /** The byte at pos. */
    public byte a(int pos) {
        return c[pos];
    }

    /** The bytes from beginIndex up to endIndex. */
    public i_2 a(int beginIndex, int endIndex) {
        if (beginIndex < 0 || endIndex > c.length || endIndex < beginIndex) {
            throw new IllegalArgumentException("beginIndex=" + beginIndex + " endIndex=" + endIndex);
        }
        return new i_2(Arrays.copyOfRange(c, beginIndex, endIndex));
    }

    /** Appends the bytes to buffer as one chunk sharing this array. */
    public void a(f_2 buffer) {
        w segment = new w(c, 0, c.length, true, false);
        if (buffer.b == null) {
            segment.g = segment;
            segment.f = segment;
            buffer.b = segment;
        } else {
            buffer.b.g.a(segment);
        }
        buffer.c += c.length;
    }

    /** True when byteCount bytes from offset equal those of other from otherOffset. */
    public boolean a(int offset, i_2 other, int otherOffset, int byteCount) {
        return other.a(otherOffset, c, offset, byteCount);
    }

    /** True when byteCount bytes from offset equal those of other from otherOffset. */
    public boolean a(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= c.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && D.a(c, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof i_2 && ((i_2) o).f() == c.length && ((i_2) o).a(0, c, 0, c.length);
    }

    @Override
    public int hashCode() {
        int result = d;
        return result != 0 ? result : (d = Arrays.hashCode(c));
    }

    @Override
    public String toString() {
        return "[size=" + c.length + " hex=" + i() + "]";
    }
}
