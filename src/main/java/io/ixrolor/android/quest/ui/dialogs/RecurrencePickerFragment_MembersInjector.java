/*
 * Gives a RecurrencePickerFragment its Otto Bus and a Gson instance through two Dagger Providers
 * kept since construction; injectMembers fetches the bus, then Gson, and assigns both, while
 * injectEventBus and injectGson each set one field from a provider passed on that call.
 */
package io.ixrolor.android.quest.ui.dialogs;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurrencePickerFragment_MembersInjector implements MembersInjector<RecurrencePickerFragment> {
  private final Provider<Bus> eventBusProvider;
  private final Provider<Gson> gsonProvider;

  public RecurrencePickerFragment_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<Gson> gsonProvider) {
    // Plain asserts, so null providers are only caught when assertions are enabled and otherwise
    // fail at the first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RecurrencePickerFragment> create(
      Provider<Bus> eventBusProvider,
      Provider<Gson> gsonProvider) {
    return new RecurrencePickerFragment_MembersInjector(eventBusProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RecurrencePickerFragment instance) {
    // Rejects a null fragment before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call requests fresh values from the providers; any sharing depends on their scoping.
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectEventBus(RecurrencePickerFragment instance,
      Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets gson alone, skipping the null check injectMembers makes.
   */
  public static void injectGson(RecurrencePickerFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
