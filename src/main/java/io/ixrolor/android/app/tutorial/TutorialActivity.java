/*
 * Runs the first-run tutorial. onCreate adds all three pages at once and shows only the first.
 * Next hides the current page and shows the following one, and on the last page it calls onDone.
 * onDone saves the picked quests and repeating quests and posts TutorialDoneEvent. It then
 * finishes at once or, if the player ticked calendar sync, waits for the permission answer before
 * finishing. Skip posts TutorialSkippedEvent and finishes without saving.
 */
package io.ixrolor.android.app.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.services.readers.CalendarSync;
import io.ixrolor.android.app.tutorial.events.SyncCalendarCheckTappedEvent;
import io.ixrolor.android.app.tutorial.events.TutorialDoneEvent;
import io.ixrolor.android.app.tutorial.events.TutorialSkippedEvent;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialQuestsFragment;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialRepeatingQuestsFragment;
import io.ixrolor.android.app.tutorial.fragments.SyncAndroidCalendarFragment;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.quest.persistence.FirebaseRepeatingQuestPersistenceService;

/**
 * The first-run tutorial. Its pages (PickTutorialQuestsFragment,
 * PickTutorialRepeatingQuestsFragment, SyncAndroidCalendarFragment) go in R.id.tutorial_container.
 * Not a BaseActivity: its injector sets only the bus.
 */
public class TutorialActivity extends AppCompatActivity {

    @Inject Bus eventBus;

    /**
     * Kept as fields so that onDone can read their selections.
     */
    private final PickTutorialQuestsFragment questsPage = new PickTutorialQuestsFragment();
    private final PickTutorialRepeatingQuestsFragment repeatingQuestsPage = new PickTutorialRepeatingQuestsFragment();
    private final Fragment[] pages = {questsPage, repeatingQuestsPage, new SyncAndroidCalendarFragment()};
    private int page;
    /**
     * Holds the last value sent by the sync checkbox page, and is false until that box is tapped.
     */
    private boolean syncCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        App.getAppComponent(this).inject(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Pages are hidden rather than replaced, so their views and checkbox states survive moving
        // forward.
        for (Fragment fragment : pages) {
            transaction.add(R.id.tutorial_container, fragment);
            if (fragment != pages[0]) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        findViewById(R.id.tutorial_skip).setOnClickListener(v -> {
            eventBus.post(new TutorialSkippedEvent());
            finish();
        });
        Button next = findViewById(R.id.tutorial_next);
        next.setOnClickListener(v -> {
            if (page < pages.length - 1) {
                // With three pages: from page 0 the label stays next, from page 1 it becomes done,
                // and a click on page 2 calls onDone.
                getSupportFragmentManager().beginTransaction().hide(pages[page]).show(pages[++page]).commit();
                next.setText(page == pages.length - 1 ? R.string.done : R.string.tutorial_next);
            } else {
                onDone();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed. The sync checkbox event comes from a page inside this
        // activity, so it is posted while the activity is registered.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onSyncCalendarCheckTapped(SyncCalendarCheckTappedEvent e) {
        syncCalendar = e.isChecked;
    }

    private void onDone() {
        Gson gson = new Gson();
        new FirebaseQuestPersistenceService(eventBus, gson).save(questsPage.getSelectedQuests());
        new FirebaseRepeatingQuestPersistenceService(eventBus, gson).save(repeatingQuestsPage.getSelectedRepeatingQuests());
        eventBus.post(new TutorialDoneEvent());
        // Finishes unless a sync is wanted and a permission dialog was opened. When permission was
        // already granted, request has posted GRANTED and returned false, so the activity finishes
        // here.
        if (!syncCalendar || !CalendarSync.request(this, eventBus, EventSource.TUTORIAL)) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code isn't checked. The grant results are reported with the TUTORIAL source,
        // and the activity then finishes whatever the answer.
        CalendarSync.onResult(eventBus, grantResults, EventSource.TUTORIAL);
        finish();
    }
}
