/*
 * Fills the dependency fields of an EditQuestActivity from five providers held since construction.
 * injectMembers first hands the bus and local storage to BaseActivity_MembersInjector, then
 * assigns eventBus directly and the quest, repeating-quest and challenge persistence services.
 * Each assignment calls get() on its provider at that moment, so what the activity receives
 * depends on how each provider is scoped. The static inject methods set one field from a given
 * provider, apart from the full pass.
 */
package io.ixrolor.android.quest.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

public final class EditQuestActivity_MembersInjector
    implements MembersInjector<EditQuestActivity> {
  /**
   * Read twice per injectMembers call: once inside the base-class step and once for the direct
   * eventBus assignment.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers or a static inject
   * method runs.
   */
  public EditQuestActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    // assert runs only when assertions are enabled, so with them off a null provider passes here
    // and fails later with NullPointerException at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
    assert challengePersistenceServiceProvider != null;
    this.challengePersistenceServiceProvider = challengePersistenceServiceProvider;
  }

  /**
   * Builds a fresh injector on every call, with no caching; each argument has its own type, so a
   * swapped pair does not compile.
   */
  public static MembersInjector<EditQuestActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    return new EditQuestActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        questPersistenceServiceProvider,
        repeatingQuestPersistenceServiceProvider,
        challengePersistenceServiceProvider);
  }

  @Override
  public void injectMembers(EditQuestActivity instance) {
    // A null activity fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields, so bus and local storage are
    // already set when the services below are assigned.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    // A second get() on the same bus provider; if this writes the same field as the base step,
    // this value is the one that remains.
    instance.eventBus = eventBusProvider.get();
    // The three services are fetched in this fixed order, each from its own provider.
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }

  /**
   * No null check on instance here, so a null activity throws NullPointerException on the field
   * write.
   */
  public static void injectEventBus(
      EditQuestActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only questPersistenceService; the other fields are left as they were.
   */
  public static void injectQuestPersistenceService(
      EditQuestActivity instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets only repeatingQuestPersistenceService, from a new get() call.
   */
  public static void injectRepeatingQuestPersistenceService(
      EditQuestActivity instance,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  /**
   * Sets only challengePersistenceService, from a new get() call.
   */
  public static void injectChallengePersistenceService(
      EditQuestActivity instance,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }
}
