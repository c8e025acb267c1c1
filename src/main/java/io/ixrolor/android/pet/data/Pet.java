/*
 * Holds the player's pet as a plain record: a name, a drawable picture name and three whole-number
 * percentages, with the id and timestamp accessors overridden to read and write fields inherited
 * from PersistedObject.
 */
package io.ixrolor.android.pet.data;

import io.ixrolor.android.app.persistence.PersistedObject;

public class Pet extends PersistedObject {
    private String name;
    /**
     * A drawable resource name, not an id; PetActivity turns it into an id with getIdentifier.
     */
    private String picture;
    /**
     * A new pet starts at full health, 100, while both bonuses start at Java's default 0.
     */
    private int healthPointsPercentage = 100;
    private int experienceBonusPercentage;
    private int coinsBonusPercentage;

    public Pet() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getHealthPointsPercentage() {
        return healthPointsPercentage;
    }

    /**
     * No range check is made, so any int is stored as given.
     */
    public void setHealthPointsPercentage(int healthPointsPercentage) {
        this.healthPointsPercentage = healthPointsPercentage;
    }

    public int getExperienceBonusPercentage() {
        return experienceBonusPercentage;
    }

    /**
     * FirebasePetPersistenceService copies this and the coins bonus into LocalStorage in
     * onObjectSaved.
     */
    public void setExperienceBonusPercentage(int experienceBonusPercentage) {
        this.experienceBonusPercentage = experienceBonusPercentage;
    }

    public int getCoinsBonusPercentage() {
        return coinsBonusPercentage;
    }

    public void setCoinsBonusPercentage(int coinsBonusPercentage) {
        this.coinsBonusPercentage = coinsBonusPercentage;
    }
}
