package c.a.d;

/**
 * Replacement (stubs/): the networking library's error, handed to c.a.f.p.a.
 */
public class a_2 extends Exception {

    public final int code;
    public final String body;

    public a_2(int code, String body) {
        super(body);
        this.code = code;
        this.body = body;
    }

    /** The HTTP status, 0 when no answer came (connection error). */
    public int a() {
        return code;
    }

    /** The server's error text, or the connection error's message. */
    public String b() {
        return body;
    }
}
