package io.ixrolor.android;

import android.support.design.widget.NavigationView;

import butterknife.internal.DebouncingOnClickListener;

import io.ixrolor.android.player.activities.SignInActivity;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import org.joda.time.LocalDate;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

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

    /** The first result a query delivers on the main looper. */
    public static <T> T await(Consumer<OnDataChangedListener<T>> query) {
        List<T> result = new ArrayList<>();
        query.accept(result::add);
        ShadowLooper.idleMainLooper();
        return result.get(0);
    }

    /** Picks a drawer item as a tap on it does. */
    public static void navigate(MainActivity main, int navItem) {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(navItem));
        ShadowLooper.idleMainLooper();
    }

    public static Quest quest(String name, LocalDate day, Integer startMinute) {
        Quest quest = new Quest(name);
        quest.setEndDate(day);
        quest.setStartMinute(startMinute);
        return quest;
    }
}
