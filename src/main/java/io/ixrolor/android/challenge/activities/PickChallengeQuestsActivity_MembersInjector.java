/*
 * Populates a PickChallengeQuestsActivity with an event bus, local storage, and challenge, quest
 * and repeating-quest persistence services. The five providers are fixed at construction, directly
 * or through create. injectMembers first sets the base-activity fields through
 * BaseActivity_MembersInjector, then assigns the activity's own event bus and three services from
 * fresh get() calls. Each static inject method sets one of those four fields alone, for callers
 * that inject them individually.
 */
package io.ixrolor.android.challenge.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

/**
 * All five provider fields are final, so one injector can serve any number of activities.
 */
public final class PickChallengeQuestsActivity_MembersInjector implements MembersInjector<PickChallengeQuestsActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  public PickChallengeQuestsActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    // Asserts run only with assertions enabled; a null provider otherwise fails on the first
    // get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert challengePersistenceServiceProvider != null;
    this.challengePersistenceServiceProvider = challengePersistenceServiceProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<PickChallengeQuestsActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    return new PickChallengeQuestsActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        challengePersistenceServiceProvider,
        questPersistenceServiceProvider,
        repeatingQuestPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(PickChallengeQuestsActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first. The Bus provider is queried here and again two lines
    // below, one get() per assignment.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    // Assigned through the PickChallengeQuestsActivity type. With an unscoped provider this may be
    // a different Bus instance than the one given to the base injector.
    instance.eventBus = eventBusProvider.get();
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  /**
   * Sets only the activity's own event bus field; base-class fields are left as they are.
   */
  public static void injectEventBus(
      PickChallengeQuestsActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectChallengePersistenceService(
      PickChallengeQuestsActivity instance,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }

  public static void injectQuestPersistenceService(
      PickChallengeQuestsActivity instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets the repeating-quest service alone, calling get() once.
   */
  public static void injectRepeatingQuestPersistenceService(
      PickChallengeQuestsActivity instance,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }
}
