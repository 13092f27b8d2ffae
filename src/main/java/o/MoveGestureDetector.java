/*
 * Declares paired methods that add and remove a CameraAnchorAnimator<Integer> listener.
 */
package o;

public interface MoveGestureDetector {
    void addOnTrimMemoryListener(CameraAnchorAnimator<Integer> cameraAnchorAnimator);

    void removeOnTrimMemoryListener(CameraAnchorAnimator<Integer> cameraAnchorAnimator);
}
