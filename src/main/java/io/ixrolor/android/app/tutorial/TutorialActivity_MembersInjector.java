/*
 * Dagger members injector that sets a TutorialActivity's eventBus field from a bus provider,
 * either through injectMembers or through the static injectEventBus helper.
 */
package io.ixrolor.android.app.tutorial;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<Bus> eventBusProvider;

  public TutorialActivity_MembersInjector(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<Bus> eventBusProvider) {  
      return new TutorialActivity_MembersInjector(eventBusProvider);
  }



  @Override
  public void injectMembers(TutorialActivity instance) {  
     // Only injectMembers checks for a null activity; injectEventBus would instead fail with a
     // NullPointerException on the field write.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectEventBus(TutorialActivity instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }



}
