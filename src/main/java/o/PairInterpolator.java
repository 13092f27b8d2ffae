/*
 * Blends two r3 values one component at a time, passing each pair of components and the same
 * fraction to one shared helper.
 */
package o;

public final class PairInterpolator {
    public static final r3 interpolate(r3 start, r3 stop, float fraction) {
        long first = LabelUtils.ProtoBufTypeBuilder(start.setIconSize(), stop.setIconSize(), fraction);
        return new r3(first, LabelUtils.ProtoBufTypeBuilder(start.findIgnoreUnknownProperties(), stop.findIgnoreUnknownProperties(), fraction), null);
    }
}
