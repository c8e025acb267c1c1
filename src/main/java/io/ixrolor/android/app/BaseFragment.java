/*
 * Base for fragments that ask each subclass, through useOptionsMenu, whether to join the options
 * menu, and that send a tap on the help action to an overridable showHelpDialog hook.
 */
package io.ixrolor.android.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import io.ixrolor.android.R;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation, so a later change in useOptionsMenu's answer has no effect until
        // the fragment is created again.
        setHasOptionsMenu(useOptionsMenu());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_help:
                // The help tap is consumed here by returning true; any other item falls through to
                // the superclass handling.
                showHelpDialog();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    protected abstract boolean useOptionsMenu();

    /**
     * Does nothing by default, so the help item is consumed silently unless a subclass overrides
     * this method.
     */
    protected void showHelpDialog() {
    }
}
