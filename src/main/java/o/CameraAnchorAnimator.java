/*
 * Generic callback interface whose single method receives a value of type T.
 */
package o;

public interface CameraAnchorAnimator<T> {
    void setIconSize(T t);
}
