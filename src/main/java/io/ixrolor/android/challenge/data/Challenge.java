package io.ixrolor.android.challenge.data;

import io.ixrolor.android.app.persistence.PersistedObject;
import io.ixrolor.android.app.utils.DateUtils;
import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.generators.RewardProvider;
import org.joda.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * A goal with an end date that quests and repeating quests are linked to by challengeId.
 */
public class Challenge extends PersistedObject implements RewardProvider {
    private String name;
    private Category category = Category.PERSONAL;
    private Long end;
    private int difficulty;
    private List<String> expectedResults = new ArrayList<>();
    private List<String> reasons = new ArrayList<>();
    private Long completedAt;
    private Long experience;
    private Long coins;

    public Challenge() {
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

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Long getEnd() {
        return end;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public List<String> getExpectedResults() {
        return expectedResults;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public Long getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Long completedAt) {
        this.completedAt = completedAt;
    }

    public Long getExperience() {
        return experience;
    }

    public void setExperience(Long experience) {
        this.experience = experience;
    }

    public Long getCoins() {
        return coins;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    public LocalDate getEndDate() {
        return DateUtils.fromStartOfDayUTCMillis(end);
    }

    public void setEndDate(LocalDate date) {
        end = DateUtils.toStartOfDayUTCMillis(date);
    }

    public boolean isCompleted() {
        return completedAt != null;
    }
}
