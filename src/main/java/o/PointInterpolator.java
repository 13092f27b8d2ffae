/*
 * Blends two pp points by running the same float helper on each of their two coordinates with one
 * fraction, then builds a new point from the results.
 */
package o;

public final class PointInterpolator {
    public static final pp interpolate(pp start, pp stop, float fraction) {
        float x = getFillExtrusionFloodLightGroundAttenuation.findIgnoreUnknownProperties(start.setIconSize(), stop.setIconSize(), fraction);
        float y = getFillExtrusionFloodLightGroundAttenuation.findIgnoreUnknownProperties(start.ProtoBufTypeBuilder(), stop.ProtoBufTypeBuilder(), fraction);
        return new pp(x, y);
    }
}
