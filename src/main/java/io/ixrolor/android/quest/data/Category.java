/*
 * Lists the fixed quest categories. Each constant carries three resource ids: a display string, a
 * main colour and a light colour. Rows draw their category strip from the main colour, and
 * Quest.getBackgroundColor returns the light one.
 */
package io.ixrolor.android.quest.data;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import io.ixrolor.android.R;

public enum Category {
    LEARNING(R.string.category_learning, R.color.category_learning, R.color.category_learning_light),
    WELLNESS(R.string.category_wellness, R.color.category_wellness, R.color.category_wellness_light),
    PERSONAL(R.string.category_personal, R.color.category_personal, R.color.category_personal_light),
    WORK(R.string.category_work, R.color.category_work, R.color.category_work_light),
    FUN(R.string.category_fun, R.color.category_fun, R.color.category_fun_light),
    CHORES(R.string.category_chores, R.color.category_chores, R.color.category_chores_light);

    /**
     * A string resource id; it differs from the enum's own name(), which returns the constant's
     * identifier.
     */
    @StringRes
    public final int name;
    @ColorRes
    public final int color;
    /**
     * Returned by Quest.getBackgroundColor as a resource id, not a resolved colour value.
     */
    @ColorRes
    public final int lightColor;

    Category(@StringRes int name, @ColorRes int color, @ColorRes int lightColor) {
        this.name = name;
        this.color = color;
        this.lightColor = lightColor;
    }
}
