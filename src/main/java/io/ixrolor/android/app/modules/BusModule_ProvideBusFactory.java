/*
 * Dagger factory that produces the Bus by delegating to BusModule.provideBus, rejecting a null
 * result because that method is not @Nullable.
 */
package io.ixrolor.android.app.modules;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusModule_ProvideBusFactory implements Factory<Bus> {
  private final BusModule module;

  public BusModule_ProvideBusFactory(BusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    // Calls provideBus on each get; any scoping to a single bus must be applied by whatever wraps
    // this factory.
    return Preconditions.checkNotNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(BusModule module) {
    return new BusModule_ProvideBusFactory(module);
  }
}
