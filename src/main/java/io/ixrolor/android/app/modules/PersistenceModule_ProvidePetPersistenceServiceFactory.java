/*
 * Dagger factory that builds a PetPersistenceService from three dependencies, a Bus, a Gson and a
 * LocalStorage, each pulled from its provider and passed to
 * PersistenceModule.providePetPersistenceService. The module and providers are fixed when the
 * factory is made, and every get() runs the module method again with freshly fetched arguments.
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.pet.persistence.PetPersistenceService;

import javax.inject.Provider;

public final class PersistenceModule_ProvidePetPersistenceServiceFactory implements Factory<PetPersistenceService> {
  private final PersistenceModule module;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * All four arguments must be non-null; the asserts check each one only when assertions are
   * enabled.
   */
  public PersistenceModule_ProvidePetPersistenceServiceFactory(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider, Provider<LocalStorage> localStorageProvider) {  
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PetPersistenceService get() {
    // The providers are called in the order bus, Gson, local storage, matching the module method's
    // parameters. A null service from the module throws NullPointerException here instead of
    // reaching the injected class.
    return Preconditions.checkNotNull(
        module.providePetPersistenceService(eventBusProvider.get(), gsonProvider.get(), localStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that builds the factory through the constructor.
   */
  public static Factory<PetPersistenceService> create(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider, Provider<LocalStorage> localStorageProvider) {  
    return new PersistenceModule_ProvidePetPersistenceServiceFactory(module, eventBusProvider, gsonProvider, localStorageProvider);
  }
}
