package i;

import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Small working replacement: an immutable byte string over one flat array.
 */
public class ByteString implements Serializable {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    // The bytes; never written after construction.
    final byte[] data;
    // Cached hash code, zero until computed.
    transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /** The bytes decoded as UTF-8. */
    public String utf8() {
        return new String(data, Charset.forName("UTF-8"));
    }

    /** The bytes in Base64, without line breaks. */
    public String base64() {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The bytes in lowercase hex. */
    public String hex() {
        char[] result = new char[data.length * 2];
        for (int s = 0; s < data.length; s++) {
            result[s * 2] = HEX[(data[s] >> 4) & 0xf];
            result[s * 2 + 1] = HEX[data[s] & 0xf];
        }
        return new String(result);
    }

    /** MD5 digest of the bytes. */
    public ByteString md5() {
        return digest("MD5");
    }

    /** SHA-256 digest of the bytes. */
    public ByteString sha256() {
        return digest("SHA-256");
    }

    /** The bytes with ASCII A-Z lowered. */
    public ByteString toAsciiLowercase() {
        return asciiCase('A', 'a');
    }

    /** The bytes with ASCII a-z raised. */
    public ByteString toAsciiUppercase() {
        return asciiCase('a', 'A');
    }

    private ByteString digest(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    private ByteString asciiCase(char from, char to) {
        byte[] result = data.clone();
        for (int s = 0; s < result.length; s++) {
            if (result[s] >= from && result[s] <= from + 25) result[s] += to - from;
        }
        return new ByteString(result);
    }

    /** Number of bytes. */
    public int size() {
        return data.length;
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return data.clone();
    }

    /** The byte at pos. */
    public byte getByte(int pos) {
        return data[pos];
    }

    /** The bytes from beginIndex up to endIndex. */
    public ByteString substring(int beginIndex, int endIndex) {
        if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
            throw new IllegalArgumentException("beginIndex=" + beginIndex + " endIndex=" + endIndex);
        }
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    /** Appends the bytes to buffer as one chunk sharing this array. */
    public void write(Buffer buffer) {
        Segment segment = new Segment(data, 0, data.length, true, false);
        if (buffer.head == null) {
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
        } else {
            buffer.head.prev.push(segment);
        }
        buffer.size += data.length;
    }

    /** True when byteCount bytes from offset equal those of other from otherOffset. */
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    /** True when byteCount bytes from offset equal those of other from otherOffset. */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof ByteString && ((ByteString) o).size() == data.length && ((ByteString) o).rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = Arrays.hashCode(data));
    }

    @Override
    public String toString() {
        return "[size=" + data.length + " hex=" + hex() + "]";
    }
}
