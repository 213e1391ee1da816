package c.j;

/** Stand-in for the push SDK's opened result: a the notification, b the action. */
public class wa {
    public ta a;
    public ua b;

    public wa(ta notification, ua action) {
        a = notification;
        b = action;
    }
}
