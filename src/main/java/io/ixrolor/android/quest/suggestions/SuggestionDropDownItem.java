package io.ixrolor.android.quest.suggestions;

/**
 * One line of the name field's drop-down: the text it shows and puts in the field.
 */
public class SuggestionDropDownItem {
    public final String text;

    public SuggestionDropDownItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
