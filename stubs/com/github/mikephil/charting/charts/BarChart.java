/* Stand-in for MPAndroidChart's BarChart: a View that draws plain vertical bars with labels. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChart extends View {

    private static final int TEXT_COLOR = 0xFF000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarData data;
    private static final String NO_DATA_TEXT = "No chart data available.";

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /**
     * The description is ignored in this stub and never drawn, unlike MPAndroidChart's BarChart,
     * which draws the description text on the chart.
     */
    public void setDescription(String description) {
    }

    /**
     * The stub draws only bars, x labels and value labels. It has none of the axes, grid lines or
     * legend that MPAndroidChart's BarChart draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);

        BarDataSet dataSet = data != null ? data.getDataSet() : null;
        List<BarEntry> entries = dataSet != null ? dataSet.getYVals() : null;
        if (entries == null || entries.isEmpty()) {
            paint.setColor(TEXT_COLOR);
            float y = height / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(NO_DATA_TEXT, width / 2f, y, paint);
            return;
        }

        float lineHeight = paint.descent() - paint.ascent();
        float top = getPaddingTop() + lineHeight;
        float bottom = height - getPaddingBottom() - lineHeight;
        float left = getPaddingLeft();
        float right = width - getPaddingRight();

        float max = 0f;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getVal());
        }

        List<String> xVals = data.getXVals();
        ValueFormatter formatter = dataSet.getValueFormatter();
        int count = entries.size();
        float slot = (right - left) / count;
        float barWidth = slot * 0.7f;
        float barArea = Math.max(0f, bottom - top);

        for (int i = 0; i < count; i++) {
            BarEntry entry = entries.get(i);
            float value = entry.getVal();
            float centerX = left + slot * i + slot / 2f;
            float barHeight = max > 0f ? barArea * Math.max(0f, value) / max : 0f;
            float barTop = bottom - barHeight;

            paint.setColor(dataSet.getColor());
            canvas.drawRect(centerX - barWidth / 2f, barTop, centerX + barWidth / 2f, bottom, paint);

            paint.setColor(TEXT_COLOR);
            int xIndex = entry.getXIndex();
            if (xVals != null && xIndex >= 0 && xIndex < xVals.size() && xVals.get(xIndex) != null) {
                canvas.drawText(xVals.get(xIndex), centerX, bottom - paint.ascent(), paint);
            }
            String text = formatter != null
                    ? formatter.getFormattedValue(value, entry, 0, viewPortHandler)
                    : String.valueOf(value);
            if (text != null) {
                canvas.drawText(text, centerX, barTop - paint.descent(), paint);
            }
        }
    }
}
