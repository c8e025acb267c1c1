/*
 * Injects a PetActivity by first passing the bus and storage providers to
 * BaseActivity_MembersInjector's static helpers and then pulling the pet and avatar services from
 * their own providers. The constructor keeps all four providers, create wraps that constructor,
 * and each injectMembers call asks the providers for values again rather than reusing earlier
 * ones. The two static inject methods set one subclass field each.
 */
package io.ixrolor.android.pet;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;

import javax.inject.Provider;

/**
 * Fills PetActivity's pet and avatar services after the base activity's bus and storage.
 */
public final class PetActivity_MembersInjector implements MembersInjector<PetActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PetPersistenceService> petPersistenceServiceProvider;

  private final Provider<AvatarPersistenceService> avatarPersistenceServiceProvider;

  public PetActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert petPersistenceServiceProvider != null;
    this.petPersistenceServiceProvider = petPersistenceServiceProvider;
    assert avatarPersistenceServiceProvider != null;
    this.avatarPersistenceServiceProvider = avatarPersistenceServiceProvider;
  }

  public static MembersInjector<PetActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    return new PetActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        petPersistenceServiceProvider,
        avatarPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(PetActivity instance) {
    // A null activity throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive the providers themselves, not values, and the base fields are set before
    // the subclass fields below.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    instance.petPersistenceService = petPersistenceServiceProvider.get();
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }

  /**
   * Sets only this field, with no null check on the activity; the other fields are left as they
   * are.
   */
  public static void injectPetPersistenceService(PetActivity instance, Provider<PetPersistenceService> petPersistenceServiceProvider) {
    instance.petPersistenceService = petPersistenceServiceProvider.get();
  }

  public static void injectAvatarPersistenceService(PetActivity instance, Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }
}
