/*
 * A text field whose suggestions come from quest text matchers instead of the adapter's filter.
 * Each time filtering runs, every matcher is asked for a partial match, and only the suggestions
 * of the matches that start earliest are kept. It then shows or hides the drop-down and tells the
 * listener. setMatchers must come before filtering runs, because filtering uses the listener and
 * the adapter it sets.
 */
package io.ixrolor.android.quest.ui;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import io.ixrolor.android.quest.parsers.Match;
import io.ixrolor.android.quest.parsers.QuestTextMatcher;
import io.ixrolor.android.quest.suggestions.OnSuggestionsUpdatedListener;
import io.ixrolor.android.quest.suggestions.SuggestionDropDownItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The quest name field, which suggests completions while the user types: those of the matchers
 * whose partial match starts earliest in the text. A picked one replaces that part of the text.
 */
public class AddQuestAutocompleteTextView extends AutoCompleteTextView {
    /**
     * This list backs the adapter and is filled in place, so notifyDataSetChanged shows new
     * contents without a new adapter.
     */
    private final List<SuggestionDropDownItem> suggestions = new ArrayList<>();
    private List<QuestTextMatcher<?>> matchers = new ArrayList<>();
    private OnSuggestionsUpdatedListener listener;
    /**
     * Where the chosen suggestion will begin. The last filtering run sets it and replaceText reads
     * it.
     */
    private int replaceStart;

    public AddQuestAutocompleteTextView(Context context) {
        super(context);
    }

    public AddQuestAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddQuestAutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMatchers(List<QuestTextMatcher<?>> matchers, OnSuggestionsUpdatedListener listener) {
        this.matchers = matchers;
        this.listener = listener;
        // Filtering starts after a single typed character.
        setThreshold(1);
        setAdapter(new ArrayAdapter<SuggestionDropDownItem>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions) {
            @Override
            public Filter getFilter() {
                // This filter returns nothing and publishes nothing, which keeps the adapter from
                // filtering the list itself. The list is filled only by performFiltering below.
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        return new FilterResults();
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                    }
                };
            }
        });
    }

    public List<SuggestionDropDownItem> getSuggestions() {
        return suggestions;
    }

    public void showSuggestions() {
        // Runs the same filtering on the whole current text, as if a key had been typed.
        performFiltering(getText(), 0);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        String searchText = text.toString();
        suggestions.clear();
        // Starting at the text length lets any match qualify. A match that starts later than the
        // current earliest is skipped, a tie adds its suggestions, and an earlier one discards
        // those gathered so far.
        replaceStart = searchText.length();
        for (QuestTextMatcher<?> matcher : matchers) {
            Match match = matcher.partialMatch(searchText);
            if (match == null || match.start > replaceStart) {
                continue;
            }
            if (match.start < replaceStart) {
                suggestions.clear();
                replaceStart = match.start;
            }
            suggestions.addAll(matcher.getSuggestionsProvider().filter(match.text));
        }
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
        if (suggestions.isEmpty()) {
            dismissDropDown();
        } else {
            showDropDown();
        }
        // The listener is called on every run, even when there are no suggestions.
        listener.onSuggestionsUpdated();
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        return ((SuggestionDropDownItem) selectedItem).text;
    }

    @Override
    protected void replaceText(CharSequence text) {
        Editable editable = getText();
        // For text "Run tom" with replaceStart 4, picking "tomorrow" gives "Run tomorrow ". The
        // trailing space readies the next word, and the cursor moves to the end.
        editable.replace(replaceStart, editable.length(), text + " ");
        setSelection(editable.length());
    }
}
