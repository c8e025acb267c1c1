/*
 * Otto bus message carrying the challenge just saved, set once at construction.
 */
package io.ixrolor.android.challenge.persistence.events;

import io.ixrolor.android.challenge.data.Challenge;

public class ChallengeSavedEvent {
    public final Challenge challenge;

    public ChallengeSavedEvent(Challenge challenge) {
        this.challenge = challenge;
    }
}
