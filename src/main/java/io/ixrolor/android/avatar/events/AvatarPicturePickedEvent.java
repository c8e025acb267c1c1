/*
 * Immutable message carrying the picture that was picked for the avatar.
 */
package io.ixrolor.android.avatar.events;

public class AvatarPicturePickedEvent {
    public final String picture;

    public AvatarPicturePickedEvent(String picture) {
        this.picture = picture;
    }
}
