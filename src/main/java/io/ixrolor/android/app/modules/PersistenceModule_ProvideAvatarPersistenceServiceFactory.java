/*
 * Dagger factory that builds an AvatarPersistenceService by fetching a Bus and a Gson from their
 * providers and handing both to PersistenceModule.provideAvatarPersistenceService. It keeps the
 * module and providers from construction and calls the module method again on every get().
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAvatarPersistenceServiceFactory implements Factory<AvatarPersistenceService> {
  private final PersistenceModule module;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  public PersistenceModule_ProvideAvatarPersistenceServiceFactory(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {  
    // The module and both providers must be non-null; the asserts check this only with assertions
    // enabled.
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AvatarPersistenceService get() {
    // A null from the module method throws NullPointerException here, so injected classes never
    // see a null service.
    return Preconditions.checkNotNull(
        module.provideAvatarPersistenceService(eventBusProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that forwards to the constructor.
   */
  public static Factory<AvatarPersistenceService> create(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {  
    return new PersistenceModule_ProvideAvatarPersistenceServiceFactory(module, eventBusProvider, gsonProvider);
  }
}
