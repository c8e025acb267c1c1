/*
 * First tutorial page: it shows one checkbox per entry of the tutorial_quests array.
 * getSelectedQuests turns each checked box into a quest named by its text. addCheckBoxes is shared
 * with the repeating quests page.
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
import io.ixrolor.android.quest.data.Quest;

/**
 * Tutorial page: the player picks sample quests (R.id.tutorial_quest_list).
 */
public class PickTutorialQuestsFragment extends BaseFragment {

    @Inject Bus eventBus;

    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_tutorial_quests, container, false);
        App.getAppComponent(getContext()).inject(this);
        // Kept for getSelectedQuests, which therefore works only after onCreateView has run.
        list = view.findViewById(R.id.tutorial_quest_list);
        addCheckBoxes(list, getResources().getStringArray(R.array.tutorial_quests));
        return view;
    }

    static void addCheckBoxes(LinearLayout list, String[] names) {
        // Boxes are added in array order, so child i matches entry i of names.
        for (String name : names) {
            CheckBox box = new CheckBox(list.getContext());
            box.setText(name);
            list.addView(box);
        }
    }

    public List<Quest> getSelectedQuests() {
        List<Quest> quests = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            if (box.isChecked()) {
                Quest quest = new Quest(box.getText().toString());
                // Each picked quest gets today as its end date. Boxes are read in child order, so
                // the quests keep the array order.
                quest.setEndDate(new LocalDate());
                quests.add(quest);
            }
        }
        return quests;
    }

    @Override
    protected boolean useOptionsMenu() {
        return false;
    }
}
