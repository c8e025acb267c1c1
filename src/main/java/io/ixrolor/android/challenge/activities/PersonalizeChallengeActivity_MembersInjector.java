/*
 * Supplies a PersonalizeChallengeActivity with its dependencies: the base-activity event bus and
 * local storage, plus challenge, quest and repeating-quest persistence services. Five providers
 * are captured at construction, either directly or through the static create factory. When called,
 * injectMembers reads each provider, setting the base-class fields through
 * BaseActivity_MembersInjector first and then the activity's own three fields. Each static inject
 * method sets a single persistence field from the provider it is given. Unlike the edit screen's
 * injector, injectMembers here assigns no event bus field of the activity itself.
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
 * Holds providers rather than values, so each injection receives whatever the providers return at
 * that moment.
 */
public final class PersonalizeChallengeActivity_MembersInjector implements MembersInjector<PersonalizeChallengeActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  public PersonalizeChallengeActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    // The asserts are checked only with assertions enabled. Otherwise a null provider is accepted
    // and shows up as a NullPointerException on the first injectMembers.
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
   * Static factory equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PersonalizeChallengeActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    return new PersonalizeChallengeActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        challengePersistenceServiceProvider,
        questPersistenceServiceProvider,
        repeatingQuestPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(PersonalizeChallengeActivity instance) {
    // A null activity throws before any provider is queried, so no get() side effects happen for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first through BaseActivity_MembersInjector; the three persistence
    // services follow, one get() each.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  /**
   * Sets only this field; the base fields and the other two services stay untouched.
   */
  public static void injectChallengePersistenceService(
      PersonalizeChallengeActivity instance,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }

  public static void injectQuestPersistenceService(
      PersonalizeChallengeActivity instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  public static void injectRepeatingQuestPersistenceService(
      PersonalizeChallengeActivity instance,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }
}
