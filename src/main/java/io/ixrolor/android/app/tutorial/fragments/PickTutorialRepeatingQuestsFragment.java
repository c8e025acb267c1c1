/*
 * Second tutorial page: it shows checkboxes built from the tutorial_repeating_quests array.
 * getSelectedRepeatingQuests turns each checked box into a repeating quest, with a recurrence
 * parsed from the matching rule and starting today.
 */
package io.ixrolor.android.app.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.BaseFragment;
import io.ixrolor.android.app.services.readers.CalendarSync;
import io.ixrolor.android.quest.data.RepeatingQuest;

/**
 * Tutorial page: the player picks sample repeating quests
 * (R.id.tutorial_repeating_quest_list).
 */
public class PickTutorialRepeatingQuestsFragment extends BaseFragment {

    @Inject Bus eventBus;

    /**
     * Set in onCreateView, and getSelectedRepeatingQuests needs it.
     */
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_tutorial_repeating_quests, container, false);
        App.getAppComponent(getContext()).inject(this);
        list = view.findViewById(R.id.tutorial_repeating_quest_list);
        PickTutorialQuestsFragment.addCheckBoxes(list, getResources().getStringArray(R.array.tutorial_repeating_quests));
        return view;
    }

    public List<RepeatingQuest> getSelectedRepeatingQuests() {
        // Rules are matched to boxes by index, so this array must list them in the same order as
        // tutorial_repeating_quests, with at least as many entries.
        String[] rules = getResources().getStringArray(R.array.tutorial_repeating_quest_rules);
        List<RepeatingQuest> repeatingQuests = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            if (box.isChecked()) {
                RepeatingQuest repeatingQuest = new RepeatingQuest(box.getText().toString());
                // Parsed by CalendarSync.recurrence with today as the start, so FREQ=WEEKLY
                // without BYDAY repeats on today's weekday. A rule that it rejects leaves the
                // recurrence null.
                repeatingQuest.setRecurrence(CalendarSync.recurrence(rules[i], new LocalDate()));
                repeatingQuests.add(repeatingQuest);
            }
        }
        return repeatingQuests;
    }

    @Override
    protected boolean useOptionsMenu() {
        return false;
    }
}
