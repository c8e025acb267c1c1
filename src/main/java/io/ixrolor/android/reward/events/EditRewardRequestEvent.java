/*
 * Wraps one Reward in a final public field that never changes after construction.
 */
package io.ixrolor.android.reward.events;

import io.ixrolor.android.reward.data.Reward;

public class EditRewardRequestEvent {
    public final Reward reward;

    public EditRewardRequestEvent(Reward reward) {
        this.reward = reward;
    }
}
