/*
 * A message class with no fields, so its type alone carries the signal.
 */
package io.ixrolor.android.app.ui.events;

public class HideLoaderEvent {}
