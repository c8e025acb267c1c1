/*
 * Robolectric tests of the first launch and the navigation drawer. The test object registers
 * itself on the app bus, and its four handlers append what they receive to `events` in order, so
 * assertions go by index. The first test registers before anything runs and follows the guest
 * path: MainActivity, then sign-in, then the tutorial, then the calendar. The second test
 * registers only after AppStart.start, so events from starting stay out of the list and the drawer
 * taps take indexes 0 to 2.
 */
package io.ixrolor.android.app;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;

import com.squareup.otto.Subscribe;

import io.ixrolor.android.AppStart;
import io.ixrolor.android.Constants;
import io.ixrolor.android.MainActivity;
import io.ixrolor.android.R;
import io.ixrolor.android.app.events.ContactUsTapEvent;
import io.ixrolor.android.app.events.FeedbackTapEvent;
import io.ixrolor.android.app.events.InviteFriendEvent;
import io.ixrolor.android.app.events.PlayerCreatedEvent;
import io.ixrolor.android.app.tutorial.TutorialActivity;
import io.ixrolor.android.player.activities.SignInActivity;
import io.ixrolor.android.quest.fragments.CalendarFragment;
import io.ixrolor.android.quest.fragments.OverviewFragment;
import io.ixrolor.android.shop.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each test runs on a new instance, so this list starts empty for every test.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onPlayerCreated(PlayerCreatedEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onFeedback(FeedbackTapEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onContactUs(ContactUsTapEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onInviteFriend(InviteFriendEvent e) {
        events.add(e);
    }

    @Test
    public void firstStartSignsInAGuestThenOpensTheCalendarWithTheTutorial() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.eventBus.register(this);
        // With no player stored, MainActivity finishes at once and hands off to SignInActivity.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        assertEquals(SignInActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Guest sign-in stores a non-empty player id and posts it in PlayerCreatedEvent. It also
        // creates an avatar and a pet, and it opens the tutorial.
        signIn.findViewById(R.id.sign_in_guest).performClick();
        ShadowLooper.idleMainLooper();
        String playerId = app.localStorage.readString(Constants.KEY_PLAYER_ID);
        assertFalse(playerId.isEmpty());
        assertEquals(playerId, ((PlayerCreatedEvent) events.get(0)).playerId);
        assertNotNull(AppStart.await(app.avatarPersistenceService::find));
        assertNotNull(AppStart.await(app.petPersistenceService::find));
        Intent started = shadowOf(signIn).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());

        // Now that a player exists, MainActivity stays open and shows CalendarFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof CalendarFragment);
    }

    @Test
    public void drawerOpensTheScreensAndHandsFeedbackContactAndInviteOn() {
        MainActivity main = AppStart.start();
        ((App) RuntimeEnvironment.getApplication()).eventBus.register(this);
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        assertEquals(13, menu.size());

        AppStart.navigate(main, R.id.nav_overview);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof OverviewFragment);

        AppStart.navigate(main, R.id.nav_shop);
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Feedback posts its tap event and starts a chooser that wraps a SENDTO email intent. The
        // address is the scheme-specific part of that intent's data.
        AppStart.navigate(main, R.id.nav_feedback);
        assertTrue(events.get(0) instanceof FeedbackTapEvent);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("feedback@ixrolor.io", email.getData().getSchemeSpecificPart());

        // Contact us wraps a SENDTO intent the same way, and invite a friend wraps SEND.
        AppStart.navigate(main, R.id.nav_contact_us);
        assertTrue(events.get(1) instanceof ContactUsTapEvent);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        AppStart.navigate(main, R.id.nav_invite_friend);
        assertTrue(events.get(2) instanceof InviteFriendEvent);
        assertEquals(Intent.ACTION_SEND, shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
    }
}
