/*
 * Carries one Reward in a final public field; the constructor accepts null.
 */
package io.ixrolor.android.reward.events;

import io.ixrolor.android.reward.data.Reward;

public class DeleteRewardRequestEvent {
    public final Reward reward;

    public DeleteRewardRequestEvent(Reward reward) {
        this.reward = reward;
    }
}
