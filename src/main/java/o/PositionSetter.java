/*
 * Declares a setPosition contract taking a target and two float offsets, with a static helper that
 * fills in omitted offsets before delegating.
 */
package o;

public interface PositionSetter {

    public final class DefaultImpls {
        public static void setPosition(PositionSetter positionSetter, PositionAnchor.Target target, float f, float f2, int i, Object obj) {
            // A non-null last argument is rejected; otherwise bit 2 of the mask replaces f and bit
            // 4 replaces f2 with UnitValue.of(0), so a mask of 6 resets both offsets.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: linkTo-VpY3zN4");
            }
            if ((i & 2) != 0) {
                f = UnitValue.of(0);
            }
            float f3 = f;
            if ((i & 4) != 0) {
                f2 = UnitValue.of(0);
            }
            positionSetter.setPosition(target, f3, f2);
        }
    }

    void setPosition(PositionAnchor.Target target, float f, float f2);
}
