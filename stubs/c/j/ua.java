package c.j;

/** Stand-in for the push SDK's action: a is its type, b the pressed button's id. */
public class ua {

    public enum a_2 {Opened, ActionTaken}

    public a_2 a;
    public String b;

    public ua(a_2 type, String buttonId) {
        a = type;
        b = buttonId;
    }
}
