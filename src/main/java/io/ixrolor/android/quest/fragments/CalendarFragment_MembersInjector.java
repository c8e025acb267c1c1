/*
 * Fills the Otto Bus field of a CalendarFragment from a Dagger Provider kept since construction.
 * Each injectMembers call asks that provider for a Bus again, so whether fragments share one Bus
 * depends on how the provider is bound.
 */
package io.ixrolor.android.quest.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<Bus> eventBusProvider;

  public CalendarFragment_MembersInjector(Provider<Bus> eventBusProvider) {  
    // This check runs only when Java assertions are enabled; without them a null provider is
    // stored and fails only at the first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<Bus> eventBusProvider) {  
      return new CalendarFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectEventBus(CalendarFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }
}
