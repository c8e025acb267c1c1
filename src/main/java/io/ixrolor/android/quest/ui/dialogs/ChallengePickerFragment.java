package io.ixrolor.android.quest.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.challenge.persistence.ChallengePersistenceService;

/**
 * Lets the player pick the challenge a quest belongs to (R.id.challenge_list).
 */
public class ChallengePickerFragment extends DialogFragment {

    @Inject Bus eventBus;
    @Inject ChallengePersistenceService challengePersistenceService;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        App.getAppComponent(getContext()).inject(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_challenge_picker, null);
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.challenge_picker_title)
                .setView(view)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
