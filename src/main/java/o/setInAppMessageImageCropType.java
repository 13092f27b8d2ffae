/*
 * Declares a single no-argument method returning a boolean value.
 */
package o;

public interface setInAppMessageImageCropType
{
    boolean INotificationSideChannel();
}
