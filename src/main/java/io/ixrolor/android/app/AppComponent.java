/*
 * Declares the Dagger component that joins nine modules into one singleton-scoped object graph.
 * For each class it serves, the component exposes an inject method: the application, activities,
 * fragments, dialogs, broadcast receivers and widget classes. A caller builds the component, then
 * passes each object to the matching inject method, which fills that object's injected members
 * from the modules' bindings. Keeping one component object is what makes its singleton bindings
 * shared across all those targets.
 */
package io.ixrolor.android.app;

import dagger.Component;

import io.ixrolor.android.MainActivity;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.app.modules.AnalyticsModule;
import io.ixrolor.android.app.modules.AndroidCalendarPersistenceModule;
import io.ixrolor.android.app.modules.AppModule;
import io.ixrolor.android.app.modules.BusModule;
import io.ixrolor.android.app.modules.JsonModule;
import io.ixrolor.android.app.modules.LocalStorageModule;
import io.ixrolor.android.app.modules.PersistenceModule;
import io.ixrolor.android.app.modules.RewardGeneratorModule;
import io.ixrolor.android.app.modules.SchedulerModule;
import io.ixrolor.android.app.rate.RateDialog;
import io.ixrolor.android.app.receivers.AndroidCalendarEventChangedReceiver;
import io.ixrolor.android.app.receivers.DateChangedReceiver;
import io.ixrolor.android.app.settings.SettingsFragment;
import io.ixrolor.android.app.tutorial.TutorialActivity;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialQuestsFragment;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialRepeatingQuestsFragment;
import io.ixrolor.android.app.tutorial.fragments.SyncAndroidCalendarFragment;
import io.ixrolor.android.challenge.activities.ChallengeActivity;
import io.ixrolor.android.challenge.activities.EditChallengeActivity;
import io.ixrolor.android.challenge.activities.PersonalizeChallengeActivity;
import io.ixrolor.android.challenge.activities.PickChallengeActivity;
import io.ixrolor.android.challenge.activities.PickChallengeQuestsActivity;
import io.ixrolor.android.challenge.activities.PickDailyChallengeQuestsActivity;
import io.ixrolor.android.challenge.fragments.ChallengeListFragment;
import io.ixrolor.android.challenge.receivers.DailyChallengeReminderReceiver;
import io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver;
import io.ixrolor.android.pet.PetActivity;
import io.ixrolor.android.player.activities.PickAvatarPictureActivity;
import io.ixrolor.android.player.activities.SignInActivity;
import io.ixrolor.android.player.fragments.GrowthFragment;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.activities.RepeatingQuestActivity;
import io.ixrolor.android.quest.fragments.CalendarFragment;
import io.ixrolor.android.quest.fragments.DayViewFragment;
import io.ixrolor.android.quest.fragments.InboxFragment;
import io.ixrolor.android.quest.fragments.OverviewFragment;
import io.ixrolor.android.quest.fragments.RepeatingQuestListFragment;
import io.ixrolor.android.quest.receivers.CompleteQuestReceiver;
import io.ixrolor.android.quest.receivers.RemindStartQuestReceiver;
import io.ixrolor.android.quest.receivers.ScheduleNextRemindersReceiver;
import io.ixrolor.android.quest.receivers.ShowQuestCompleteNotificationReceiver;
import io.ixrolor.android.quest.receivers.SnoozeQuestReceiver;
import io.ixrolor.android.quest.receivers.StartQuestReceiver;
import io.ixrolor.android.quest.receivers.StartQuestTimerReceiver;
import io.ixrolor.android.quest.receivers.StopQuestReceiver;
import io.ixrolor.android.quest.ui.dialogs.ChallengePickerFragment;
import io.ixrolor.android.quest.ui.dialogs.EditReminderFragment;
import io.ixrolor.android.quest.ui.dialogs.RecurrencePickerFragment;
import io.ixrolor.android.quest.widgets.AgendaWidgetProvider;
import io.ixrolor.android.quest.widgets.QuestRemoteViewsFactory;
import io.ixrolor.android.reward.activities.EditRewardActivity;
import io.ixrolor.android.reward.fragments.RewardListFragment;
import io.ixrolor.android.shop.ShopActivity;

import javax.inject.Singleton;

@Component(
    modules = {
        AppModule.class,
        BusModule.class,
        JsonModule.class,
        LocalStorageModule.class,
        PersistenceModule.class,
        AnalyticsModule.class,
        AndroidCalendarPersistenceModule.class,
        RewardGeneratorModule.class,
        SchedulerModule.class
    }
)
@Singleton
public interface AppComponent {
    // Members injection follows the declared parameter type. Each overload fills only the injected
    // members that are visible from that type, so an object whose class adds its own fields needs
    // its own overload.
    void inject(App obj);

    // Passing a subclass object such as a MainActivity here fills only BaseActivity's injected
    // members and leaves the subclass's own fields unset. That is why MainActivity has a separate
    // overload.
    void inject(BaseActivity obj);

    // This overload also fills the inherited BaseActivity members, because the MainActivity
    // injector calls the BaseActivity injector before it sets MainActivity's own fields.
    void inject(MainActivity obj);

    // Dialogs and fragments receive their fields only through these calls. Each one must be
    // injected before any of its injected fields is read.
    void inject(HelpDialog obj);

    void inject(RateDialog obj);

    // A receiver object gets its services only through this call, so it must run at the start of
    // the receiver's work, before any injected field is read. The same holds for every receiver
    // overload below.
    void inject(AndroidCalendarEventChangedReceiver obj);

    void inject(DateChangedReceiver obj);

    void inject(SettingsFragment obj);

    void inject(TutorialActivity obj);

    void inject(PickTutorialQuestsFragment obj);

    void inject(PickTutorialRepeatingQuestsFragment obj);

    void inject(SyncAndroidCalendarFragment obj);

    void inject(ChallengeActivity obj);

    void inject(EditChallengeActivity obj);

    void inject(PersonalizeChallengeActivity obj);

    void inject(PickChallengeActivity obj);

    void inject(PickChallengeQuestsActivity obj);

    void inject(PickDailyChallengeQuestsActivity obj);

    void inject(ChallengeListFragment obj);

    void inject(DailyChallengeReminderReceiver obj);

    void inject(ScheduleDailyChallengeReminderReceiver obj);

    void inject(PetActivity obj);

    void inject(PickAvatarPictureActivity obj);

    void inject(SignInActivity obj);

    void inject(GrowthFragment obj);

    void inject(EditQuestActivity obj);

    void inject(QuestActivity obj);

    void inject(RepeatingQuestActivity obj);

    void inject(CalendarFragment obj);

    void inject(DayViewFragment obj);

    void inject(InboxFragment obj);

    void inject(OverviewFragment obj);

    void inject(RepeatingQuestListFragment obj);

    void inject(CompleteQuestReceiver obj);

    void inject(RemindStartQuestReceiver obj);

    void inject(ScheduleNextRemindersReceiver obj);

    void inject(ShowQuestCompleteNotificationReceiver obj);

    void inject(SnoozeQuestReceiver obj);

    void inject(StartQuestReceiver obj);

    void inject(StartQuestTimerReceiver obj);

    void inject(StopQuestReceiver obj);

    void inject(ChallengePickerFragment obj);

    void inject(EditReminderFragment obj);

    void inject(RecurrencePickerFragment obj);

    // An AppWidgetProvider is a broadcast receiver, so the same rule applies: each new instance,
    // like each QuestRemoteViewsFactory, has unset injected fields until it is passed here.
    void inject(AgendaWidgetProvider obj);

    void inject(QuestRemoteViewsFactory obj);

    void inject(EditRewardActivity obj);

    void inject(RewardListFragment obj);

    // Adding a new injectable class means adding an overload here. Without one, that class's
    // fields can only be filled through a supertype overload, which misses the fields the class
    // declares itself.
    void inject(ShopActivity obj);
}
