/*
 * Help for one screen as an alert dialog. The factory looks up a string resource named after the
 * fragment's class and stores its id in the dialog's arguments. onCreateDialog injects the
 * dependencies, inflates dialog_help and fills in that text. Fragment arguments are restored when
 * the dialog is recreated, so the chosen text survives.
 */
package io.ixrolor.android.app.help;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.ixrolor.android.R;
import io.ixrolor.android.app.App;
import io.ixrolor.android.app.utils.LocalStorage;

/**
 * Help for a screen (R.id.help_text), shown from a fragment's help menu item.
 */
public class HelpDialog extends DialogFragment {

    @Inject Bus eventBus;
    @Inject LocalStorage localStorage;

    /**
     * Shows the string help_[screen's class name], or help_text when the screen has none.
     */
    public static HelpDialog forScreen(Fragment screen) {
        // The fragment must be attached, or getContext returns null and the lookup fails.
        Context context = screen.getContext();
        // For InboxFragment this looks up help_InboxFragment. getIdentifier returns 0 when no such
        // string exists, which selects the fallback.
        int text = context.getResources().getIdentifier("help_" + screen.getClass().getSimpleName(), "string", context.getPackageName());
        Bundle args = new Bundle();
        args.putInt("text", text != 0 ? text : R.string.help_text);
        HelpDialog dialog = new HelpDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Field injection happens here because the dialog is built through the factory, not by
        // Dagger.
        App.getAppComponent(getContext()).inject(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_help, null);
        ((TextView) view.findViewById(R.id.help_text)).setText(getArguments().getInt("text"));
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.help)
                .setView(view)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
