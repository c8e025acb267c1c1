/*
 * A row of equal-width coloured labels, one per Category, each tagged with its category. A click
 * on a label makes it the selection. setSelectedCategory then marks that label selected at full
 * opacity and dims the rest.
 */
package io.ixrolor.android.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.ixrolor.android.R;
import io.ixrolor.android.quest.data.Category;

/**
 * Shows the quest categories and lets the user pick one; the others are dimmed.
 */
public class CategoryView extends LinearLayout {
    /**
     * Starts as PERSONAL, and init applies it before any click.
     */
    private Category selectedCategory = Category.PERSONAL;

    public CategoryView(Context context) {
        super(context);
        init();
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_small);
        for (Category category : Category.values()) {
            TextView view = new TextView(getContext());
            view.setText(category.name);
            view.setTag(category);
            view.setBackgroundResource(category.color);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(v -> setSelectedCategory(category));
            // A width of 0 with a weight of 1 splits the row evenly between the labels.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Without this call, every label would stay fully opaque until the first click.
        setSelectedCategory(selectedCategory);
    }

    public Category getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(Category category) {
        selectedCategory = category;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Tags hold enum constants, so comparing by identity is enough. A category with no
            // label leaves every label dimmed.
            view.setSelected(view.getTag() == category);
            view.setAlpha(view.getTag() == category ? 1f : 0.4f);
        }
    }
}
