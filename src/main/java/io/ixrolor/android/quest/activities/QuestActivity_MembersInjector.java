/*
 * Injects a QuestActivity: the bus and local storage through BaseActivity_MembersInjector, then
 * the quest persistence service directly. The three providers are stored at construction and
 * called only during injection, one get() per field.
 */
package io.ixrolor.android.quest.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class QuestActivity_MembersInjector
    implements MembersInjector<QuestActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public QuestActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up later as a
    // NullPointerException at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  /**
   * Returns a new injector on each call, forwarding the providers unchanged.
   */
  public static MembersInjector<QuestActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    return new QuestActivity_MembersInjector(
        eventBusProvider, localStorageProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(QuestActivity instance) {
    // Rejects a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before questPersistenceService, the activity's only own injected
    // field here.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Sets just this one field; a null instance throws NullPointerException on the assignment.
   */
  public static void injectQuestPersistenceService(
      QuestActivity instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }
}
