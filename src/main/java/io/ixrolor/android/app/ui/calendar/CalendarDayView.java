/*
 * Draws a 24-hour grid with time labels and places one child view per adapter event, positioned by
 * start minute and sized by duration. hourHeight maps pixels and minutes both ways:
 * notifyDataSetChanged turns minutes into margins, and getStartMinute turns a y back into a
 * snapped minute. CalendarLayout moves the drop line through setDropMinute while a drag is over
 * the day.
 */
package io.ixrolor.android.app.ui.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import io.ixrolor.android.R;
import io.ixrolor.android.app.utils.Time;

/**
 * The hours of one day, with the scheduled events placed at their start times.
 */
public class CalendarDayView extends FrameLayout {
    public static final int SNAP_MINUTES = 15;

    private final int hourHeight;
    private final int timeWidth;
    private final int indicatorWidth;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dropPaint = new Paint();
    private CalendarAdapter<?> adapter;
    /**
     * Minute at which the drop line is drawn; -1 hides it.
     */
    private int dropMinute = -1;

    public CalendarDayView(Context context) {
        this(context, null);
    }

    public CalendarDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources r = getResources();
        hourHeight = r.getDimensionPixelSize(R.dimen.calendar_hour_height);
        timeWidth = r.getDimensionPixelSize(R.dimen.calendar_time_width);
        indicatorWidth = r.getDimensionPixelSize(R.dimen.calendar_indicator_width);
        linePaint.setColor(ContextCompat.getColor(context, R.color.text_secondary));
        linePaint.setTextSize(r.getDimension(R.dimen.calendar_time_text_size));
        linePaint.setTextAlign(Paint.Align.RIGHT);
        dropPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        dropPaint.setStrokeWidth(r.getDimension(R.dimen.calendar_drop_line));
        // FrameLayout skips onDraw by default; without this the hour grid and drop line would
        // never be drawn.
        setWillNotDraw(false);
    }

    public void setAdapter(CalendarAdapter<?> adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public CalendarAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Places a view from the adapter for each event, at its start minute.
     */
    public void notifyDataSetChanged() {
        // Old children go first, so each call rebuilds the views rather than adding duplicates.
        removeAllViews();
        List<? extends CalendarEvent> events = adapter.getEvents();
        for (int i = 0; i < events.size(); i++) {
            CalendarEvent e = events.get(i);
            View v = adapter.getView(this, e.getStartMinute());
            // Indicator events are narrow and others fill the width; events shorter than
            // SNAP_MINUTES still get 15 minutes of height, so with hourHeight 120 px a 10-minute
            // event is 15 * 120 / 60 = 30 px tall.
            LayoutParams lp = new LayoutParams(e.shouldDisplayAsIndicator() ? indicatorWidth : LayoutParams.MATCH_PARENT,
                    Math.max(e.getDuration(), SNAP_MINUTES) * hourHeight / 60);
            // Integer pixels from minutes: a start at minute 90 with hourHeight 120 gives a top
            // margin of 180 px.
            lp.topMargin = e.getStartMinute() * hourHeight / 60;
            // Keeps the time label column free.
            lp.leftMargin = timeWidth;
            addView(v, lp);
        }
    }

    /**
     * The start minute for a drop at y (in this view), snapped down to SNAP_MINUTES; -1 outside the
     * day.
     */
    public int getStartMinute(int y) {
        // The day spans y from 0 up to, but not including, 24 * hourHeight.
        if (y < 0 || y >= 24 * hourHeight) {
            return -1;
        }
        // Integer division does the snapping: with hourHeight 120, y 250 gives 15000 / 120 = 125
        // minutes, then 125 / 15 * 15 = 120; the largest possible result is 1425.
        return y * 60 / hourHeight / SNAP_MINUTES * SNAP_MINUTES;
    }

    void setDropMinute(int minute) {
        dropMinute = minute;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always exactly 24 hour rows whatever the parent offers; only the width follows
        // the parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(24 * hourHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int h = 0; h < 24; h++) {
            int y = h * hourHeight;
            canvas.drawLine(timeWidth, y, getWidth(), y, linePaint);
            // The paint aligns right, so each label ends indicatorWidth left of the grid, one text
            // size below its hour line.
            canvas.drawText(Time.at(h, 0).toString(), timeWidth - indicatorWidth, y + linePaint.getTextSize(), linePaint);
        }
        if (dropMinute >= 0) {
            // Float math avoids truncation: minute 10 at hourHeight 100 gives 16.67 px, not 16.
            float y = dropMinute * hourHeight / 60f;
            canvas.drawLine(timeWidth, y, getWidth(), y, dropPaint);
        }
    }
}
