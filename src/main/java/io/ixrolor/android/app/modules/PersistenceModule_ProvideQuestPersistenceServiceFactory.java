/*
 * Produces QuestPersistenceService instances: get() resolves the Bus and Gson providers and passes
 * them to PersistenceModule.provideQuestPersistenceService. Nothing is cached here, so each call
 * yields a separate service.
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class PersistenceModule_ProvideQuestPersistenceServiceFactory implements Factory<QuestPersistenceService> {
  private final PersistenceModule module;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  public PersistenceModule_ProvideQuestPersistenceServiceFactory(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QuestPersistenceService get() {
    // Both providers are resolved on every call, and a null result throws with the given message
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.provideQuestPersistenceService(eventBusProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestPersistenceService> create(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {
    return new PersistenceModule_ProvideQuestPersistenceServiceFactory(module, eventBusProvider, gsonProvider);
  }
}
