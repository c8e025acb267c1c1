/*
 * Fills the service fields of a MainActivity from five Providers that one injector instance holds.
 * create and the constructor only store the providers, so no provider is asked for a value until
 * injectMembers runs. injectMembers first hands the bus and storage providers to the BaseActivity
 * injector and then writes all five MainActivity fields itself. Each static inject helper sets a
 * single field, for a caller that needs just that one.
 */
package io.ixrolor.android;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<AvatarPersistenceService> avatarPersistenceServiceProvider;

  private final Provider<PetPersistenceService> petPersistenceServiceProvider;

  public MainActivity_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // without complaint and fails later, with a NullPointerException at its get() call inside
    // injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert avatarPersistenceServiceProvider != null;
    this.avatarPersistenceServiceProvider = avatarPersistenceServiceProvider;
    assert petPersistenceServiceProvider != null;
    this.petPersistenceServiceProvider = petPersistenceServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider) {
    return new MainActivity_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        questPersistenceServiceProvider,
        avatarPersistenceServiceProvider,
        petPersistenceServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The static helpers below fail on a null instance only at their field write. This check
    // rejects null before any provider is called, so no get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity step runs before the direct writes that follow, so the bus and storage
    // providers are each asked twice per call. A provider that returns a new object on each get()
    // therefore gives the base step and the later field writes two different objects.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    instance.eventBus = eventBusProvider.get();
    instance.localStorage = localStorageProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
    instance.petPersistenceService = petPersistenceServiceProvider.get();
  }

  /**
   * Sets one field with no null check, so a null instance or provider throws a
   * NullPointerException. The field is written directly, so it must stay visible to this package.
   * Calling this after injectMembers replaces the earlier value.
   */
  public static void injectEventBus(
      MainActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLocalStorage(
      MainActivity instance, Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }

  public static void injectQuestPersistenceService(
      MainActivity instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  public static void injectAvatarPersistenceService(
      MainActivity instance, Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }

  public static void injectPetPersistenceService(
      MainActivity instance, Provider<PetPersistenceService> petPersistenceServiceProvider) {
    instance.petPersistenceService = petPersistenceServiceProvider.get();
  }
}
