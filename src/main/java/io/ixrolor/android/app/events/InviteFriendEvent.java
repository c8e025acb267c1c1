/*
 * Fieldless event; the fact that it was posted is all it conveys.
 */
package io.ixrolor.android.app.events;

public class InviteFriendEvent {
}
