/*
 * Injects the event bus into a PickTutorialQuestsFragment: create builds the injector around a bus
 * provider, and each injectMembers call writes provider.get() into the fragment's eventBus field.
 */
package io.ixrolor.android.app.tutorial.fragments;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTutorialQuestsFragment_MembersInjector implements MembersInjector<PickTutorialQuestsFragment> {
  private final Provider<Bus> eventBusProvider;

  /**
   * The null assert is skipped unless assertions are enabled at runtime.
   */
  public PickTutorialQuestsFragment_MembersInjector(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PickTutorialQuestsFragment> create(Provider<Bus> eventBusProvider) {  
      return new PickTutorialQuestsFragment_MembersInjector(eventBusProvider);
  }



  @Override
  public void injectMembers(PickTutorialQuestsFragment instance) {  
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static form for setting the field with an explicit provider, without building an injector.
   */
  public static void injectEventBus(PickTutorialQuestsFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }



}
