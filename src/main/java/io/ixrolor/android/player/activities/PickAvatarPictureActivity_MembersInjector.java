/*
 * Keeps the bus and local storage providers and, on each injectMembers call, hands both to
 * BaseActivity_MembersInjector to fill the inherited fields; create is the static factory for the
 * same constructor.
 */
package io.ixrolor.android.player.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;

import javax.inject.Provider;

/**
 * Injects only the two base-class fields.
 */
public final class PickAvatarPictureActivity_MembersInjector implements MembersInjector<PickAvatarPictureActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PickAvatarPictureActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider) {
    // Asserts run only with assertions enabled, so a null provider can otherwise be stored.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<PickAvatarPictureActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PickAvatarPictureActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider);
  }

  @Override
  public void injectMembers(PickAvatarPictureActivity instance) {
    // A null activity throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Bus first, then storage, as in the other activity injectors here.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
  }
}
