/*
 * Dagger members injector that fills QuestRemoteViewsFactory's eventBus, localStorage, gson and
 * questPersistenceService fields from four Providers held since construction. injectMembers
 * rejects a null target, then assigns all four fields in that order. The static inject methods
 * each set a single field from a Provider passed in, for callers that inject fields one by one.
 * The class acts only when a caller invokes one of these methods; until then the factory's fields
 * keep their defaults.
 */
package io.ixrolor.android.quest.widgets;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class QuestRemoteViewsFactory_MembersInjector implements MembersInjector<QuestRemoteViewsFactory> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  public QuestRemoteViewsFactory_MembersInjector(Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    // These asserts take effect only with assertions enabled; without them a null Provider is kept
    // and fails with NullPointerException on its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
  }

  public static MembersInjector<QuestRemoteViewsFactory> create(Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
      return new QuestRemoteViewsFactory_MembersInjector(eventBusProvider, localStorageProvider, gsonProvider, questPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(QuestRemoteViewsFactory instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // get() is called on every injection, so whether two factories share an instance depends on
      // how each Provider is bound, not on this class.
      instance.eventBus = eventBusProvider.get();
      instance.localStorage = localStorageProvider.get();
      instance.gson = gsonProvider.get();
      instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Each static setter calls get() once on the Provider it is given; a null instance or Provider
   * throws NullPointerException.
   */
  public static void injectEventBus(QuestRemoteViewsFactory instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLocalStorage(QuestRemoteViewsFactory instance, Provider<LocalStorage> localStorageProvider) {  
    instance.localStorage = localStorageProvider.get();
  }

  public static void injectGson(QuestRemoteViewsFactory instance, Provider<Gson> gsonProvider) {  
    instance.gson = gsonProvider.get();
  }

  public static void injectQuestPersistenceService(QuestRemoteViewsFactory instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {  
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

}
