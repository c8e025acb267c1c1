/*
 * Sets the gson field of an EditReminderFragment from a Dagger Provider kept by the constructor or
 * create; injectMembers and the static injectGson both call get() once and assign the result.
 */
package io.ixrolor.android.quest.ui.dialogs;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditReminderFragment_MembersInjector implements MembersInjector<EditReminderFragment> {
  private final Provider<Gson> gsonProvider;

  public EditReminderFragment_MembersInjector(Provider<Gson> gsonProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails at its first
    // get().
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<EditReminderFragment> create(Provider<Gson> gsonProvider) {
    return new EditReminderFragment_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(EditReminderFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  /**
   * Unlike injectMembers, performs no null check on instance.
   */
  public static void injectGson(EditReminderFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
