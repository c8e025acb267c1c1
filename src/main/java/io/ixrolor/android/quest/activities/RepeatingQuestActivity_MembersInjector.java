/*
 * Injects a RepeatingQuestActivity. Bus and local storage go through BaseActivity_MembersInjector
 * first, then the repeating-quest and quest persistence services are assigned directly. Each value
 * comes from its provider's get() at injection time, not at construction, so scoping decides
 * whether instances are shared. The static methods set either service field alone.
 */
package io.ixrolor.android.quest.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

public final class RepeatingQuestActivity_MembersInjector
    implements MembersInjector<RepeatingQuestActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Unlike the edit-screen injector, the repeating-quest provider comes before the quest provider
   * here, in both the constructor and create.
   */
  private final Provider<RepeatingQuestPersistenceService>
      repeatingQuestPersistenceServiceProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  /**
   * Stores the four providers in order; none is called yet.
   */
  public RepeatingQuestActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    // assert runs only when assertions are enabled, so with them off null providers pass through
    // unnoticed until first used.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  /**
   * Plain factory with no caching; each argument has a distinct type, so argument order errors do
   * not compile.
   */
  public static MembersInjector<RepeatingQuestActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    return new RepeatingQuestActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        repeatingQuestPersistenceServiceProvider,
        questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(RepeatingQuestActivity instance) {
    // Fails fast on a null activity, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class dependencies first, so they are in place before the two service fields are
    // assigned.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    // The repeating-quest service is assigned before the quest service; each uses a separate get()
    // call.
    instance.repeatingQuestPersistenceService =
        repeatingQuestPersistenceServiceProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets only repeatingQuestPersistenceService; no null check on instance, so null throws on the
   * field write.
   */
  public static void injectRepeatingQuestPersistenceService(
      RepeatingQuestActivity instance,
      Provider<RepeatingQuestPersistenceService>
          repeatingQuestPersistenceServiceProvider) {
    instance.repeatingQuestPersistenceService =
        repeatingQuestPersistenceServiceProvider.get();
  }

  /**
   * Sets only questPersistenceService, leaving the other injected fields unchanged.
   */
  public static void injectQuestPersistenceService(
      RepeatingQuestActivity instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
