/*
 * Dagger factory that produces the Gson by delegating to JsonModule.provideGson, rejecting a null
 * result because the provider is not @Nullable.
 */
package io.ixrolor.android.app.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final JsonModule module;

  public JsonModule_ProvideGsonFactory(JsonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls provideGson on each get; whether instances are shared depends on how the factory is
    // wrapped.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(JsonModule module) {
    return new JsonModule_ProvideGsonFactory(module);
  }
}
