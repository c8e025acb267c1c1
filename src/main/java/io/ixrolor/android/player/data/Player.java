/*
 * Models a player that carries nothing but the id and timestamps inherited from PersistedObject,
 * each accessor overridden to read or write those inherited fields.
 */
package io.ixrolor.android.player.data;

import io.ixrolor.android.app.persistence.PersistedObject;

public class Player extends PersistedObject {

    /**
     * SignInActivity creates a guest with this constructor.
     */
    public Player() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Long getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
