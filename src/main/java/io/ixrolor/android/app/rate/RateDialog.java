/*
 * Shows a three-button rating prompt. Creating the dialog injects the fields, reads the app-run
 * count from LocalStorage and posts a shown event with that count. Each button posts a tapped
 * event with the same count and its answer. Yes and never-again store false under the
 * show-rate-dialog key, and yes also opens the app's store page.
 */
package io.ixrolor.android.app.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.Constants;
import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.rate.events.RateDialogRateTappedEvent;
import io.ixrolor.android.app.rate.events.RateDialogShownEvent;
import io.ixrolor.android.app.utils.LocalStorage;

/**
 * Asks the player to rate the app (R.id.rate_message); the answers are the DialogAnswer values.
 */
public class RateDialog extends DialogFragment {

    @Inject Bus eventBus;
    @Inject LocalStorage localStorage;

    /**
     * Read once when the dialog is created and reused, so the shown and tapped events report the
     * same count.
     */
    private int appRun;

    public static Intent storeIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must come first, because eventBus and localStorage are used on the following
        // lines.
        App.getAppComponent(getContext()).inject(this);
        appRun = localStorage.readInt(Constants.KEY_APP_RUN_COUNT, 0);
        eventBus.post(new RateDialogShownEvent(appRun));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rate, null);
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.rate_title)
                .setView(view)
                .setPositiveButton(R.string.rate_yes, (d, w) -> onAnswer(DialogAnswer.YES))
                .setNegativeButton(R.string.rate_no, (d, w) -> onAnswer(DialogAnswer.NO))
                .setNeutralButton(R.string.rate_never_again, (d, w) -> onAnswer(DialogAnswer.NEVER_AGAIN))
                .create();
    }

    private void onAnswer(DialogAnswer answer) {
        eventBus.post(new RateDialogRateTappedEvent(appRun, answer));
        // NO leaves the stored flag as it was; YES and NEVER_AGAIN both save false.
        if (answer != DialogAnswer.NO) {
            localStorage.saveBool(RateDialogConstants.KEY_SHOULD_SHOW_RATE_DIALOG, false);
        }
        if (answer == DialogAnswer.YES) {
            startActivity(storeIntent(getContext()));
        }
    }
}
