/*
 * Declares adding and removing listeners for picture-in-picture mode change events.
 */
package o;

public interface PictureInPictureRegistry {
    void addOnPictureInPictureModeChangedListener(Listener<PictureInPictureInfo> listener);

    void removeOnPictureInPictureModeChangedListener(Listener<PictureInPictureInfo> listener);
}
