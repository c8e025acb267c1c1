/*
 * Shows a dialog listing a "no challenge" row followed by every saved challenge. Tapping a row
 * passes that challenge to the listener (null for the first row) and closes the dialog. Cancel
 * closes it without calling the listener.
 */
package io.ixrolor.android.quest.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.otto.Bus;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.ui.TextListAdapter;
import io.ixrolor.android.challenge.data.Challenge;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;
import io.ixrolor.android.quest.persistence.OnDataChangedListener;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the player pick the challenge a quest belongs to (R.id.challenge_list), or none (null).
 */
public class ChallengePickerFragment extends DialogFragment {

    @Inject Bus eventBus;
    @Inject ChallengePersistenceService challengePersistenceService;
    /**
     * Set only by newInstance and called once per pick.
     */
    private OnDataChangedListener<Challenge> listener;

    public static ChallengePickerFragment newInstance(OnDataChangedListener<Challenge> listener) {
        ChallengePickerFragment fragment = new ChallengePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must come first, because the challenge service is used just below.
        App.getAppComponent(getContext()).inject(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_challenge_picker, null);
        RecyclerView list = view.findViewById(R.id.challenge_list);
        challengePersistenceService.findAll(challenges -> {
            List<Challenge> items = new ArrayList<>();
            // A null first element makes row positions match list indices, so position 0 reports
            // null, meaning no challenge.
            items.add(null);
            items.addAll(challenges);
            // The label function names the null row with the no-challenge string and every other
            // row with its challenge's name.
            TextListAdapter.show(list, items, c -> c == null ? getString(R.string.no_challenge) : c.getName(), null, position -> {
                listener.onDataChanged(items.get(position));
                dismiss();
            });
        });
        // The dialog is returned right away. The list is filled whenever findAll calls back.
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.challenge_picker_title)
                .setView(view)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
