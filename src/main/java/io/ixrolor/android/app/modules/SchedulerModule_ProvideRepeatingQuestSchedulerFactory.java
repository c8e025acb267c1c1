/*
 * Builds a RepeatingQuestScheduler through SchedulerModule; the module method takes no
 * dependencies, so the factory holds only the module.
 */
package io.ixrolor.android.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ixrolor.android.quest.schedulers.RepeatingQuestScheduler;

public final class SchedulerModule_ProvideRepeatingQuestSchedulerFactory implements Factory<RepeatingQuestScheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideRepeatingQuestSchedulerFactory(SchedulerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RepeatingQuestScheduler get() {
    // The module method returns a new object, so the null check is never triggered here.
    return Preconditions.checkNotNull(
        module.provideRepeatingQuestScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepeatingQuestScheduler> create(SchedulerModule module) {
    return new SchedulerModule_ProvideRepeatingQuestSchedulerFactory(module);
  }
}
