/*
 * Runs the drag of a new event onto a CalendarDayView. startDrag records the source view and
 * starts a platform drag with the event as local state, and onDragEvent forwards each action to
 * newEventStrategy. Each pointer y is moved into day-view coordinates and snapped to a start time,
 * which moves the drop line and goes to the adapter. A drop inside the day is accepted through the
 * listener, one outside is refused, and the drag's end clears all state; setup must run first
 * because every step uses dayView and listener.
 */
package io.ixrolor.android.app.ui.calendar;

import android.content.ClipData;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;

import io.ixrolor.android.app.utils.Time;

/**
 * Holds a CalendarDayView and the list of unscheduled events, so that events can be dragged
 * between them: a new event dropped on the day gets the start time under the drop point. Only
 * the layout that started a drag takes part in it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CalendarLayout extends FrameLayout {

    private CalendarDayView dayView;
    private CalendarListener listener;
    // Set only between startDrag and the end of that drag; the handlers pass it to the adapter as
    // the dragged view.
    private View dragView;
    private CalendarEvent newEvent;

    private final DragStrategy newEventStrategy = new DragStrategy() {
        @Override
        public void onDragStarted(DragEvent event) {
            // The event handed to startDrag as local state.
            newEvent = (CalendarEvent) event.getLocalState();
            // timeAt gives null while the pointer is outside the day.
            adapter().onDragStarted(dragView, timeAt(event));
        }

        @Override
        public void onDragMoved(DragEvent event) {
            Time time = timeAt(event);
            // A null time hides the drop line by passing -1.
            dayView.setDropMinute(time == null ? -1 : time.toMinutesAfterMidnight());
            adapter().onDragMoved(dragView, time);
        }

        @Override
        public void onDragDropped(DragEvent event) {
            int y = dayY(event);
            // The minute is derived again from the drop point; a drop above or below the day is
            // refused without touching the adapter.
            if (dayView.getStartMinute(y) < 0) {
                listener.onUnableToAcceptNewEvent(newEvent);
                return;
            }
            // The adapter gets the drop's y in day-view coordinates and is updated before the
            // listener accepts the event.
            adapter().onStartTimeUpdated(newEvent, y);
            listener.onAcceptEvent(newEvent);
        }

        @Override
        public void onDragEntered(DragEvent event) {
        }

        @Override
        public void onDragExited(DragEvent event) {
            dayView.setDropMinute(-1);
        }

        @Override
        public void onDragEnded() {
            dayView.setDropMinute(-1);
            adapter().onDragEnded(dragView);
            // Clearing dragView makes onDragEvent ignore events until the next startDrag; this
            // runs whether or not a drop happened.
            dragView = null;
            newEvent = null;
        }
    };

    public CalendarLayout(Context context) {
        super(context);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(CalendarDayView dayView, CalendarListener<?> listener) {
        this.dayView = dayView;
        this.listener = listener;
    }

    /**
     * Starts dragging a new event from the view that shows it; the drag shows no image.
     */
    @SuppressWarnings("deprecation")
    public void startDrag(View view, CalendarEvent event) {
        dragView = view;
        view.startDrag(ClipData.newPlainText("", ""), new DummyDragShadowBuilder(), event, 0);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        if (dragView == null) {
            // Returning false to the started action tells the platform this view wants no further
            // events of that drag.
            return false;
        }
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                newEventStrategy.onDragStarted(event);
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                newEventStrategy.onDragMoved(event);
                break;
            case DragEvent.ACTION_DROP:
                newEventStrategy.onDragDropped(event);
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                newEventStrategy.onDragEntered(event);
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                newEventStrategy.onDragExited(event);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                newEventStrategy.onDragEnded();
                break;
        }
        return true;
    }

    private CalendarAdapter adapter() {
        return dayView.getAdapter();
    }

    private int dayY(DragEvent event) {
        int[] me = new int[2];
        int[] day = new int[2];
        getLocationInWindow(me);
        dayView.getLocationInWindow(day);
        // Event y is relative to this layout; adding its window top and subtracting the day view's
        // converts it, e.g. 300 + 100 - 40 = 360, and scrolling is included because window
        // locations move with it.
        return (int) event.getY() + me[1] - day[1];
    }

    private Time timeAt(DragEvent event) {
        int minute = dayView.getStartMinute(dayY(event));
        return minute < 0 ? null : Time.of(minute);
    }
}
