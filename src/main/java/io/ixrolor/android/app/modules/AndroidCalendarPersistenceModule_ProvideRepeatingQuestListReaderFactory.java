/*
 * Dagger factory that turns a RepeatingQuestPersistenceService from its provider into an
 * AndroidCalendarRepeatingQuestListPersistenceService by calling
 * AndroidCalendarPersistenceModule.provideRepeatingQuestListReader. The module and the provider
 * are set once in the constructor, and each get() repeats the whole lookup.
 */
package io.ixrolor.android.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.app.services.readers.AndroidCalendarRepeatingQuestListPersistenceService;
import io.ixrolor.android.quest.persistence.RepeatingQuestPersistenceService;

import javax.inject.Provider;

public final class AndroidCalendarPersistenceModule_ProvideRepeatingQuestListReaderFactory implements Factory<AndroidCalendarRepeatingQuestListPersistenceService> {
  private final AndroidCalendarPersistenceModule module;

  private final Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider;

  public AndroidCalendarPersistenceModule_ProvideRepeatingQuestListReaderFactory(AndroidCalendarPersistenceModule module, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {  
    // Both arguments must be non-null; the asserts enforce this only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert repeatingQuestPersistenceServiceProvider != null;
    this.repeatingQuestPersistenceServiceProvider = repeatingQuestPersistenceServiceProvider;
  }

  @Override
  public AndroidCalendarRepeatingQuestListPersistenceService get() {
    // The provider is asked anew on each call, and a null from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRepeatingQuestListReader(repeatingQuestPersistenceServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, typed as a Factory.
   */
  public static Factory<AndroidCalendarRepeatingQuestListPersistenceService> create(AndroidCalendarPersistenceModule module, Provider<RepeatingQuestPersistenceService> repeatingQuestPersistenceServiceProvider) {  
    return new AndroidCalendarPersistenceModule_ProvideRepeatingQuestListReaderFactory(module, repeatingQuestPersistenceServiceProvider);
  }
}
