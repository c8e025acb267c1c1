/*
 * Offers, in array order, each suggestion that starts with the query (ignoring case) and is longer
 * than it.
 */
package io.ixrolor.android.quest.suggestions.providers;

import io.ixrolor.android.quest.suggestions.SuggestionDropDownItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests the completions from a fixed list that continue the query (case ignored).
 */
public class ListSuggestionsProvider implements SuggestionsProvider {
    private final String[] suggestions;

    public ListSuggestionsProvider(String[] suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public List<SuggestionDropDownItem> filter(String query) {
        List<SuggestionDropDownItem> items = new ArrayList<>();
        for (String s : suggestions) {
            // The length check drops exact matches: a query of "gym" offers "Gym workout" but not
            // "Gym". An empty query offers every non-empty suggestion.
            if (s.length() > query.length() && s.regionMatches(true, 0, query, 0, query.length())) {
                items.add(new SuggestionDropDownItem(s));
            }
        }
        return items;
    }
}
