/*
 * The launcher screen. On create it checks local storage for a player id; without one it hands off
 * to sign-in and stops. Otherwise it builds the drawer, keeps the drawer header in step with
 * avatar and pet updates, and on a fresh start shows the calendar and maybe the rate dialog.
 * Drawer items either swap the fragment in content_container or leave for another activity, an
 * email app or a share chooser. Bus subscriptions, live only while BaseActivity keeps the activity
 * registered, open the quest editors and run calendar sync, whose request source is kept until the
 * permission result arrives.
 */
package io.ixrolor.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.ixrolor.android.app.App;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.activities.QuickAddActivity;
import io.ixrolor.android.app.events.ContactUsTapEvent;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.events.FeedbackTapEvent;
import io.ixrolor.android.app.events.InviteFriendEvent;
import io.ixrolor.android.app.events.StartQuickAddEvent;
import io.ixrolor.android.app.events.SyncCalendarRequestEvent;
import io.ixrolor.android.app.rate.RateDialog;
import io.ixrolor.android.app.rate.RateDialogConstants;
import io.ixrolor.android.app.services.readers.CalendarSync;
import io.ixrolor.android.app.settings.SettingsFragment;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.challenge.fragments.ChallengeListFragment;
import io.ixrolor.android.pet.PetActivity;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.activities.SignInActivity;
import io.ixrolor.android.player.fragments.GrowthFragment;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.fragments.CalendarFragment;
import io.ixrolor.android.quest.fragments.InboxFragment;
import io.ixrolor.android.quest.fragments.OverviewFragment;
import io.ixrolor.android.quest.fragments.RepeatingQuestListFragment;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.ui.events.AddQuestRequestEvent;
import io.ixrolor.android.reward.fragments.RewardListFragment;
import io.ixrolor.android.shop.ShopActivity;

/**
 * The app's launcher. Sends a player who has not signed in yet to SignInActivity; otherwise shows
 * the calendar, with a navigation drawer to the other screens and the avatar in its header.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    Bus eventBus;
    LocalStorage localStorage;
    QuestPersistenceService questPersistenceService;
    AvatarPersistenceService avatarPersistenceService;
    PetPersistenceService petPersistenceService;

    DrawerLayout drawerLayout;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent(this).inject(this);
        // A missing or empty id means no signed-in player. finish() keeps this activity out of the
        // back stack, and the return skips the layout setup below, which would otherwise run on a
        // finishing activity.
        if (TextUtils.isEmpty(localStorage.readString(Constants.KEY_PLAYER_ID))) {
            startActivity(new Intent(this, SignInActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The lambdas below capture this header and rewrite its views each time avatar or pet data
        // is delivered, not just once.
        View header = navigationView.getHeaderView(0);
        avatarPersistenceService.listen(avatar -> {
            // A null avatar leaves the header as the layout defines it.
            if (avatar != null) {
                ((TextView) header.findViewById(R.id.avatar_level)).setText(getString(R.string.avatar_level, avatar.getLevel()));
                ((TextView) header.findViewById(R.id.avatar_coins)).setText(getString(R.string.avatar_coins, avatar.getCoins()));
                // The picture is stored as a drawable resource name and resolved by name in this
                // package at runtime.
                if (avatar.getPicture() != null) {
                    ((ImageView) header.findViewById(R.id.avatar_picture)).setImageResource(getResources().getIdentifier(avatar.getPicture(), "drawable", getPackageName()));
                }
            }
        });
        petPersistenceService.listen(pet -> {
            if (pet != null) {
                ((TextView) header.findViewById(R.id.pet_name)).setText(pet.getName());
            }
        });
        // Null only on a fresh start. After recreation the fragment manager restores the current
        // fragment, so replacing it here would reset the screen and offer the rate dialog again.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.nav_calendar);
            changeCurrentFragment(new CalendarFragment());
            showRateDialogIfNeeded();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the header listeners added in onCreate so they stop writing to this activity's
        // views. It also runs when onCreate left early for sign-in and added none.
        avatarPersistenceService.removeAllListeners();
        petPersistenceService.removeAllListeners();
        super.onDestroy();
    }

    /**
     * Called by each screen of the drawer with its own toolbar, which then opens the drawer.
     */
    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // The toggle shows the drawer icon on this toolbar and animates it as the drawer moves.
        // syncState matches the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    private void changeCurrentFragment(Fragment fragment) {
        // replace removes whatever fragment was in the container. No back stack entry is added, so
        // Back leaves the activity instead of returning to the previous screen. The commit runs
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes for every item, including those that open another activity.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Fragment items fall through to return true, which marks the item as selected. Items that
        // leave the activity return false, so the highlighted item stays on the screen still
        // shown.
        switch (item.getItemId()) {
            case R.id.nav_calendar:
                changeCurrentFragment(new CalendarFragment());
                break;
            case R.id.nav_overview:
                changeCurrentFragment(new OverviewFragment());
                break;
            case R.id.nav_inbox:
                changeCurrentFragment(new InboxFragment());
                break;
            case R.id.nav_repeating_quests:
                changeCurrentFragment(new RepeatingQuestListFragment());
                break;
            case R.id.nav_challenges:
                changeCurrentFragment(new ChallengeListFragment());
                break;
            case R.id.nav_rewards:
                changeCurrentFragment(new RewardListFragment());
                break;
            case R.id.nav_growth:
                changeCurrentFragment(new GrowthFragment());
                break;
            case R.id.nav_settings:
                changeCurrentFragment(new SettingsFragment());
                break;
            case R.id.nav_pet:
                startActivity(new Intent(this, PetActivity.class));
                return false;
            case R.id.nav_shop:
                startActivity(new Intent(this, ShopActivity.class));
                return false;
            case R.id.nav_feedback:
                // App registers the analytics service on this bus, so these tap events reach it
                // before the email chooser opens.
                eventBus.post(new FeedbackTapEvent());
                sendEmail(R.string.feedback_email, R.string.feedback_subject);
                return false;
            case R.id.nav_contact_us:
                eventBus.post(new ContactUsTapEvent());
                sendEmail(R.string.contact_email, R.string.contact_subject);
                return false;
            case R.id.nav_invite_friend:
                eventBus.post(new InviteFriendEvent());
                // Plain text sent through a chooser, so the user picks the app to share with.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friend_text));
                startActivity(Intent.createChooser(share, getString(R.string.nav_invite_friend)));
                return false;
        }
        return true;
    }

    /**
     * address and subject are string resource ids. ACTION_SENDTO with a mailto URI limits the
     * choice to email apps, and the subject also serves as the chooser title.
     */
    private void sendEmail(int address, int subject) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(address), null));
        email.putExtra(Intent.EXTRA_SUBJECT, getString(subject));
        startActivity(Intent.createChooser(email, getString(subject)));
    }

    /**
     * Written by onSyncCalendarRequest and read by onRequestPermissionsResult. It holds only the
     * latest request's source and is not saved in the instance state.
     */
    private EventSource calendarSyncSource;

    private void showRateDialogIfNeeded() {
        // The run count is bumped once per process start in App.onCreate, not per visit to this
        // screen. The dialog shows once that count reaches the minimum and the stored flag has not
        // been set to false; a missing flag counts as true.
        if (localStorage.readInt(Constants.KEY_APP_RUN_COUNT, 0) >= RateDialogConstants.MIN_APP_RUN_FOR_RATE_DIALOG
                && localStorage.readBool(RateDialogConstants.KEY_SHOULD_SHOW_RATE_DIALOG, true)) {
            new RateDialog().show(getSupportFragmentManager(), "rate");
        }
    }

    @Subscribe
    public void onSyncCalendarRequest(SyncCalendarRequestEvent e) {
        // The source is stored first because the permission result, which may arrive later, does
        // not carry it.
        calendarSyncSource = e.source;
        CalendarSync.request(this, eventBus, e.source);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the calendar request code is forwarded; other results need nothing here.
        if (requestCode == CalendarSync.REQUEST_READ_CALENDAR) {
            CalendarSync.onResult(eventBus, grantResults, calendarSyncSource);
        }
    }

    @Subscribe
    public void onAddQuestRequest(AddQuestRequestEvent e) {
        startActivity(new Intent(this, EditQuestActivity.class));
    }

    @Subscribe
    public void onStartQuickAdd(StartQuickAddEvent e) {
        // The extra prefills QuickAddActivity's text field.
        startActivity(new Intent(this, QuickAddActivity.class)
                .putExtra(Constants.QUICK_ADD_ADDITIONAL_TEXT_EXTRA_KEY, e.additionalText));
    }
}
