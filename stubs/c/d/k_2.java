package c.d;

import android.content.Intent;

/**
 * Stand-in (stubs/) for Facebook's callback manager. The stand-in's login button answers at once,
 * with no login screen, so no activity result belongs to it.
 */
public interface k_2 {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Factory. */
    class a_2 {

        public static k_2 a() {
            return new k_2() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
