/*
 * Wires the app's object graph and hands dependencies to Android framework objects whose fields
 * are filled in after the objects are created. A Builder collects nine modules and creates
 * defaults for all of them except AppModule. It then passes itself to the private constructor,
 * which runs initialize once. initialize turns each module into Provider fields and wraps some of
 * them in DoubleCheck so they yield one shared instance per component. It then builds one
 * MembersInjector per target type from those providers. Each inject overload forwards its argument
 * to the matching injector, so targets share the cached instances, while uncached providers go
 * back to their module on each request.
 */
package io.ixrolor.android.app;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.ixrolor.android.MainActivity;
import io.ixrolor.android.MainActivity_MembersInjector;
import io.ixrolor.android.app.activities.BaseActivity;
import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.help.HelpDialog;
import io.ixrolor.android.app.help.HelpDialog_MembersInjector;
import io.ixrolor.android.app.modules.AnalyticsModule;
import io.ixrolor.android.app.modules.AnalyticsModule_ProvideAnalyticsServiceFactory;
import io.ixrolor.android.app.modules.AndroidCalendarPersistenceModule;
import io.ixrolor.android.app.modules.AndroidCalendarPersistenceModule_ProvideQuestListReaderFactory;
import io.ixrolor.android.app.modules.AndroidCalendarPersistenceModule_ProvideRepeatingQuestListReaderFactory;
import io.ixrolor.android.app.modules.AppModule;
import io.ixrolor.android.app.modules.AppModule_ProvideContextFactory;
import io.ixrolor.android.app.modules.BusModule;
import io.ixrolor.android.app.modules.BusModule_ProvideBusFactory;
import io.ixrolor.android.app.modules.JsonModule;
import io.ixrolor.android.app.modules.JsonModule_ProvideGsonFactory;
import io.ixrolor.android.app.modules.LocalStorageModule;
import io.ixrolor.android.app.modules.LocalStorageModule_ProvideLocalStorageFactory;
import io.ixrolor.android.app.modules.PersistenceModule;
import io.ixrolor.android.app.modules.PersistenceModule_ProvideAvatarPersistenceServiceFactory;
import io.ixrolor.android.app.modules.PersistenceModule_ProvideChallengePersistenceServiceFactory;
import io.ixrolor.android.app.modules.PersistenceModule_ProvidePetPersistenceServiceFactory;
import io.ixrolor.android.app.modules.PersistenceModule_ProvidePlayerPersistenceServiceFactory;
import io.ixrolor.android.app.modules.PersistenceModule_ProvideQuestPersistenceServiceFactory;
import io.ixrolor.android.app.modules.PersistenceModule_ProvideRepeatingQuestPersistenceServiceFactory;
import io.ixrolor.android.app.modules.PersistenceModule_ProvideRewardPersistenceServiceFactory;
import io.ixrolor.android.app.modules.RewardGeneratorModule;
import io.ixrolor.android.app.modules.RewardGeneratorModule_ProvideCoinsRewardGeneratorFactory;
import io.ixrolor.android.app.modules.RewardGeneratorModule_ProvideExperienceRewardGeneratorFactory;
import io.ixrolor.android.app.modules.SchedulerModule;
import io.ixrolor.android.app.modules.SchedulerModule_ProvidePersistentRepeatingQuestSchedulerFactory;
import io.ixrolor.android.app.modules.SchedulerModule_ProvideRepeatingQuestSchedulerFactory;
import io.ixrolor.android.app.rate.RateDialog;
import io.ixrolor.android.app.rate.RateDialog_MembersInjector;
import io.ixrolor.android.app.receivers.AndroidCalendarEventChangedReceiver;
import io.ixrolor.android.app.receivers.AndroidCalendarEventChangedReceiver_MembersInjector;
import io.ixrolor.android.app.receivers.DateChangedReceiver;
import io.ixrolor.android.app.receivers.DateChangedReceiver_MembersInjector;
import io.ixrolor.android.app.services.AnalyticsService;
import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.settings.SettingsFragment;
import io.ixrolor.android.app.settings.SettingsFragment_MembersInjector;
import io.ixrolor.android.app.tutorial.TutorialActivity;
import io.ixrolor.android.app.tutorial.TutorialActivity_MembersInjector;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialQuestsFragment;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialQuestsFragment_MembersInjector;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialRepeatingQuestsFragment;
import io.ixrolor.android.app.tutorial.fragments.PickTutorialRepeatingQuestsFragment_MembersInjector;
import io.ixrolor.android.app.tutorial.fragments.SyncAndroidCalendarFragment;
import io.ixrolor.android.app.tutorial.fragments.SyncAndroidCalendarFragment_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.challenge.activities.ChallengeActivity;
import io.ixrolor.android.challenge.activities.ChallengeActivity_MembersInjector;
import io.ixrolor.android.challenge.activities.EditChallengeActivity;
import io.ixrolor.android.challenge.activities.EditChallengeActivity_MembersInjector;
import io.ixrolor.android.challenge.activities.PersonalizeChallengeActivity;
import io.ixrolor.android.challenge.activities.PersonalizeChallengeActivity_MembersInjector;
import io.ixrolor.android.challenge.activities.PickChallengeActivity;
import io.ixrolor.android.challenge.activities.PickChallengeActivity_MembersInjector;
import io.ixrolor.android.challenge.activities.PickChallengeQuestsActivity;
import io.ixrolor.android.challenge.activities.PickChallengeQuestsActivity_MembersInjector;
import io.ixrolor.android.challenge.activities.PickDailyChallengeQuestsActivity;
import io.ixrolor.android.challenge.activities.PickDailyChallengeQuestsActivity_MembersInjector;
import io.ixrolor.android.challenge.fragments.ChallengeListFragment;
import io.ixrolor.android.challenge.fragments.ChallengeListFragment_MembersInjector;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.challenge.receivers.DailyChallengeReminderReceiver;
import io.ixrolor.android.challenge.receivers.DailyChallengeReminderReceiver_MembersInjector;
import io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver;
import io.ixrolor.android.challenge.receivers.ScheduleDailyChallengeReminderReceiver_MembersInjector;
import io.ixrolor.android.pet.PetActivity;
import io.ixrolor.android.pet.PetActivity_MembersInjector;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.activities.PickAvatarPictureActivity;
import io.ixrolor.android.player.activities.PickAvatarPictureActivity_MembersInjector;
import io.ixrolor.android.player.activities.SignInActivity;
import io.ixrolor.android.player.activities.SignInActivity_MembersInjector;
import io.ixrolor.android.player.fragments.GrowthFragment;
import io.ixrolor.android.player.fragments.GrowthFragment_MembersInjector;
import io.ixrolor.android.player.persistence.PlayerPersistenceService;
import io.ixrolor.android.quest.activities.EditQuestActivity;
import io.ixrolor.android.quest.activities.EditQuestActivity_MembersInjector;
import io.ixrolor.android.quest.activities.QuestActivity;
import io.ixrolor.android.quest.activities.QuestActivity_MembersInjector;
import io.ixrolor.android.quest.activities.RepeatingQuestActivity;
import io.ixrolor.android.quest.activities.RepeatingQuestActivity_MembersInjector;
import io.ixrolor.android.quest.fragments.CalendarFragment;
import io.ixrolor.android.quest.fragments.CalendarFragment_MembersInjector;
import io.ixrolor.android.quest.fragments.DayViewFragment;
import io.ixrolor.android.quest.fragments.DayViewFragment_MembersInjector;
import io.ixrolor.android.quest.fragments.InboxFragment;
import io.ixrolor.android.quest.fragments.InboxFragment_MembersInjector;
import io.ixrolor.android.quest.fragments.OverviewFragment;
import io.ixrolor.android.quest.fragments.OverviewFragment_MembersInjector;
import io.ixrolor.android.quest.fragments.RepeatingQuestListFragment;
import io.ixrolor.android.quest.fragments.RepeatingQuestListFragment_MembersInjector;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.receivers.CompleteQuestReceiver;
import io.ixrolor.android.quest.receivers.CompleteQuestReceiver_MembersInjector;
import io.ixrolor.android.quest.receivers.RemindStartQuestReceiver;
import io.ixrolor.android.quest.receivers.RemindStartQuestReceiver_MembersInjector;
import io.ixrolor.android.quest.receivers.ScheduleNextRemindersReceiver;
import io.ixrolor.android.quest.receivers.ScheduleNextRemindersReceiver_MembersInjector;
import io.ixrolor.android.quest.receivers.ShowQuestCompleteNotificationReceiver;
import io.ixrolor.android.quest.receivers.ShowQuestCompleteNotificationReceiver_MembersInjector;
import io.ixrolor.android.quest.receivers.SnoozeQuestReceiver;
import io.ixrolor.android.quest.receivers.SnoozeQuestReceiver_MembersInjector;
import io.ixrolor.android.quest.receivers.StartQuestReceiver;
import io.ixrolor.android.quest.receivers.StartQuestReceiver_MembersInjector;
import io.ixrolor.android.quest.receivers.StartQuestTimerReceiver;
import io.ixrolor.android.quest.receivers.StartQuestTimerReceiver_MembersInjector;
import io.ixrolor.android.quest.receivers.StopQuestReceiver;
import io.ixrolor.android.quest.receivers.StopQuestReceiver_MembersInjector;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;
import io.ixrolor.android.quest.ui.dialogs.ChallengePickerFragment;
import io.ixrolor.android.quest.ui.dialogs.ChallengePickerFragment_MembersInjector;
import io.ixrolor.android.quest.ui.dialogs.EditReminderFragment;
import io.ixrolor.android.quest.ui.dialogs.EditReminderFragment_MembersInjector;
import io.ixrolor.android.quest.ui.dialogs.RecurrencePickerFragment;
import io.ixrolor.android.quest.ui.dialogs.RecurrencePickerFragment_MembersInjector;
import io.ixrolor.android.quest.widgets.AgendaWidgetProvider;
import io.ixrolor.android.quest.widgets.AgendaWidgetProvider_MembersInjector;
import io.ixrolor.android.quest.widgets.QuestRemoteViewsFactory;
import io.ixrolor.android.quest.widgets.QuestRemoteViewsFactory_MembersInjector;
import io.ixrolor.android.reward.activities.EditRewardActivity;
import io.ixrolor.android.reward.activities.EditRewardActivity_MembersInjector;
import io.ixrolor.android.reward.fragments.RewardListFragment;
import io.ixrolor.android.reward.fragments.RewardListFragment_MembersInjector;
import io.ixrolor.android.reward.persistence.RewardPersistenceService;
import io.ixrolor.android.shop.ShopActivity;
import io.ixrolor.android.shop.ShopActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one field per Provider and one per MembersInjector. These private fields are assigned only
 * in initialize, which only the constructor calls, so after construction every inject call reads
 * the same fixed set of providers and injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() runs the BusModule factory and every later get() on
   * this component returns that same Bus. Most injectors below receive it, so they all share one
   * Otto Bus instance.
   */
  private Provider<Bus> provideBusProvider;

  /**
   * Cached Context taken from the caller-supplied AppModule. Only the LocalStorage and
   * AnalyticsService factories consume it, and no injector receives it directly.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached Gson shared by the LocalStorage factory and all seven persistence factories. Four
   * injectors also receive it: App, QuestRemoteViewsFactory, RecurrencePickerFragment and
   * EditReminderFragment.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached LocalStorage built from the Context and Gson providers, so those two must be assigned
   * before it in initialize. It in turn feeds AnalyticsService, pet persistence and both reward
   * generators, as well as many injectors.
   */
  private Provider<LocalStorage> provideLocalStorageProvider;

  /**
   * Cached scheduler whose factory needs only the scheduler module, so it can be created early and
   * then passed into the persistent scheduler's factory.
   */
  private Provider<RepeatingQuestScheduler> provideRepeatingQuestSchedulerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back through the PersistenceModule factory. Two
   * injected targets, or one target injected twice, do not share an instance unless the module
   * method itself returns one; the other persistence providers behave the same way.
   */
  private Provider<QuestPersistenceService> provideQuestPersistenceServiceProvider;

  /**
   * Uncached like the quest persistence provider. It is consumed by the persistent scheduler, both
   * calendar readers and several screens.
   */
  private Provider<RepeatingQuestPersistenceService>
      provideRepeatingQuestPersistenceServiceProvider;

  /**
   * Cached even though two of its inputs, the quest and repeating quest persistence providers, are
   * not. Its own instance is fixed once the first get() has run.
   */
  private Provider<PersistentRepeatingQuestScheduler>
      providePersistentRepeatingQuestSchedulerProvider;

  /**
   * Cached and built from Context and LocalStorage; App is the only injector that receives it.
   */
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  /**
   * Uncached challenge persistence, shared through the same PersistenceModule instance as the
   * other persistence providers.
   */
  private Provider<ChallengePersistenceService> provideChallengePersistenceServiceProvider;

  /**
   * Uncached; App and SignInActivity are the only injectors handed player persistence.
   */
  private Provider<PlayerPersistenceService> providePlayerPersistenceServiceProvider;

  /**
   * Uncached avatar persistence. It reaches App, MainActivity, RewardListFragment, SignInActivity,
   * PetActivity and ShopActivity.
   */
  private Provider<AvatarPersistenceService> provideAvatarPersistenceServiceProvider;

  /**
   * Uncached, and unlike the other persistence providers it also takes LocalStorage, so it must be
   * created after provideLocalStorageProvider.
   */
  private Provider<PetPersistenceService> providePetPersistenceServiceProvider;

  /**
   * Cached generator built from LocalStorage. It is consumed by App and by the quest list reader
   * factory.
   */
  private Provider<ExperienceRewardGenerator> provideExperienceRewardGeneratorProvider;

  /**
   * Cached and built the same way as the experience generator: from the reward generator module
   * plus LocalStorage.
   */
  private Provider<CoinsRewardGenerator> provideCoinsRewardGeneratorProvider;

  /**
   * Uncached reader that combines both quest persistence providers and both reward generators. All
   * four provider fields must be assigned before it, because their values are passed in when it is
   * created.
   */
  private Provider<AndroidCalendarQuestListPersistenceService> provideQuestListReaderProvider;

  /**
   * Uncached reader that depends only on the repeating quest persistence provider.
   */
  private Provider<AndroidCalendarRepeatingQuestListPersistenceService>
      provideRepeatingQuestListReaderProvider;

  /**
   * Injector for App. It receives every provider except Context and reward persistence.
   */
  private MembersInjector<App> appMembersInjector;

  private MembersInjector<QuestActivity> questActivityMembersInjector;

  private MembersInjector<SnoozeQuestReceiver> snoozeQuestReceiverMembersInjector;

  private MembersInjector<ShowQuestCompleteNotificationReceiver>
      showQuestCompleteNotificationReceiverMembersInjector;

  private MembersInjector<StartQuestTimerReceiver> startQuestTimerReceiverMembersInjector;

  private MembersInjector<RemindStartQuestReceiver> remindStartQuestReceiverMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<DayViewFragment> dayViewFragmentMembersInjector;

  private MembersInjector<OverviewFragment> overviewFragmentMembersInjector;

  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

  private MembersInjector<RepeatingQuestListFragment> repeatingQuestListFragmentMembersInjector;

  private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;

  private MembersInjector<PickTutorialRepeatingQuestsFragment>
      pickTutorialRepeatingQuestsFragmentMembersInjector;

  private MembersInjector<PickTutorialQuestsFragment> pickTutorialQuestsFragmentMembersInjector;

  private MembersInjector<CalendarFragment> calendarFragmentMembersInjector;

  private MembersInjector<AndroidCalendarEventChangedReceiver>
      androidCalendarEventChangedReceiverMembersInjector;

  private MembersInjector<SyncAndroidCalendarFragment> syncAndroidCalendarFragmentMembersInjector;

  private MembersInjector<QuestRemoteViewsFactory> questRemoteViewsFactoryMembersInjector;

  private MembersInjector<AgendaWidgetProvider> agendaWidgetProviderMembersInjector;

  private MembersInjector<RateDialog> rateDialogMembersInjector;

  private MembersInjector<HelpDialog> helpDialogMembersInjector;

  private MembersInjector<EditQuestActivity> editQuestActivityMembersInjector;

  private MembersInjector<ChallengeListFragment> challengeListFragmentMembersInjector;

  /**
   * Declared among the injectors and assigned in the middle of the injector block. It only has to
   * come before the injectors that read it: the reward list fragment and the edit reward activity.
   */
  private Provider<RewardPersistenceService> provideRewardPersistenceServiceProvider;

  private MembersInjector<RewardListFragment> rewardListFragmentMembersInjector;

  private MembersInjector<EditRewardActivity> editRewardActivityMembersInjector;

  private MembersInjector<PickAvatarPictureActivity> pickAvatarPictureActivityMembersInjector;

  private MembersInjector<GrowthFragment> growthFragmentMembersInjector;

  private MembersInjector<EditChallengeActivity> editChallengeActivityMembersInjector;

  private MembersInjector<RecurrencePickerFragment> recurrencePickerFragmentMembersInjector;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private MembersInjector<PickDailyChallengeQuestsActivity>
      pickDailyChallengeQuestsActivityMembersInjector;

  private MembersInjector<ChallengePickerFragment> challengePickerFragmentMembersInjector;

  private MembersInjector<RepeatingQuestActivity> repeatingQuestActivityMembersInjector;

  private MembersInjector<ChallengeActivity> challengeActivityMembersInjector;

  private MembersInjector<PickChallengeQuestsActivity> pickChallengeQuestsActivityMembersInjector;

  private MembersInjector<EditReminderFragment> editReminderFragmentMembersInjector;

  private MembersInjector<ScheduleDailyChallengeReminderReceiver>
      scheduleDailyChallengeReminderReceiverMembersInjector;

  private MembersInjector<DailyChallengeReminderReceiver>
      dailyChallengeReminderReceiverMembersInjector;

  private MembersInjector<ScheduleNextRemindersReceiver> scheduleNextRemindersReceiverMembersInjector;

  private MembersInjector<SignInActivity> signInActivityMembersInjector;

  private MembersInjector<PetActivity> petActivityMembersInjector;

  private MembersInjector<ShopActivity> shopActivityMembersInjector;

  private MembersInjector<DateChangedReceiver> dateChangedReceiverMembersInjector;

  private MembersInjector<PickChallengeActivity> pickChallengeActivityMembersInjector;

  private MembersInjector<PersonalizeChallengeActivity>
      personalizeChallengeActivityMembersInjector;

  private MembersInjector<StartQuestReceiver> startQuestReceiverMembersInjector;

  private MembersInjector<StopQuestReceiver> stopQuestReceiverMembersInjector;

  private MembersInjector<CompleteQuestReceiver> completeQuestReceiverMembersInjector;

  /**
   * Private, so a component can only come from Builder.build. That guarantees the default modules
   * have been filled in before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    // The assert is checked only when assertions are enabled. The sole caller passes its own
    // builder, so the value is non-null in practice.
    assert builder != null;
    // initialize copies module references out of the builder. Reassigning a builder field after
    // this call does not change this component's graph.
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the entry point. A minimal chain is
   * builder().appModule(module).build(), which leaves the other eight modules to be created by
   * their no-argument constructors.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters: each factory call reads the current value of the provider fields
   * passed to it. A provider must therefore be assigned above every line that passes it. Moving
   * the LocalStorage assignment below the analytics one, for example, would hand the analytics
   * factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bus, Context and Gson come first because they depend only on their modules and are inputs to
    // much of what follows.
    this.provideBusProvider =
        DoubleCheck.provider(BusModule_ProvideBusFactory.create(builder.busModule));

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideGsonProvider =
        DoubleCheck.provider(JsonModule_ProvideGsonFactory.create(builder.jsonModule));

    // Depends on the Context and Gson providers above. DoubleCheck keeps one LocalStorage per
    // component even though many factories and injectors request it.
    this.provideLocalStorageProvider =
        DoubleCheck.provider(
            LocalStorageModule_ProvideLocalStorageFactory.create(
                builder.localStorageModule, provideContextProvider, provideGsonProvider));

    // Needs only its module. It sits before the persistent scheduler block, which takes it as an
    // input.
    this.provideRepeatingQuestSchedulerProvider =
        DoubleCheck.provider(
            SchedulerModule_ProvideRepeatingQuestSchedulerFactory.create(
                builder.schedulerModule));

    // Left without DoubleCheck, so each request reaches PersistenceModule again. Every persistence
    // factory here shares the same builder-supplied module instance together with the cached Bus
    // and Gson.
    this.provideQuestPersistenceServiceProvider =
        PersistenceModule_ProvideQuestPersistenceServiceFactory.create(
            builder.persistenceModule, provideBusProvider, provideGsonProvider);

    this.provideRepeatingQuestPersistenceServiceProvider =
        PersistenceModule_ProvideRepeatingQuestPersistenceServiceFactory.create(
            builder.persistenceModule, provideBusProvider, provideGsonProvider);

    // Takes three providers assigned above: the plain scheduler and the two uncached persistence
    // providers. Placing this block before either persistence assignment would pass a null
    // provider.
    this.providePersistentRepeatingQuestSchedulerProvider =
        DoubleCheck.provider(
            SchedulerModule_ProvidePersistentRepeatingQuestSchedulerFactory.create(
                builder.schedulerModule,
                provideRepeatingQuestSchedulerProvider,
                provideQuestPersistenceServiceProvider,
                provideRepeatingQuestPersistenceServiceProvider));

    // Cached analytics service built from Context and LocalStorage, both of which are already
    // assigned at this point.
    this.provideAnalyticsServiceProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsServiceFactory.create(
                builder.analyticsModule, provideContextProvider, provideLocalStorageProvider));

    // Same inputs as the quest persistence factory: the shared PersistenceModule, Bus and Gson.
    this.provideChallengePersistenceServiceProvider =
        PersistenceModule_ProvideChallengePersistenceServiceFactory.create(
            builder.persistenceModule, provideBusProvider, provideGsonProvider);

    // Player persistence follows the same three-input pattern and is also uncached.
    this.providePlayerPersistenceServiceProvider =
        PersistenceModule_ProvidePlayerPersistenceServiceFactory.create(
            builder.persistenceModule, provideBusProvider, provideGsonProvider);

    this.provideAvatarPersistenceServiceProvider =
        PersistenceModule_ProvideAvatarPersistenceServiceFactory.create(
            builder.persistenceModule, provideBusProvider, provideGsonProvider);

    // The only persistence factory with a fourth input, LocalStorage, which is why it is placed
    // after the LocalStorage assignment.
    this.providePetPersistenceServiceProvider =
        PersistenceModule_ProvidePetPersistenceServiceFactory.create(
            builder.persistenceModule,
            provideBusProvider,
            provideGsonProvider,
            provideLocalStorageProvider);

    // Both reward generators are cached and read LocalStorage. They must exist before the quest
    // list reader that consumes them.
    this.provideExperienceRewardGeneratorProvider =
        DoubleCheck.provider(
            RewardGeneratorModule_ProvideExperienceRewardGeneratorFactory.create(
                builder.rewardGeneratorModule, provideLocalStorageProvider));

    this.provideCoinsRewardGeneratorProvider =
        DoubleCheck.provider(
            RewardGeneratorModule_ProvideCoinsRewardGeneratorFactory.create(
                builder.rewardGeneratorModule, provideLocalStorageProvider));

    // Receives the provider objects rather than instances. Because this provider is not wrapped in
    // DoubleCheck, every get() goes through the module again.
    this.provideQuestListReaderProvider =
        AndroidCalendarPersistenceModule_ProvideQuestListReaderFactory.create(
            builder.androidCalendarPersistenceModule,
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideExperienceRewardGeneratorProvider,
            provideCoinsRewardGeneratorProvider);

    // Needs only the repeating quest persistence provider, which is assigned well above.
    this.provideRepeatingQuestListReaderProvider =
        AndroidCalendarPersistenceModule_ProvideRepeatingQuestListReaderFactory.create(
            builder.androidCalendarPersistenceModule, provideRepeatingQuestPersistenceServiceProvider);

    // App is the widest injector, with sixteen providers. It is built only after every provider it
    // names has been assigned, including both readers and both generators.
    this.appMembersInjector =
        App_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideGsonProvider,
            provideRepeatingQuestSchedulerProvider,
            providePersistentRepeatingQuestSchedulerProvider,
            provideAnalyticsServiceProvider,
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideChallengePersistenceServiceProvider,
            providePlayerPersistenceServiceProvider,
            provideAvatarPersistenceServiceProvider,
            providePetPersistenceServiceProvider,
            provideQuestListReaderProvider,
            provideRepeatingQuestListReaderProvider,
            provideExperienceRewardGeneratorProvider,
            provideCoinsRewardGeneratorProvider);

    // Injector arguments are positional. Each create method fixes its own order, and the calls
    // below follow those orders rather than one shared pattern.
    this.questActivityMembersInjector =
        QuestActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideQuestPersistenceServiceProvider);

    // The snooze, completion-notification, timer and start-reminder receivers each get the same
    // pair: the shared Bus and a quest persistence provider.
    this.snoozeQuestReceiverMembersInjector =
        SnoozeQuestReceiver_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    this.showQuestCompleteNotificationReceiverMembersInjector =
        ShowQuestCompleteNotificationReceiver_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    this.startQuestTimerReceiverMembersInjector =
        StartQuestTimerReceiver_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    this.remindStartQuestReceiverMembersInjector =
        RemindStartQuestReceiver_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    // The narrowest activity injector: just the shared Bus and LocalStorage.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(provideBusProvider, provideLocalStorageProvider);

    // MainActivity adds quest, avatar and pet persistence to the Bus and LocalStorage pair.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideQuestPersistenceServiceProvider,
            provideAvatarPersistenceServiceProvider,
            providePetPersistenceServiceProvider);

    // DayViewFragment is the only fragment given both schedulers, alongside both quest persistence
    // providers.
    this.dayViewFragmentMembersInjector =
        DayViewFragment_MembersInjector.create(
            provideBusProvider,
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideRepeatingQuestSchedulerProvider,
            providePersistentRepeatingQuestSchedulerProvider);

    this.overviewFragmentMembersInjector =
        OverviewFragment_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    this.inboxFragmentMembersInjector =
        InboxFragment_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    // This injector takes repeating quest persistence before quest persistence, the reverse of
    // DayViewFragment's order.
    this.repeatingQuestListFragmentMembersInjector =
        RepeatingQuestListFragment_MembersInjector.create(
            provideBusProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideQuestPersistenceServiceProvider);

    // The tutorial activity, its two quest-picking fragments, CalendarFragment,
    // SyncAndroidCalendarFragment and DateChangedReceiver all receive the Bus alone.
    this.tutorialActivityMembersInjector = TutorialActivity_MembersInjector.create(provideBusProvider);

    this.pickTutorialRepeatingQuestsFragmentMembersInjector =
        PickTutorialRepeatingQuestsFragment_MembersInjector.create(provideBusProvider);

    this.pickTutorialQuestsFragmentMembersInjector =
        PickTutorialQuestsFragment_MembersInjector.create(provideBusProvider);

    this.calendarFragmentMembersInjector = CalendarFragment_MembersInjector.create(provideBusProvider);

    // Besides App, this is the only injector that receives both calendar readers. It also gets
    // both persistence providers, the Bus and LocalStorage, with the Bus passed fifth.
    this.androidCalendarEventChangedReceiverMembersInjector =
        AndroidCalendarEventChangedReceiver_MembersInjector.create(
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideQuestListReaderProvider,
            provideRepeatingQuestListReaderProvider,
            provideBusProvider,
            provideLocalStorageProvider);

    this.syncAndroidCalendarFragmentMembersInjector =
        SyncAndroidCalendarFragment_MembersInjector.create(provideBusProvider);

    // The widget views factory gets Gson as well as Bus, LocalStorage and quest persistence.
    // AgendaWidgetProvider below gets just the Bus and quest persistence.
    this.questRemoteViewsFactoryMembersInjector =
        QuestRemoteViewsFactory_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideGsonProvider,
            provideQuestPersistenceServiceProvider);

    this.agendaWidgetProviderMembersInjector =
        AgendaWidgetProvider_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    // The rate and help dialogs take the same pair: Bus and LocalStorage.
    this.rateDialogMembersInjector =
        RateDialog_MembersInjector.create(provideBusProvider, provideLocalStorageProvider);

    this.helpDialogMembersInjector =
        HelpDialog_MembersInjector.create(provideBusProvider, provideLocalStorageProvider);

    // EditQuestActivity gets quest, repeating quest and challenge persistence next to Bus and
    // LocalStorage.
    this.editQuestActivityMembersInjector =
        EditQuestActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideChallengePersistenceServiceProvider);

    this.challengeListFragmentMembersInjector =
        ChallengeListFragment_MembersInjector.create(
            provideBusProvider, provideChallengePersistenceServiceProvider);

    // Reward persistence is created only here. Any new injector that needs it must be placed below
    // this point, or it would receive a null provider.
    this.provideRewardPersistenceServiceProvider =
        PersistenceModule_ProvideRewardPersistenceServiceFactory.create(
            builder.persistenceModule, provideBusProvider, provideGsonProvider);

    // RewardListFragment pairs avatar persistence with reward persistence, so it can work with
    // both kinds of data.
    this.rewardListFragmentMembersInjector =
        RewardListFragment_MembersInjector.create(
            provideBusProvider,
            provideAvatarPersistenceServiceProvider,
            provideRewardPersistenceServiceProvider);

    this.editRewardActivityMembersInjector =
        EditRewardActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideRewardPersistenceServiceProvider);

    this.pickAvatarPictureActivityMembersInjector =
        PickAvatarPictureActivity_MembersInjector.create(provideBusProvider, provideLocalStorageProvider);

    this.growthFragmentMembersInjector =
        GrowthFragment_MembersInjector.create(
            provideBusProvider, provideQuestPersistenceServiceProvider);

    this.editChallengeActivityMembersInjector =
        EditChallengeActivity_MembersInjector.create(
            provideBusProvider, provideLocalStorageProvider, provideChallengePersistenceServiceProvider);

    // RecurrencePickerFragment receives Gson with the Bus but no persistence provider.
    this.recurrencePickerFragmentMembersInjector =
        RecurrencePickerFragment_MembersInjector.create(provideBusProvider, provideGsonProvider);

    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(provideBusProvider, provideLocalStorageProvider);

    this.pickDailyChallengeQuestsActivityMembersInjector =
        PickDailyChallengeQuestsActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideQuestPersistenceServiceProvider);

    this.challengePickerFragmentMembersInjector =
        ChallengePickerFragment_MembersInjector.create(
            provideBusProvider, provideChallengePersistenceServiceProvider);

    this.repeatingQuestActivityMembersInjector =
        RepeatingQuestActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideQuestPersistenceServiceProvider);

    // ChallengeActivity takes the same five providers in the same order as EditQuestActivity.
    this.challengeActivityMembersInjector =
        ChallengeActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider,
            provideChallengePersistenceServiceProvider);

    // PickChallengeQuestsActivity puts challenge persistence before the two quest providers, the
    // same order PersonalizeChallengeActivity uses below.
    this.pickChallengeQuestsActivityMembersInjector =
        PickChallengeQuestsActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideChallengePersistenceServiceProvider,
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider);

    // EditReminderFragment is the only injector that receives Gson alone, with no Bus.
    this.editReminderFragmentMembersInjector = EditReminderFragment_MembersInjector.create(provideGsonProvider);

    // Both daily challenge reminder receivers get LocalStorage only.
    this.scheduleDailyChallengeReminderReceiverMembersInjector =
        ScheduleDailyChallengeReminderReceiver_MembersInjector.create(provideLocalStorageProvider);

    this.dailyChallengeReminderReceiverMembersInjector =
        DailyChallengeReminderReceiver_MembersInjector.create(provideLocalStorageProvider);

    // Receives quest persistence alone; it takes no Bus.
    this.scheduleNextRemindersReceiverMembersInjector =
        ScheduleNextRemindersReceiver_MembersInjector.create(provideQuestPersistenceServiceProvider);

    // SignInActivity is the only injector besides App that is handed player persistence.
    this.signInActivityMembersInjector =
        SignInActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            providePlayerPersistenceServiceProvider,
            provideAvatarPersistenceServiceProvider,
            providePetPersistenceServiceProvider);

    // PetActivity and ShopActivity receive identical inputs in the same order.
    this.petActivityMembersInjector =
        PetActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            providePetPersistenceServiceProvider,
            provideAvatarPersistenceServiceProvider);

    this.shopActivityMembersInjector =
        ShopActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            providePetPersistenceServiceProvider,
            provideAvatarPersistenceServiceProvider);

    this.dateChangedReceiverMembersInjector = DateChangedReceiver_MembersInjector.create(provideBusProvider);

    this.pickChallengeActivityMembersInjector =
        PickChallengeActivity_MembersInjector.create(provideBusProvider, provideLocalStorageProvider);

    this.personalizeChallengeActivityMembersInjector =
        PersonalizeChallengeActivity_MembersInjector.create(
            provideBusProvider,
            provideLocalStorageProvider,
            provideChallengePersistenceServiceProvider,
            provideQuestPersistenceServiceProvider,
            provideRepeatingQuestPersistenceServiceProvider);

    // The start and stop receivers take quest persistence alone. CompleteQuestReceiver below adds
    // the Bus after it.
    this.startQuestReceiverMembersInjector =
        StartQuestReceiver_MembersInjector.create(provideQuestPersistenceServiceProvider);

    this.stopQuestReceiverMembersInjector =
        StopQuestReceiver_MembersInjector.create(provideQuestPersistenceServiceProvider);

    this.completeQuestReceiverMembersInjector =
        CompleteQuestReceiver_MembersInjector.create(
            provideQuestPersistenceServiceProvider, provideBusProvider);
  }

  @Override
  public void inject(App app) {
    // Each inject overload only forwards to its injector, and the providers behind it decide
    // whether the target gets shared or fresh instances. For example, injecting two QuestActivity
    // objects gives both the same Bus and LocalStorage, while each gets its quest persistence from
    // a separate module call.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(QuestActivity questActivity) {
    questActivityMembersInjector.injectMembers(questActivity);
  }

  @Override
  public void inject(SnoozeQuestReceiver snoozeQuestReceiver) {
    snoozeQuestReceiverMembersInjector.injectMembers(snoozeQuestReceiver);
  }

  @Override
  public void inject(ShowQuestCompleteNotificationReceiver showQuestCompleteNotificationReceiver) {
    showQuestCompleteNotificationReceiverMembersInjector.injectMembers(
        showQuestCompleteNotificationReceiver);
  }

  @Override
  public void inject(StartQuestTimerReceiver startQuestTimerReceiver) {
    startQuestTimerReceiverMembersInjector.injectMembers(startQuestTimerReceiver);
  }

  @Override
  public void inject(RemindStartQuestReceiver remindStartQuestReceiver) {
    remindStartQuestReceiverMembersInjector.injectMembers(remindStartQuestReceiver);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Java picks the overload from the argument's static type. A reference typed as BaseActivity
    // goes through this injector alone, which was given only Bus and LocalStorage.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // A MainActivity-typed reference selects this overload and gets five providers, including
    // avatar and pet persistence that the BaseActivity injector was never given.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(DayViewFragment dayViewFragment) {
    dayViewFragmentMembersInjector.injectMembers(dayViewFragment);
  }

  @Override
  public void inject(OverviewFragment overviewFragment) {
    overviewFragmentMembersInjector.injectMembers(overviewFragment);
  }

  @Override
  public void inject(InboxFragment inboxFragment) {
    inboxFragmentMembersInjector.injectMembers(inboxFragment);
  }

  @Override
  public void inject(RepeatingQuestListFragment repeatingQuestListFragment) {
    repeatingQuestListFragmentMembersInjector.injectMembers(repeatingQuestListFragment);
  }

  @Override
  public void inject(TutorialActivity tutorialActivity) {
    tutorialActivityMembersInjector.injectMembers(tutorialActivity);
  }

  @Override
  public void inject(
      PickTutorialRepeatingQuestsFragment pickTutorialRepeatingQuestsFragment) {
    pickTutorialRepeatingQuestsFragmentMembersInjector.injectMembers(
        pickTutorialRepeatingQuestsFragment);
  }

  @Override
  public void inject(PickTutorialQuestsFragment pickTutorialQuestsFragment) {
    pickTutorialQuestsFragmentMembersInjector.injectMembers(pickTutorialQuestsFragment);
  }

  @Override
  public void inject(CalendarFragment calendarFragment) {
    calendarFragmentMembersInjector.injectMembers(calendarFragment);
  }

  @Override
  public void inject(
      AndroidCalendarEventChangedReceiver androidCalendarEventChangedReceiver) {
    // Fills in both readers along with the persistence providers. Every call goes back to the
    // module for a reader, because the reader providers are uncached.
    androidCalendarEventChangedReceiverMembersInjector.injectMembers(
        androidCalendarEventChangedReceiver);
  }

  @Override
  public void inject(SyncAndroidCalendarFragment syncAndroidCalendarFragment) {
    syncAndroidCalendarFragmentMembersInjector.injectMembers(syncAndroidCalendarFragment);
  }

  @Override
  public void inject(QuestRemoteViewsFactory questRemoteViewsFactory) {
    questRemoteViewsFactoryMembersInjector.injectMembers(questRemoteViewsFactory);
  }

  @Override
  public void inject(AgendaWidgetProvider agendaWidgetProvider) {
    agendaWidgetProviderMembersInjector.injectMembers(agendaWidgetProvider);
  }

  @Override
  public void inject(RateDialog rateDialog) {
    rateDialogMembersInjector.injectMembers(rateDialog);
  }

  @Override
  public void inject(HelpDialog helpDialog) {
    helpDialogMembersInjector.injectMembers(helpDialog);
  }

  @Override
  public void inject(EditQuestActivity editQuestActivity) {
    // The three persistence services set here come from uncached providers, so they need not be
    // the instances another screen holds.
    editQuestActivityMembersInjector.injectMembers(editQuestActivity);
  }

  @Override
  public void inject(ChallengeListFragment challengeListFragment) {
    challengeListFragmentMembersInjector.injectMembers(challengeListFragment);
  }

  @Override
  public void inject(RewardListFragment rewardListFragment) {
    rewardListFragmentMembersInjector.injectMembers(rewardListFragment);
  }

  @Override
  public void inject(EditRewardActivity editRewardActivity) {
    editRewardActivityMembersInjector.injectMembers(editRewardActivity);
  }

  @Override
  public void inject(PickAvatarPictureActivity pickAvatarPictureActivity) {
    pickAvatarPictureActivityMembersInjector.injectMembers(pickAvatarPictureActivity);
  }

  @Override
  public void inject(GrowthFragment growthFragment) {
    growthFragmentMembersInjector.injectMembers(growthFragment);
  }

  @Override
  public void inject(EditChallengeActivity editChallengeActivity) {
    editChallengeActivityMembersInjector.injectMembers(editChallengeActivity);
  }

  @Override
  public void inject(RecurrencePickerFragment recurrencePickerFragment) {
    recurrencePickerFragmentMembersInjector.injectMembers(recurrencePickerFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(PickDailyChallengeQuestsActivity pickDailyChallengeQuestsActivity) {
    pickDailyChallengeQuestsActivityMembersInjector.injectMembers(pickDailyChallengeQuestsActivity);
  }

  @Override
  public void inject(ChallengePickerFragment challengePickerFragment) {
    challengePickerFragmentMembersInjector.injectMembers(challengePickerFragment);
  }

  @Override
  public void inject(RepeatingQuestActivity repeatingQuestActivity) {
    repeatingQuestActivityMembersInjector.injectMembers(repeatingQuestActivity);
  }

  @Override
  public void inject(ChallengeActivity challengeActivity) {
    challengeActivityMembersInjector.injectMembers(challengeActivity);
  }

  @Override
  public void inject(PickChallengeQuestsActivity pickChallengeQuestsActivity) {
    pickChallengeQuestsActivityMembersInjector.injectMembers(pickChallengeQuestsActivity);
  }

  @Override
  public void inject(EditReminderFragment editReminderFragment) {
    // Sets only Gson-derived state; no Bus is involved, unlike most other targets.
    editReminderFragmentMembersInjector.injectMembers(editReminderFragment);
  }

  @Override
  public void inject(
      ScheduleDailyChallengeReminderReceiver scheduleDailyChallengeReminderReceiver) {
    scheduleDailyChallengeReminderReceiverMembersInjector.injectMembers(
        scheduleDailyChallengeReminderReceiver);
  }

  @Override
  public void inject(DailyChallengeReminderReceiver dailyChallengeReminderReceiver) {
    dailyChallengeReminderReceiverMembersInjector.injectMembers(dailyChallengeReminderReceiver);
  }

  @Override
  public void inject(ScheduleNextRemindersReceiver scheduleNextRemindersReceiver) {
    scheduleNextRemindersReceiverMembersInjector.injectMembers(scheduleNextRemindersReceiver);
  }

  @Override
  public void inject(SignInActivity signInActivity) {
    signInActivityMembersInjector.injectMembers(signInActivity);
  }

  @Override
  public void inject(PetActivity petActivity) {
    petActivityMembersInjector.injectMembers(petActivity);
  }

  @Override
  public void inject(ShopActivity shopActivity) {
    shopActivityMembersInjector.injectMembers(shopActivity);
  }

  @Override
  public void inject(DateChangedReceiver dateChangedReceiver) {
    dateChangedReceiverMembersInjector.injectMembers(dateChangedReceiver);
  }

  @Override
  public void inject(PickChallengeActivity pickChallengeActivity) {
    pickChallengeActivityMembersInjector.injectMembers(pickChallengeActivity);
  }

  @Override
  public void inject(PersonalizeChallengeActivity personalizeChallengeActivity) {
    personalizeChallengeActivityMembersInjector.injectMembers(personalizeChallengeActivity);
  }

  @Override
  public void inject(StartQuestReceiver startQuestReceiver) {
    startQuestReceiverMembersInjector.injectMembers(startQuestReceiver);
  }

  @Override
  public void inject(StopQuestReceiver stopQuestReceiver) {
    stopQuestReceiverMembersInjector.injectMembers(stopQuestReceiver);
  }

  @Override
  public void inject(CompleteQuestReceiver completeQuestReceiver) {
    // Argument order in this injector was quest persistence first, then Bus, but that ordering is
    // internal to the injector; callers just pass the receiver.
    completeQuestReceiverMembersInjector.injectMembers(completeQuestReceiver);
  }

  /**
   * Collects the modules before construction. Every setter rejects null and returns this for
   * chaining, and build fills in defaults.
   */
  public static final class Builder {
    private BusModule busModule;

    private AppModule appModule;

    private JsonModule jsonModule;

    private LocalStorageModule localStorageModule;

    private PersistenceModule persistenceModule;

    private AnalyticsModule analyticsModule;

    private AndroidCalendarPersistenceModule androidCalendarPersistenceModule;

    private RewardGeneratorModule rewardGeneratorModule;

    private SchedulerModule schedulerModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Every module except AppModule gets a no-argument default. AppModule is the source of
     * Context, so it has no default. Example: builder().build() with no setters throws
     * IllegalStateException, while builder().appModule(m).build() succeeds with eight default
     * modules.
     */
    public AppComponent build() {
      // A default is created only for a module left null, so a module passed through its setter is
      // kept as given.
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (appModule == null) {
        // The message is AppModule's canonical class name followed by " must be set", and nothing
        // is built.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (jsonModule == null) {
        this.jsonModule = new JsonModule();
      }
      if (localStorageModule == null) {
        this.localStorageModule = new LocalStorageModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (rewardGeneratorModule == null) {
        this.rewardGeneratorModule = new RewardGeneratorModule();
      }
      if (androidCalendarPersistenceModule == null) {
        this.androidCalendarPersistenceModule = new AndroidCalendarPersistenceModule();
      }
      // Calling build again on the same builder creates a second component with its own
      // DoubleCheck caches. The default modules created on the first call are reused, since the
      // fields are no longer null.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module never
      // reaches build's default logic. To get a default, leave the setter uncalled.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder busModule(BusModule busModule) {
      // Replaces the BusModule default that build would otherwise create.
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder jsonModule(JsonModule jsonModule) {
      this.jsonModule = Preconditions.checkNotNull(jsonModule);
      return this;
    }

    public Builder localStorageModule(LocalStorageModule localStorageModule) {
      // LocalStorage, and through it analytics, pet persistence and both reward generators, derive
      // from the module given here.
      this.localStorageModule = Preconditions.checkNotNull(localStorageModule);
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModule) {
      // Every persistence provider, including reward persistence, draws on this single module
      // instance.
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder androidCalendarPersistenceModule(
        AndroidCalendarPersistenceModule androidCalendarPersistenceModule) {
      this.androidCalendarPersistenceModule =
          Preconditions.checkNotNull(androidCalendarPersistenceModule);
      return this;
    }

    public Builder rewardGeneratorModule(RewardGeneratorModule rewardGeneratorModule) {
      // Backs both the experience and coins generators.
      this.rewardGeneratorModule = Preconditions.checkNotNull(rewardGeneratorModule);
      return this;
    }

    public Builder schedulerModule(SchedulerModule schedulerModule) {
      // Backs both the plain scheduler and the persistent scheduler.
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }
  }
}
