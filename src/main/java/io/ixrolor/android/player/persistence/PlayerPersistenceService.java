/*
 * Names the player store's type; it adds nothing to PersistenceService<Player>.
 */
package io.ixrolor.android.player.persistence;

import io.ixrolor.android.app.persistence.PersistenceService;
import io.ixrolor.android.player.data.Player;

public interface PlayerPersistenceService extends PersistenceService<Player> {
}
