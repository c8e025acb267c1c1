/*
 * Injects a SignInActivity in two steps. The bus and storage providers go to
 * BaseActivity_MembersInjector's static helpers for the inherited fields, then the player, avatar
 * and pet services are pulled from their own providers and written into the activity's fields. The
 * constructor keeps the five providers and create wraps it; each injectMembers call asks every
 * provider again instead of reusing values. The three static inject methods each set a single
 * service field.
 */
package io.ixrolor.android.player.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.persistence.PlayerPersistenceService;

import javax.inject.Provider;

/**
 * Fills SignInActivity's player, avatar and pet services after the base activity's bus and storage.
 */
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PlayerPersistenceService> playerPersistenceServiceProvider;

  private final Provider<AvatarPersistenceService> avatarPersistenceServiceProvider;

  private final Provider<PetPersistenceService> petPersistenceServiceProvider;

  public SignInActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PlayerPersistenceService> playerPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider) {
    // Asserts run only with assertions enabled; without them a null provider is stored and fails
    // only when get is first called.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert playerPersistenceServiceProvider != null;
    this.playerPersistenceServiceProvider = playerPersistenceServiceProvider;
    assert avatarPersistenceServiceProvider != null;
    this.avatarPersistenceServiceProvider = avatarPersistenceServiceProvider;
    assert petPersistenceServiceProvider != null;
    this.petPersistenceServiceProvider = petPersistenceServiceProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PlayerPersistenceService> playerPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider) {
    return new SignInActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        playerPersistenceServiceProvider,
        avatarPersistenceServiceProvider,
        petPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // A null activity throws before any provider is touched, so nothing is half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first; the order of the three service fields below matches the
    // constructor parameters.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    // Each get may give a new or shared instance, depending on how the provider is bound; this
    // injector keeps no copy of it.
    instance.playerPersistenceService = playerPersistenceServiceProvider.get();
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
    instance.petPersistenceService = petPersistenceServiceProvider.get();
  }

  /**
   * Sets only the player service, with no null check on the activity.
   */
  public static void injectPlayerPersistenceService(SignInActivity instance, Provider<PlayerPersistenceService> playerPersistenceServiceProvider) {
    instance.playerPersistenceService = playerPersistenceServiceProvider.get();
  }

  /**
   * The same for the avatar service alone.
   */
  public static void injectAvatarPersistenceService(SignInActivity instance, Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }

  /**
   * The same for the pet service; the base fields and other services stay as they are.
   */
  public static void injectPetPersistenceService(SignInActivity instance, Provider<PetPersistenceService> petPersistenceServiceProvider) {
    instance.petPersistenceService = petPersistenceServiceProvider.get();
  }
}
