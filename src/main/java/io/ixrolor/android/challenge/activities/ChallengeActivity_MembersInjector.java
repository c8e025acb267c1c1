/*
 * Fills the injected fields of a ChallengeActivity from five providers kept since construction.
 * injectMembers first passes the event bus and local storage to the base activity's injector, then
 * sets the activity's own bus and its three persistence services. Each provider's get is called at
 * the moment its field is assigned. The static inject methods each set one field for callers that
 * inject field by field, and create simply forwards to the constructor.
 */
package io.ixrolor.android.challenge.activities;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import io.ixrolor.android.app.activities.BaseActivity_MembersInjector;
import io.ixrolor.android.app.utils.LocalStorage;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.persistence.QuestPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

public final class ChallengeActivity_MembersInjector implements MembersInjector<ChallengeActivity> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<QuestPersistenceService> questPersistenceServiceProvider;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  private final Provider<ChallengePersistenceService> challengePersistenceServiceProvider;

  /**
   * Each assert checks its provider for null only when assertions are enabled at runtime.
   */
  public ChallengeActivity_MembersInjector(Provider<Bus> eventBusProvider,
                                           Provider<LocalStorage> localStorageProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider, Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {  
      assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
      assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;  
      assert questPersistenceServiceProvider != null;
    this.questPersistenceServiceProvider = questPersistenceServiceProvider;  
      assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;  
      assert challengePersistenceServiceProvider != null;
    this.challengePersistenceServiceProvider = challengePersistenceServiceProvider;  
  }

  public static MembersInjector<ChallengeActivity> create(Provider<Bus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider, Provider<QuestPersistenceService> questPersistenceServiceProvider, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider, Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {  
      return new ChallengeActivity_MembersInjector(eventBusProvider, localStorageProvider, questPersistenceServiceProvider, repeatingQuestPersistenceServiceProvider, challengePersistenceServiceProvider);
  }

  /**
   * A null instance is rejected at once with a NullPointerException. Base-class fields are set
   * before ChallengeActivity's own fields. The bus provider is asked once for each of the two
   * eventBus assignments, so an unscoped provider may return two separate Bus objects.
   */
  @Override
  public void injectMembers(ChallengeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider);
    instance.eventBus = eventBusProvider.get();   
    instance.questPersistenceService = questPersistenceServiceProvider.get();   
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();   
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();  }

  /**
   * Sets only ChallengeActivity's own eventBus field. The base activity's fields are left
   * untouched.
   */
  public static void injectEventBus(ChallengeActivity instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectQuestPersistenceService(ChallengeActivity instance,
      Provider<QuestPersistenceService> questPersistenceServiceProvider) {
    instance.questPersistenceService = questPersistenceServiceProvider.get();
  }

  public static void injectRepeatingQuestPersistenceService(ChallengeActivity instance,
      Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {
    instance.repeatingQuestPersistenceService = repeatingQuestPersistenceServiceProvider.get();
  }

  public static void injectChallengePersistenceService(ChallengeActivity instance,
      Provider<ChallengePersistenceService> challengePersistenceServiceProvider) {
    instance.challengePersistenceService = challengePersistenceServiceProvider.get();
  }
}
