/*
 * Dagger members injector that fills six fields of AndroidCalendarEventChangedReceiver: the quest
 * and repeating-quest persistence services, their Android calendar list counterparts, the event
 * bus and local storage. The constructor captures the providers once. Each time injectMembers
 * runs, it calls get() on every provider in a fixed order. Each static inject method sets a single
 * field from a provider the caller passes in, without needing an injector instance.
 */
package io.ixrolor.android.app.receivers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

public final class AndroidCalendarEventChangedReceiver_MembersInjector
    implements MembersInjector<AndroidCalendarEventChangedReceiver> {
  /**
   * Every provider field is final and set only in the constructor, so one injector instance always
   * injects from the same six sources.
   */
  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;
  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;
  private final Provider<AndroidCalendarQuestListPersistenceService> androidCalendarQuestServiceProvider;
  private final Provider<AndroidCalendarRepeatingQuestListPersistenceService> androidCalendarRepeatingQuestServiceProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public AndroidCalendarEventChangedReceiver_MembersInjector(
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<AndroidCalendarQuestListPersistenceService> androidCalendarQuestServiceProvider,
      Provider<AndroidCalendarRepeatingQuestListPersistenceService> androidCalendarRepeatingQuestServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider) {
    // These asserts run only with assertions enabled; with them off, a null provider is stored and
    // throws a NullPointerException at its first get().
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
    assert androidCalendarQuestServiceProvider != null;
    this.androidCalendarQuestServiceProvider = androidCalendarQuestServiceProvider;
    assert androidCalendarRepeatingQuestServiceProvider != null;
    this.androidCalendarRepeatingQuestServiceProvider = androidCalendarRepeatingQuestServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<AndroidCalendarEventChangedReceiver> create(
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<AndroidCalendarQuestListPersistenceService> androidCalendarQuestServiceProvider,
      Provider<AndroidCalendarRepeatingQuestListPersistenceService> androidCalendarRepeatingQuestServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider) {
    // Builds a new injector on every call, with no caching, and returns it typed as the
    // MembersInjector interface.
    return new AndroidCalendarEventChangedReceiver_MembersInjector(questPersistenceServiceProvider, repeatingQuestPersistenceServiceProvider, androidCalendarQuestServiceProvider, androidCalendarRepeatingQuestServiceProvider, eventBusProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(AndroidCalendarEventChangedReceiver instance) {
    // The null check comes before any get() call, so a null target triggers no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another; if a provider throws, the earlier fields stay set and
    // the later ones are left untouched.
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
    instance.androidCalendarQuestService = androidCalendarQuestServiceProvider.get();
    instance.androidCalendarRepeatingQuestService = androidCalendarRepeatingQuestServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.localStorage = localStorageProvider.get();
  }

  /**
   * Sets only questPersistenceService, calling get() once on the given provider; the other five
   * fields keep their current values.
   */
  public static void injectQuestPersistenceService(
      AndroidCalendarEventChangedReceiver instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance, so a null target throws a
   * NullPointerException only after the provider's get() has already run.
   */
  public static void injectRepeatingQuestPersistenceService(
      AndroidCalendarEventChangedReceiver instance,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  /**
   * Replaces only androidCalendarQuestService, so it can be applied to an already-injected
   * receiver without touching the other fields.
   */
  public static void injectAndroidCalendarQuestService(
      AndroidCalendarEventChangedReceiver instance,
      Provider<AndroidCalendarQuestListPersistenceService> androidCalendarQuestServiceProvider) {
    instance.androidCalendarQuestService = androidCalendarQuestServiceProvider.get();
  }

  /**
   * Single-field counterpart for androidCalendarRepeatingQuestService, with the same null-target
   * behaviour.
   */
  public static void injectAndroidCalendarRepeatingQuestService(
      AndroidCalendarEventChangedReceiver instance,
      Provider<AndroidCalendarRepeatingQuestListPersistenceService> androidCalendarRepeatingQuestServiceProvider) {
    instance.androidCalendarRepeatingQuestService = androidCalendarRepeatingQuestServiceProvider.get();
  }

  /**
   * Writes only the event bus; each call fetches a value from the provider anew, which need not be
   * the same Bus object as before.
   */
  public static void injectEventBus(AndroidCalendarEventChangedReceiver instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Writes only localStorage, again without checking the target for null.
   */
  public static void injectLocalStorage(
      AndroidCalendarEventChangedReceiver instance,
      Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }
}
