package io.ixrolor.android.quest.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * The quest name field, which suggests completions while the user types.
 */
public class AddQuestAutocompleteTextView extends AutoCompleteTextView {

    public AddQuestAutocompleteTextView(Context context) {
        super(context);
    }

    public AddQuestAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddQuestAutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
