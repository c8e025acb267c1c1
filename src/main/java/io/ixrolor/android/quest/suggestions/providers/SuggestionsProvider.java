/*
 * Contract mapping a query string to a list of SuggestionDropDownItem entries.
 */
package io.ixrolor.android.quest.suggestions.providers;

import io.ixrolor.android.quest.suggestions.SuggestionDropDownItem;

import java.util.List;

public interface SuggestionsProvider {
    List<SuggestionDropDownItem> filter(String query);
}
