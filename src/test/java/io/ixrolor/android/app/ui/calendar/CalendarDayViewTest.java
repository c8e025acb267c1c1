/*
 * Maps a vertical drop position to a start minute, using the resource hour height as pixels per
 * hour and snapping down to quarters. A position of 9 * hour gives 540. Adding 29 minutes' worth
 * of pixels gives 569, which snaps to 555. Just under 24 * hour snaps to 1425 (23:45). Positions
 * of -1 or 24 * hour fall outside the day and give -1.
 */
package io.ixrolor.android.app.ui.calendar;

import android.app.Application;

import io.ixrolor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalendarDayViewTest {

    @Test
    public void dropPositionGivesStartMinuteSnappedDownToAQuarterAndNoneOutsideTheDay() {
        Application app = RuntimeEnvironment.getApplication();
        CalendarDayView day = new CalendarDayView(app);
        int hour = app.getResources().getDimensionPixelSize(R.dimen.calendar_hour_height);
        assertEquals(0, day.getStartMinute(0));
        assertEquals(9 * 60, day.getStartMinute(9 * hour));
        assertEquals(9 * 60 + 15, day.getStartMinute(9 * hour + hour * 29 / 60));
        assertEquals(23 * 60 + 45, day.getStartMinute(24 * hour - 1));
        assertEquals(-1, day.getStartMinute(-1));
        assertEquals(-1, day.getStartMinute(24 * hour));
    }
}
