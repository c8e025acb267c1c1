package io.ixrolor.android.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.ixrolor.android.quest.data.Category;

/**
 * Shows the quest categories and lets the user pick one.
 */
public class CategoryView extends LinearLayout {

    public CategoryView(Context context) {
        super(context);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Category selectedCategory = Category.PERSONAL;

    public Category getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(Category category) {
        selectedCategory = category;
    }
}
