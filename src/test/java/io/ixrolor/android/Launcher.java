package io.ixrolor.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CalendarContract;
import android.view.View;

import io.ixrolor.android.player.activities.SignInActivity;
import io.ixrolor.android.stubs.CalendarContentProviderStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host (the README's start command, not a test): launches the manifest's
 * launcher activity under Robolectric, signs in as a guest when there is no player yet, and saves
 * a screenshot of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(CalendarContentProviderStub.class, CalendarContract.AUTHORITY);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (activity.isFinishing()) {
            SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
            signIn.findViewById(R.id.sign_in_guest).performClick();
            ShadowLooper.idleMainLooper();
            activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        }
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + " saved to " + file.getAbsolutePath());
    }
}
