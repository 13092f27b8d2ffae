/*
 * Places an item of a given size inside a larger space using a bias per axis; its toString calls
 * it a BiasAlignment. On each axis the offset is half the leftover space times (1 + bias). A bias
 * of -1 puts the item at the start, 0 centres it, and 1 puts it at the end. The horizontal bias is
 * mirrored when the layout direction is not Ltr. Horizontal and Vertical apply the same rule to
 * one axis.
 */
package o;

import kotlin.math.MathKt;

public final class ThreadHandoffProducer1 implements getAnonymizeIp {
    private final float horizontalBias;
    private final float verticalBias;

    public ThreadHandoffProducer1(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long ProtoBufTypeBuilder(long size, long space, getSkuDetailsMap layoutDirection) {
        // The setSupportedNamespaces helpers split both packed longs into their two components; an
        // item larger than the space gives a negative difference and so a negative offset.
        float halfWidth = (setSupportedNamespaces.setIconSize(space) - setSupportedNamespaces.setIconSize(size)) / 2.0f;
        float halfHeight = (setSupportedNamespaces.findIgnoreUnknownProperties(space) - setSupportedNamespaces.findIgnoreUnknownProperties(size)) / 2.0f;
        float horizontal = this.horizontalBias * (layoutDirection == getSkuDetailsMap.Ltr ? 1 : -1);
        float one = 1;
        // Example: leftover width 100 and bias 0.5 give (0.5 + 1) * 50 = 75. roundToInt rounds
        // ties up, so 2.5 becomes 3.
        return isFileFit.findIgnoreUnknownProperties(MathKt.roundToInt((horizontal + one) * halfWidth), MathKt.roundToInt((this.verticalBias + one) * halfHeight));
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }

    @Override
    public int hashCode() {
        // Built from floatToIntBits so that it agrees with equals, which uses Float.compare: 0.0f
        // and -0.0f count as different biases, and NaN equals NaN.
        return (Float.floatToIntBits(this.horizontalBias) * 31) + Float.floatToIntBits(this.verticalBias);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadHandoffProducer1)) {
            return false;
        }
        ThreadHandoffProducer1 alignment = (ThreadHandoffProducer1) other;
        if (Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, alignment.verticalBias) == 0;
    }

    public static final class Horizontal implements getAnonymizeIp.BuiltInFictitiousFunctionClassFactory {
        private final float bias;

        public Horizontal(float bias) {
            this.bias = bias;
        }

        @Override
        public String toString() {
            return "Horizontal(bias=" + this.bias + ')';
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreadHandoffProducer1.Horizontal)) {
                return false;
            }
            return Float.compare(this.bias, ((ThreadHandoffProducer1.Horizontal) other).bias) == 0;
        }

        @Override
        public int setIconSize(int size, int space, getSkuDetailsMap layoutDirection) {
            // Example: space 100, size 40 and bias -1 in Ltr give 30 * 0 = 0; the same bias in the
            // other direction gives 30 * 2 = 60.
            return MathKt.roundToInt(((space - size) / 2.0f) * (1 + (layoutDirection == getSkuDetailsMap.Ltr ? this.bias : -1 * this.bias)));
        }
    }

    public static final class Vertical implements getAnonymizeIp.setIconSize {
        private final float bias;

        public Vertical(float bias) {
            this.bias = bias;
        }

        @Override
        public String toString() {
            return "Vertical(bias=" + this.bias + ')';
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Vertical)) {
                return false;
            }
            return Float.compare(this.bias, ((Vertical) other).bias) == 0;
        }

        @Override
        public int BuiltInFictitiousFunctionClassFactory(int size, int space) {
            // Example: space 50, size 10 and bias 0 give 20 * 1 = 20, which centres the item;
            // layout direction plays no part on this axis.
            return MathKt.roundToInt(((space - size) / 2.0f) * (this.bias + 1));
        }
    }
}
