/*
 * Rate dialog constants: a run-count threshold of 2 and a flag key string.
 */
package io.ixrolor.android.app.rate;

public interface RateDialogConstants {
    int MIN_APP_RUN_FOR_RATE_DIALOG = 2;
    String KEY_SHOULD_SHOW_RATE_DIALOG = "SHOULD_SHOW_RATE_DIALOG";
}
