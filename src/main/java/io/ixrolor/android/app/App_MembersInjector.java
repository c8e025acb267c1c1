/*
 * Holds one Provider for each App field it fills, sixteen in all, and copies a value from each one
 * into the App when injectMembers runs. The constructor and create only store the providers, so
 * building the injector creates no services. All get() calls happen at injection time, in the
 * order the fields are declared. Unlike the MainActivity injector, injectMembers calls no other
 * injector first and writes every field itself. The static helpers each set one field, for a
 * caller that wants to refill a single dependency.
 */
package io.ixrolor.android.app;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.services.AnalyticsService;
import io.ixrolor.android.app.services.readers.AndroidCalendarQuestListPersistenceService;
import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.avatar.persistence.AvatarPersistenceService;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.pet.persistence.PetPersistenceService;
import io.ixrolor.android.player.persistence.PlayerPersistenceService;
import io.ixrolor.android.quest.generators.CoinsRewardGenerator;
import io.ixrolor.android.quest.generators.ExperienceRewardGenerator;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;
import io.ixrolor.android.quest.schedulers.PersistentRepeatingQuestScheduler;
import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;

import javax.inject.Provider;

/**
 * App's fields are written directly from this class, which sits in App's own package. Those fields
 * must therefore stay non-private and visible to io.ixrolor.android.app, or this class stops
 * compiling.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The plain scheduler and the persistent scheduler have separate providers and separate App
   * fields. Neither value is taken from the other, so each binding must be provided on its own.
   */
  private final Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider;

  private final Provider<PersistentRepeatingQuestScheduler>
      persistentRepeatingQuestSchedulerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService>
      repeatingQuestPersistenceServiceProvider;

  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  private final Provider<PlayerPersistenceService> playerPersistenceServiceProvider;

  private final Provider<AvatarPersistenceService> avatarPersistenceServiceProvider;

  private final Provider<PetPersistenceService> petPersistenceServiceProvider;

  /**
   * The field and provider names drop the "ListPersistence" part of the type name. The App fields
   * are androidCalendarQuestService and androidCalendarRepeatingQuestService, which is what the
   * direct writes below rely on.
   */
  private final Provider<AndroidCalendarQuestListPersistenceService>
      androidCalendarQuestServiceProvider;

  private final Provider<AndroidCalendarRepeatingQuestListPersistenceService>
      androidCalendarRepeatingQuestServiceProvider;

  /**
   * The experience and coins reward generators are independent bindings. Each get() below fills
   * one field, and neither generator is built from the other.
   */
  private final Provider<ExperienceRewardGenerator> experienceRewardGeneratorProvider;

  private final Provider<CoinsRewardGenerator> coinsRewardGeneratorProvider;

  public App_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Gson> gsonProvider,
      Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider,
      Provider<PersistentRepeatingQuestScheduler> persistentRepeatingQuestSchedulerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider,
      Provider<PlayerPersistenceService> playerPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider,
      Provider<AndroidCalendarQuestListPersistenceService> androidCalendarQuestServiceProvider,
      Provider<AndroidCalendarRepeatingQuestListPersistenceService>
          androidCalendarRepeatingQuestServiceProvider,
      Provider<ExperienceRewardGenerator> experienceRewardGeneratorProvider,
      Provider<CoinsRewardGenerator> coinsRewardGeneratorProvider) {
    // Each provider is checked in constructor-parameter order, but only when assertions are
    // enabled. Without them, a null provider is stored and surfaces only as a NullPointerException
    // at its get() during injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert repeatingQuestSchedulerProvider != null;
    this.repeatingQuestSchedulerProvider = repeatingQuestSchedulerProvider;
    assert persistentRepeatingQuestSchedulerProvider != null;
    this.persistentRepeatingQuestSchedulerProvider = persistentRepeatingQuestSchedulerProvider;
    assert analyticsServiceProvider != null;
    this.analyticsServiceProvider = analyticsServiceProvider;
    assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
    assert challengePersistenceServiceProvider != null;
    this.challengePersistenceServiceProvider = challengePersistenceServiceProvider;
    assert playerPersistenceServiceProvider != null;
    this.playerPersistenceServiceProvider = playerPersistenceServiceProvider;
    assert avatarPersistenceServiceProvider != null;
    this.avatarPersistenceServiceProvider = avatarPersistenceServiceProvider;
    assert petPersistenceServiceProvider != null;
    this.petPersistenceServiceProvider = petPersistenceServiceProvider;
    assert androidCalendarQuestServiceProvider != null;
    this.androidCalendarQuestServiceProvider = androidCalendarQuestServiceProvider;
    assert androidCalendarRepeatingQuestServiceProvider != null;
    this.androidCalendarRepeatingQuestServiceProvider =
        androidCalendarRepeatingQuestServiceProvider;
    assert experienceRewardGeneratorProvider != null;
    this.experienceRewardGeneratorProvider = experienceRewardGeneratorProvider;
    assert coinsRewardGeneratorProvider != null;
    this.coinsRewardGeneratorProvider = coinsRewardGeneratorProvider;
  }

  /**
   * Passes the sixteen providers straight to the constructor in the same order and adds no checks
   * of its own. The Provider type arguments all differ, so the compiler rejects a swapped pair.
   */
  public static MembersInjector<App> create(
      Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Gson> gsonProvider,
      Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider,
      Provider<PersistentRepeatingQuestScheduler> persistentRepeatingQuestSchedulerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<QuestPersistenceService> questPersistenceServiceProvider,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider,
      Provider<PlayerPersistenceService> playerPersistenceServiceProvider,
      Provider<AvatarPersistenceService> avatarPersistenceServiceProvider,
      Provider<PetPersistenceService> petPersistenceServiceProvider,
      Provider<AndroidCalendarQuestListPersistenceService> androidCalendarQuestServiceProvider,
      Provider<AndroidCalendarRepeatingQuestListPersistenceService>
          androidCalendarRepeatingQuestServiceProvider,
      Provider<ExperienceRewardGenerator> experienceRewardGeneratorProvider,
      Provider<CoinsRewardGenerator> coinsRewardGeneratorProvider) {
    return new App_MembersInjector(
        eventBusProvider,
        localStorageProvider,
        gsonProvider,
        repeatingQuestSchedulerProvider,
        persistentRepeatingQuestSchedulerProvider,
        analyticsServiceProvider,
        questPersistenceServiceProvider,
        repeatingQuestPersistenceServiceProvider,
        challengePersistenceServiceProvider,
        playerPersistenceServiceProvider,
        avatarPersistenceServiceProvider,
        petPersistenceServiceProvider,
        androidCalendarQuestServiceProvider,
        androidCalendarRepeatingQuestServiceProvider,
        experienceRewardGeneratorProvider,
        coinsRewardGeneratorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Rejects a null App before any provider runs, so a bad call triggers no service creation. The
    // static helpers below have no such guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked exactly once per call, top to bottom. If, for example, the analytics
    // provider throws, the first five fields are already set and the later ten keep their old
    // values, leaving the App partly filled.
    instance.eventBus = eventBusProvider.get();
    instance.localStorage = localStorageProvider.get();
    instance.gson = gsonProvider.get();
    instance.repeatingQuestScheduler = repeatingQuestSchedulerProvider.get();
    instance.persistentRepeatingQuestScheduler = persistentRepeatingQuestSchedulerProvider.get();
    instance.analyticsService = analyticsServiceProvider.get();
    instance.questPersistenceService = questPersistenceServiceProvider.get();
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
    instance.playerPersistenceService = playerPersistenceServiceProvider.get();
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
    instance.petPersistenceService = petPersistenceServiceProvider.get();
    // The calendar services are read from the providers like any other binding. Whether repeated
    // injections share one object depends on the scope of the binding, not on this code.
    instance.androidCalendarQuestService = androidCalendarQuestServiceProvider.get();
    instance.androidCalendarRepeatingQuestService =
        androidCalendarRepeatingQuestServiceProvider.get();
    instance.experienceRewardGenerator = experienceRewardGeneratorProvider.get();
    // Calling injectMembers again on the same App fetches all sixteen values anew and overwrites
    // every field.
    instance.coinsRewardGenerator = coinsRewardGeneratorProvider.get();
  }

  /**
   * Sets one field with no null check, so a null App or provider throws a NullPointerException. A
   * later injectMembers call overwrites whatever this set.
   */
  public static void injectEventBus(App instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLocalStorage(
      App instance, Provider<LocalStorage> localStorageProvider) {
    instance.localStorage = localStorageProvider.get();
  }

  /**
   * The same one-field pattern repeats for every helper below. Each helper performs a single get()
   * and a single write, so it is independent of the others and of the order they are called in.
   */
  public static void injectGson(App instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectRepeatingQuestScheduler(
      App instance, Provider<RepeatingQuestScheduler> repeatingQuestSchedulerProvider) {
    instance.repeatingQuestScheduler = repeatingQuestSchedulerProvider.get();
  }

  public static void injectPersistentRepeatingQuestScheduler(
      App instance, Provider<PersistentRepeatingQuestScheduler> persistentRepeatingQuestSchedulerProvider) {
    instance.persistentRepeatingQuestScheduler = persistentRepeatingQuestSchedulerProvider.get();
  }

  public static void injectAnalyticsService(
      App instance, Provider<AnalyticsService> analyticsServiceProvider) {
    instance.analyticsService = analyticsServiceProvider.get();
  }

  public static void injectQuestPersistenceService(
      App instance, Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  /**
   * Uses the repeating-quest persistence binding, which is a separate provider from the plain
   * quest persistence one above; the two fields are never filled from the same provider.
   */
  public static void injectRepeatingQuestPersistenceService(
      App instance,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  public static void injectChallengePersistenceService(
      App instance,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }

  public static void injectPlayerPersistenceService(
      App instance, Provider<PlayerPersistenceService> playerPersistenceServiceProvider) {
    instance.playerPersistenceService = playerPersistenceServiceProvider.get();
  }

  public static void injectAvatarPersistenceService(
      App instance, Provider<AvatarPersistenceService> avatarPersistenceServiceProvider) {
    instance.avatarPersistenceService = avatarPersistenceServiceProvider.get();
  }

  public static void injectPetPersistenceService(
      App instance, Provider<PetPersistenceService> petPersistenceServiceProvider) {
    instance.petPersistenceService = petPersistenceServiceProvider.get();
  }

  public static void injectAndroidCalendarQuestService(
      App instance,
      Provider<AndroidCalendarQuestListPersistenceService> androidCalendarQuestServiceProvider) {
    instance.androidCalendarQuestService = androidCalendarQuestServiceProvider.get();
  }

  /**
   * The type name here is longer than the field name: the value goes into
   * androidCalendarRepeatingQuestService.
   */
  public static void injectAndroidCalendarRepeatingQuestService(
      App instance,
      Provider<AndroidCalendarRepeatingQuestListPersistenceService>
          androidCalendarRepeatingQuestServiceProvider) {
    instance.androidCalendarRepeatingQuestService =
        androidCalendarRepeatingQuestServiceProvider.get();
  }

  public static void injectExperienceRewardGenerator(
      App instance, Provider<ExperienceRewardGenerator> experienceRewardGeneratorProvider) {
    instance.experienceRewardGenerator = experienceRewardGeneratorProvider.get();
  }

  /**
   * The last helper matches the last write in injectMembers. Any field added to App needs a
   * matching provider, constructor parameter, injectMembers write and helper here.
   */
  public static void injectCoinsRewardGenerator(
      App instance, Provider<CoinsRewardGenerator> coinsRewardGeneratorProvider) {
    instance.coinsRewardGenerator = coinsRewardGeneratorProvider.get();
  }
}
