/*
 * Dagger members injector that fills a SettingsFragment's eventBus and localStorage fields from
 * two providers; injectMembers sets both, while the static helpers each set one field.
 */
package io.ixrolor.android.app.settings;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Bus> eventBusProvider;
  private final Provider<LocalStorage> localStorageProvider;

  /**
   * The asserts only run when the JVM has assertions enabled, so with them off a null provider is
   * stored and fails later at get().
   */
  public SettingsFragment_MembersInjector(Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Bus> eventBusProvider, Provider<LocalStorage> localStorageProvider) {  
      return new SettingsFragment_MembersInjector(eventBusProvider, localStorageProvider);
  }



  @Override
  public void injectMembers(SettingsFragment instance) {  
     // Rejects a null fragment before any provider is called.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.localStorage = localStorageProvider.get();
  }

  /**
   * Sets only the bus field, taking a fresh get() from the given provider; the fragment is not
   * null-checked here.
   */
  public static void injectEventBus(SettingsFragment instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLocalStorage(SettingsFragment instance, Provider<LocalStorage> localStorageProvider) {  
    instance.localStorage = localStorageProvider.get();
  }



}
