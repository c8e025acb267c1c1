/*
 * Receives each stage of a platform drag: start, move, enter, exit, drop and end. Only onDragEnded
 * takes no event.
 */
package io.ixrolor.android.app.ui.calendar;

import android.view.DragEvent;

public interface DragStrategy {
    void onDragStarted(DragEvent event);
    void onDragMoved(DragEvent event);
    void onDragDropped(DragEvent event);
    void onDragEntered(DragEvent event);
    void onDragExited(DragEvent event);
    void onDragEnded();
}
