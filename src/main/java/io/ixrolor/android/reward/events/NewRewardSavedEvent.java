/*
 * Holds a single Reward in a final field; nothing is checked on construction.
 */
package io.ixrolor.android.reward.events;

import io.ixrolor.android.reward.data.Reward;

public class NewRewardSavedEvent {
    public final Reward reward;

    public NewRewardSavedEvent(Reward reward) {
        this.reward = reward;
    }
}
