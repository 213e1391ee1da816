package c.j;

/** Stand-in for the push SDK's notification: its payload is d. */
public class ta {
    public xa d;

    public ta(xa payload) {
        d = payload;
    }
}
