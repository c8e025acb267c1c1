/*
 * Dagger factory that produces a ChallengePersistenceService: get() asks the Bus provider and then
 * the Gson provider for values and passes both to
 * PersistenceModule.provideChallengePersistenceService. Nothing is cached in this class, so each
 * get() yields a fresh call to the module method.
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;

import javax.inject.Provider;

public final class PersistenceModule_ProvideChallengePersistenceServiceFactory implements Factory<ChallengePersistenceService> {
  private final PersistenceModule module;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  public PersistenceModule_ProvideChallengePersistenceServiceFactory(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {  
    // Each argument must be non-null; the asserts catch a null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChallengePersistenceService get() {
    // The bus is fetched before the Gson, matching the module method's parameter order; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChallengePersistenceService(eventBusProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning a new factory, equivalent to calling the constructor.
   */
  public static Factory<ChallengePersistenceService> create(PersistenceModule module, Provider<Bus> eventBusProvider, Provider<Gson> gsonProvider) {  
    return new PersistenceModule_ProvideChallengePersistenceServiceFactory(module, eventBusProvider, gsonProvider);
  }
}
