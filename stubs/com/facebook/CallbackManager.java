package com.facebook;

import android.content.Intent;

/**
 * Stand-in (stubs/) for Facebook's callback manager. The stand-in's login button answers at once,
 * with no login screen, so no activity result belongs to it.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false here, unlike Facebook's manager, which handles its login
                    // results.
                    return false;
                }
            };
        }
    }
}
