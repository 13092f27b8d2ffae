/*
 * Writes a CameraEffectJSONUtility into the delegate field of a
 * BottomDrawerForPortraitOrientation, advancing the static counters before and after the write.
 */
package o;

import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawerForPortraitOrientation;

public final class OrientationMembersInjector implements MembersInjector<BottomDrawerForPortraitOrientation> {
    // Branch-selection state advanced on every call.
    private static int flowIndex = 1;
    private static int flowState = 0;

    public static void injectDelegate(BottomDrawerForPortraitOrientation bottomDrawerForPortraitOrientation, CameraEffectJSONUtility cameraEffectJSONUtility) {
        // Example: flowIndex 1 gives i = 92, so flowState becomes 92.
        int i = flowIndex + 91;
        flowState = i % 128;
        int i1 = i % 2;
        // The argument is stored as given, so a null clears any earlier delegate.
        bottomDrawerForPortraitOrientation.delegate = cameraEffectJSONUtility;
        int i2 = flowIndex + 73;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 8 / 0;
        }
    }
}
