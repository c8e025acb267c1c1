/*
 * Plain data for a reward: a name, a description and a whole-number price, with the id and
 * timestamps kept in PersistedObject fields and exposed through overrides.
 */
package io.ixrolor.android.reward.data;

import io.ixrolor.android.app.persistence.PersistedObject;

public class Reward extends PersistedObject {
    private String name;
    private String description;
    /**
     * Formatted for display by PriceFormatter and spent from the avatar's coins in
     * RewardListFragment.
     */
    private int price;

    public Reward() {
    }

    @Override
    public String getId() {
        // Null until the reward is stored; EditRewardActivity treats a null id as a new reward.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
