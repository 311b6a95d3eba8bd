// Stand-in for Facebook Login's CallbackManager (no Facebook service here): the activity hands it
// every onActivityResult, and it passes the result to the login callback registered for that
// request code.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
