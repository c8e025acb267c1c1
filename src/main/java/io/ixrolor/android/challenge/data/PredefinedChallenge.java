package io.ixrolor.android.challenge.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.ixrolor.android.quest.data.Category;
import io.ixrolor.android.quest.data.Quest;
import io.ixrolor.android.quest.data.RepeatingQuest;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/** A challenge offered with its quests, from assets/predefined_challenges.json. */
public class PredefinedChallenge {
    public String name;
    public Category category;
    public int difficulty;
    public List<Quest> quests;
    public List<RepeatingQuest> repeatingQuests;

    public static List<PredefinedChallenge> load(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("predefined_challenges.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<PredefinedChallenge>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
