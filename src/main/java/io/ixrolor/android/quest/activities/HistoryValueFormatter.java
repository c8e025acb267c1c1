/*
 * Gives the charting library a ValueFormatter that sends every formatting request, with all four
 * arguments unchanged, to the static _lambda$setHistoryData$8 on RepeatingQuestActivity.
 */
package io.ixrolor.android.quest.activities;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

final class HistoryValueFormatter implements ValueFormatter {
    /**
     * The formatter holds no state, so this one shared instance is returned to every caller.
     */
    private static final HistoryValueFormatter instance = new HistoryValueFormatter();

    private HistoryValueFormatter() {
    }

    public static ValueFormatter lambdaFactory$() {
        return instance;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return RepeatingQuestActivity._lambda$setHistoryData$8(value, entry, dataSetIndex, viewPortHandler);
    }
}
