/*
 * Feeds a path one ProtoBufTypeBuilder call and one accessgetALLcp call, both derived from the
 * angle f in degrees.
 */
package o;

public class OvalOffset extends setRecycledViewPool {
    float unsetValue = -1.0f;

    @Override
    public void findIgnoreUnknownProperties(getPersonalizationExperimentId path, float f, float f2, float f3) {
        path.ProtoBufTypeBuilder(0.0f, f2 * f3, 180.0f, 180.0f - f);
        // Since sin(90° − f) = cos f, the point is (r·sin f, r·cos f) with r = f2·f3.
        path.accessgetALLcp((float) (f3 * Math.sin(Math.toRadians(f)) * f2), (float) (Math.sin(Math.toRadians(90.0f - f)) * f3 * f2));
    }
}
