/* Stand-in for MPAndroidChart's ViewPortHandler, which value formatters are handed. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
