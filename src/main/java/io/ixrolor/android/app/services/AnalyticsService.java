/*
 * Declares no methods, so implementers take on no contract from it.
 */
package io.ixrolor.android.app.services;

public interface AnalyticsService {
}
