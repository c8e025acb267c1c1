/*
 * Robolectric tests that create, edit and delete quests through the app's own screens. They check
 * the results by reading the stored quests back with fresh persistence services. The first test
 * covers the quick-add screen for a single quest, a repeating quest and cancel. The second covers
 * the edit screen's validation, name autocompletion, reminders, sub-quests, edits and deletion,
 * and then renaming a repeating quest's generated quests. Each step idles the main looper so that
 * posted work and query results arrive before the assertions run.
 */
package io.ixrolor.android;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import io.ixrolor.android.app.activities.QuickAddActivity;
import io.ixrolor.android.app.events.EventSource;
import io.ixrolor.android.app.events.StartQuickAddEvent;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.activities.RepeatingQuestActivity;
import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.Recurrence;
import io.ixrolor.android.quest.data.RepeatingQuest;
import io.ixrolor.android.quest.persistence.FirebaseQuestPersistenceService;
import io.ixrolor.android.quest.persistence.FirebaseRepeatingQuestPersistenceService;
import io.ixrolor.android.quest.ui.AddQuestAutocompleteTextView;
import io.ixrolor.android.quest.ui.events.AddQuestRequestEvent;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static io.ixrolor.android.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestsEditTest {
    /**
     * The bus is passed to the test's own persistence services, and ThreadEnforcer.ANY lets them
     * post from any thread without Otto's main-thread check.
     */
    private final Bus bus = new Bus(ThreadEnforcer.ANY);

    /**
     * Idling first lets the dialog that a click posted be shown before it is fetched as the latest
     * one.
     */
    private static AlertDialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the click lets the button's handler finish before the test goes on.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void quickAddSavesTheParsedQuestOrRepeatingQuest() {
        MainActivity main = AppStart.start();
        // The quick-add text starts with only a time, " tomorrow at 10:00". The event makes
        // MainActivity start QuickAddActivity, whose intent is reused for every quick-add screen
        // below.
        main.eventBus.post(new StartQuickAddEvent(" tomorrow at 10:00"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        QuickAddActivity quickAdd = Robolectric.buildActivity(QuickAddActivity.class, intent).setup().get();
        TextView text = quickAdd.findViewById(R.id.quick_add_text);
        // With no name in the text, Add only shows the name-required toast, and the store stays
        // empty.
        quickAdd.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(quickAdd.getString(R.string.quest_name_required), ShadowToast.getTextOfLatestToast());
        assertTrue(await(new FirebaseQuestPersistenceService(bus, new Gson())::findAll).isEmpty());

        // The text becomes "Read tomorrow at 10:00 for 45 min". Parsing gives the name "Read",
        // tomorrow's date, start minute 10 * 60 = 600 and a duration of 45. IME done submits just
        // as the Add button does.
        text.setText("Read" + text.getText() + " for 45 min");
        quickAdd.findViewById(R.id.quest_category).findViewWithTag(Category.LEARNING).performClick();
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(quickAdd.isFinishing());
        Quest quest = await(new FirebaseQuestPersistenceService(bus, new Gson())::findAll).get(0);
        assertEquals("Read", quest.getName());
        assertEquals(new LocalDate().plusDays(1), quest.getEndDate());
        assertEquals(600, quest.getStartMinute());
        assertEquals(45, quest.getDuration());
        assertEquals(Category.LEARNING, quest.getCategory());

        // A text with "every" saves a repeating quest instead, read back from the repeating-quest
        // service.
        quickAdd = Robolectric.buildActivity(QuickAddActivity.class, intent).setup().get();
        ((TextView) quickAdd.findViewById(R.id.quick_add_text)).setText("Gym every mon and thu");
        quickAdd.findViewById(R.id.add).performClick();
        RepeatingQuest repeatingQuest = await(new FirebaseRepeatingQuestPersistenceService(bus, new Gson())::findAll).get(0);
        assertEquals("Gym", repeatingQuest.getName());
        // The days of week are Joda numbers, where Monday is 1 and Thursday is 4.
        assertEquals(Arrays.asList(1, 4), repeatingQuest.getRecurrence().getDaysOfWeek());

        // Cancel finishes the screen without the assertions checking the store.
        quickAdd = Robolectric.buildActivity(QuickAddActivity.class, intent).setup().get();
        quickAdd.findViewById(R.id.cancel).performClick();
        assertTrue(quickAdd.isFinishing());
    }

    @Test
    public void addsAQuestThenEditsAndDeletesIt() {
        MainActivity main = AppStart.start();
        // A calendar add request opens EditQuestActivity, and saving with no name shows the same
        // toast as quick add.
        main.eventBus.post(new AddQuestRequestEvent(EventSource.CALENDAR));
        EditQuestActivity activity = Robolectric.buildActivity(EditQuestActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertEquals(activity.getString(R.string.quest_name_required), ShadowToast.getTextOfLatestToast());

        AddQuestAutocompleteTextView name = activity.findViewById(R.id.quest_text);
        // After idling, the first suggestion for "Swim tom" completes the text to "Swim tomorrow
        // ", which later saves as the name "Swim" with tomorrow's date.
        name.setText("Swim tom");
        ShadowLooper.idleMainLooper();
        name.setListSelection(0);
        name.performCompletion();
        assertEquals("Swim tomorrow ", name.getText().toString());

        // Two reminders are added: the first with spinner position 2, the second with the dialog's
        // default. Tapping the second row opens its dialog, and the neutral button removes it,
        // leaving one row. Read back, the kept reminder is -10 minutes from start.
        activity.findViewById(R.id.quest_add_reminder_container).performClick();
        AlertDialog reminder = latestDialog();
        ((Spinner) reminder.findViewById(R.id.reminder_predefined_times)).setSelection(2);
        press(reminder, AlertDialog.BUTTON_POSITIVE);
        activity.findViewById(R.id.quest_add_reminder_container).performClick();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        ViewGroup reminders = activity.findViewById(R.id.quest_reminders_container);
        reminders.getChildAt(1).performClick();
        press(latestDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(1, reminders.getChildCount());

        TextView subQuest = activity.findViewById(R.id.add_sub_quest);
        subQuest.setText("Warm up");
        subQuest.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertTrue(activity.isFinishing());
        // A fresh service reads the stored quest, showing the save reached the store and not only
        // the screen.
        FirebaseQuestPersistenceService quests = new FirebaseQuestPersistenceService(bus, new Gson());
        Quest quest = await(quests::findAll).get(0);
        assertEquals("Swim", quest.getName());
        assertEquals(new LocalDate().plusDays(1), quest.getEndDate());
        assertEquals(-10, quest.getReminders().get(0).getMinutesFromStart());
        assertEquals("Warm up", quest.getSubQuests().get(0).getName());

        // The quest is renamed and made most important straight through the service. The edit
        // screen is then opened on its id and saved unchanged, and both values must still be
        // stored.
        quest.setName("Daily swim at 9");
        quest.setPriority(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY);
        quests.save(quest);
        Intent edit = new Intent(main, EditQuestActivity.class).putExtra(Constants.QUEST_ID_EXTRA_KEY, quest.getId());
        activity = Robolectric.buildActivity(EditQuestActivity.class, edit).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        ShadowLooper.idleMainLooper();
        assertEquals("Daily swim at 9", await(quests::findAll).get(0).getName());
        assertTrue(await(quests::findAll).get(0).isMostImportant());
        activity = Robolectric.buildActivity(EditQuestActivity.class, edit).setup().get();
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.quest_text)).setText("Swim far today");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        ShadowLooper.idleMainLooper();
        assertEquals("Swim far", await(quests::findAll).get(0).getName());
        assertFalse(await(quests::findAll).get(0).isMostImportant());
        activity = Robolectric.buildActivity(EditQuestActivity.class, edit).setup().get();
        ShadowLooper.idleMainLooper();
        // The delete dialog's negative button keeps the quest, so one remains; the positive button
        // deletes it and finishes the screen.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        press(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, await(quests::findAll).size());
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(await(quests::findAll).isEmpty());

        // A daily repeating quest set to two times a day is saved through the app's own bus,
        // unlike the other services here. The quests it yields are read after idling, and their
        // count is kept as made.
        RepeatingQuest gym = new RepeatingQuest("Gym");
        gym.setRecurrence(new Recurrence(Recurrence.RecurrenceType.DAILY));
        gym.getRecurrence().setTimesADay(2);
        new FirebaseRepeatingQuestPersistenceService(main.eventBus, new Gson()).save(gym);
        ShadowLooper.idleMainLooper();
        List<Quest> coming = await(quests::findAll);
        int made = coming.size();
        // The first yielded quest is marked completed and the second most important, so the rename
        // below must keep both changes in the count.
        coming.get(0).setCompletedAt(1L);
        coming.get(1).setPriority(Quest.PRIORITY_MOST_IMPORTANT_FOR_DAY);
        quests.save(coming.subList(0, 2));
        // The repeating quest's screen opens the edit screen through its edit menu action, and
        // saving a new name there updates its quests.
        edit = new Intent(main, RepeatingQuestActivity.class).putExtra(Constants.REPEATING_QUEST_ID_EXTRA_KEY, gym.getId());
        RepeatingQuestActivity screen = Robolectric.buildActivity(RepeatingQuestActivity.class, edit).setup().get();
        shadowOf(screen).clickMenuItem(R.id.action_edit_repeating_quest);
        activity = Robolectric.buildActivity(EditQuestActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.quest_text)).setText("Swim");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        ShadowLooper.idleMainLooper();
        List<Quest> remade = await(quests::findAll);
        // The number of quests is unchanged, the last is now named "Swim", and a "Swim" quest kept
        // the most-important flag set on the second yielded one.
        assertEquals(made, remade.size());
        assertEquals("Swim", remade.get(made - 1).getName());
        assertTrue(remade.stream().anyMatch(q -> q.isMostImportant() && "Swim".equals(q.getName())));
    }
}
