/*
 * Holds the player's experience, level, coins and picture, and raises the level as experience is
 * added. Level has no setter, and only addExperience raises it; setExperience changes experience
 * alone.
 */
package io.ixrolor.android.avatar;

import io.ixrolor.android.app.persistence.PersistedObject;

/**
 * The player's character: its experience, level, coins and picture.
 */
public class Avatar extends PersistedObject {
    private long experience;
    /**
     * Every avatar starts at level 1, which needs 0 experience.
     */
    private int level = 1;
    private long coins;
    private String picture;

    public Avatar() {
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

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public int getLevel() {
        return level;
    }

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Each level takes 100 more experience than the one before it.
     */
    public void addExperience(long amount) {
        experience += amount;
        // The loop lets one gain pass several levels: at level 1, adding 350 passes the 100 and
        // 300 thresholds, stops below 600 and leaves level 3.
        while (experience >= experienceForLevel(level + 1)) {
            level++;
        }
    }

    public static long experienceForLevel(int level) {
        // Total experience needed to reach a level: 0, 100, 300 and 600 for levels 1 to 4.
        return 50L * level * (level - 1);
    }

    public void addCoins(long amount) {
        coins += amount;
    }

    /**
     * Takes the price when there are enough coins; returns false and changes nothing otherwise.
     */
    public boolean spendCoins(long price) {
        // A price equal to the coins is allowed and leaves 0.
        if (coins < price) {
            return false;
        }
        coins -= price;
        return true;
    }
}
