package c.d;

/**
 * Stand-in (stubs/) for Facebook's login error.
 */
public class u extends RuntimeException {

    public u(String message) {
        super(message);
    }
}
