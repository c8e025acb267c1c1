/*
 * Dagger members injector for SyncAndroidCalendarFragment that assigns the fragment's eventBus
 * from a provider, fetching a new value on every injection call.
 */
package io.ixrolor.android.app.tutorial.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncAndroidCalendarFragment_MembersInjector implements MembersInjector<SyncAndroidCalendarFragment> {
  private final Provider<Bus> eventBusProvider;

  public SyncAndroidCalendarFragment_MembersInjector(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SyncAndroidCalendarFragment> create(Provider<Bus> eventBusProvider) {  
      return new SyncAndroidCalendarFragment_MembersInjector(eventBusProvider);
  }



  @Override
  public void injectMembers(SyncAndroidCalendarFragment instance) {  
     // Fails fast with a message before the provider is touched.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Lets callers set only this field from any provider; unlike injectMembers it does no null
   * check.
   */
  public static void injectEventBus(SyncAndroidCalendarFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }



}
