/*
 * Holds one Reward in a final public field, set once; null is accepted.
 */
package io.ixrolor.android.reward.events;

import io.ixrolor.android.reward.data.Reward;

public class BuyRewardEvent {

    public final Reward reward;

    public BuyRewardEvent(Reward reward) {
        this.reward = reward;
    }
}
