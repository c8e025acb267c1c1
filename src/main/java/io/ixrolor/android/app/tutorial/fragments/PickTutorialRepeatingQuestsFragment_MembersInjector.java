/*
 * Supplies a PickTutorialRepeatingQuestsFragment with its eventBus: injectMembers rejects a null
 * fragment and then assigns whatever the stored provider returns.
 */
package io.ixrolor.android.app.tutorial.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTutorialRepeatingQuestsFragment_MembersInjector implements MembersInjector<PickTutorialRepeatingQuestsFragment> {
  private final Provider<Bus> eventBusProvider;

  /**
   * Stores the provider without calling it; the bus is only obtained at injection time, once per
   * injectMembers call.
   */
  public PickTutorialRepeatingQuestsFragment_MembersInjector(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PickTutorialRepeatingQuestsFragment> create(Provider<Bus> eventBusProvider) {  
      return new PickTutorialRepeatingQuestsFragment_MembersInjector(eventBusProvider);
  }



  @Override
  public void injectMembers(PickTutorialRepeatingQuestsFragment instance) {  
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Same assignment as injectMembers, but the provider comes from the caller and a null instance
   * is not checked first.
   */
  public static void injectEventBus(PickTutorialRepeatingQuestsFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }



}
