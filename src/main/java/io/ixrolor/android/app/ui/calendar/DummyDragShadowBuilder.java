/*
 * Drag shadow builder whose metrics and drawing callbacks do nothing. The given points are left
 * untouched and the canvas stays blank, so no shadow image is drawn.
 */
package io.ixrolor.android.app.ui.calendar;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public class DummyDragShadowBuilder extends View.DragShadowBuilder {

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {}

    @Override
    public void onDrawShadow(Canvas canvas) {}
}
