package io.ixrolor.android;

import io.ixrolor.android.player.activities.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a player does: the launcher activity, and the guest sign-in the first time.
 */
public class AppStart {

    public static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (main.isFinishing()) {
            SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
            signIn.findViewById(R.id.sign_in_guest).performClick();
            ShadowLooper.idleMainLooper();
            main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        }
        ShadowLooper.idleMainLooper();
        return main;
    }
}
