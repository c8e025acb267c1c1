/*
 * Single-method callback taking no arguments and returning nothing.
 */
package io.ixrolor.android.quest.suggestions;

public interface OnSuggestionsUpdatedListener {
    void onSuggestionsUpdated();
}
