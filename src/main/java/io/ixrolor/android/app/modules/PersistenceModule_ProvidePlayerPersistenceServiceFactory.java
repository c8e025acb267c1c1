/*
 * Produces PlayerPersistenceService instances for the injector: get() draws a Bus and a Gson from
 * their providers and hands them to PersistenceModule.providePlayerPersistenceService. Because
 * that method is unscoped and this factory keeps nothing, each get() returns a newly constructed
 * service.
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.player.persistence.PlayerPersistenceService;

import javax.inject.Provider;

public final class PersistenceModule_ProvidePlayerPersistenceServiceFactory implements Factory<PlayerPersistenceService> {
  private final PersistenceModule module;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  public PersistenceModule_ProvidePlayerPersistenceServiceFactory(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlayerPersistenceService get() {
    // Arguments follow the module method's order, event bus first and Gson second; a null result
    // throws with the given message.
    return Preconditions.checkNotNull(
        module.providePlayerPersistenceService(eventBusProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerPersistenceService> create(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {
    return new PersistenceModule_ProvidePlayerPersistenceServiceFactory(module, eventBusProvider, gsonProvider);
  }
}
