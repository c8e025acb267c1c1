package io.ixrolor.android.quest.suggestions;

/**
 * One line of the name field's drop-down: what it shows and the text it puts in the field.
 */
public class SuggestionDropDownItem {
    public final String visibleText;
    public final String text;

    public SuggestionDropDownItem(String visibleText, String text) {
        this.visibleText = visibleText;
        this.text = text;
    }

    @Override
    public String toString() {
        return visibleText;
    }
}
