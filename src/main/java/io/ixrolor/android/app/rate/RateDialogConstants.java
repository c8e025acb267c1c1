package io.ixrolor.android.app.rate;

/**
 * Interface fields are implicitly public static final, so the explicit modifiers change nothing.
 */
public interface RateDialogConstants {
    int MIN_APP_RUN_FOR_RATE_DIALOG = 2;
    public static final String KEY_SHOULD_SHOW_RATE_DIALOG = "SHOULD_SHOW_RATE_DIALOG";
}
