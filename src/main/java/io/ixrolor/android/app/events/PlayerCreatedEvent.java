/*
 * Event that carries a player id string in a public field, which can be reassigned after
 * construction.
 */
package io.ixrolor.android.app.events;

public class PlayerCreatedEvent {
    public String playerId;

    public PlayerCreatedEvent(String playerId) {
        this.playerId = playerId;
    }
}
