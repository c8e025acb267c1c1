package io.ixrolor.android;

import butterknife.internal.DebouncingOnClickListener;

import io.ixrolor.android.player.activities.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Starts the app as a player does: the launcher activity, and the guest sign-in the first time.
 */
public class AppStart {

    public static MainActivity start() {
        resetClickDebounce();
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

    /**
     * ButterKnife lets one click through per main looper pass, with a static flag that a runnable
     * posted by the click sets back. A test that ends before that runnable runs would leave the
     * flag off for the tests after it, which share the static.
     */
    private static void resetClickDebounce() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
