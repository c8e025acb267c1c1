/*
 * Fills a ShopActivity from four stored providers. The event bus and local storage go through the
 * base activity's static inject steps, then the pet and avatar persistence services are set
 * directly. The constructor and create only keep providers, so injectMembers fetches values on
 * every call. Base-class fields are filled before the shop's own, and no get() runs for a null
 * activity. The two static methods each set one persistence field from a given provider.
 */
package io.ixrolor.android.shop;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PetPersistenceService> petPersistenceServiceProvider;

  private final Provider<AvatarPersistenceService> avatarPersistenceServiceProvider;

  public ShopActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    // Asserts only fire with assertions enabled; otherwise a null provider is stored and the
    // failure moves to the first get() during injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert petPersistenceServiceProvider != null;
    this.petPersistenceServiceProvider = petPersistenceServiceProvider;
    assert avatarPersistenceServiceProvider != null;
    this.avatarPersistenceServiceProvider = avatarPersistenceServiceProvider;
  }

  public static MembersInjector<ShopActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    return new ShopActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        petPersistenceServiceProvider,
        avatarPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The event bus and local storage are delegated to the base activity's injector, so those
    // fields are set the way that injector sets them.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    // Each persistence service is taken from its provider on every injection; whether the same
    // object comes back depends on the provider.
    instance.petPersistenceService = petPersistenceServiceProvider.get();
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }

  public static void injectPetPersistenceService(
      ShopActivity instance, Provider<PetPersistenceService> petPersistenceServiceProvider) {
    instance.petPersistenceService = petPersistenceServiceProvider.get();
  }

  public static void injectAvatarPersistenceService(
      ShopActivity instance,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }
}
