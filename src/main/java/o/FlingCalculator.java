/*
 * Models a decelerating fling from an initial velocity. The constructor fixes friction and derives
 * physicalCoeff once from density. splineDeceleration combines a velocity with friction times
 * physicalCoeff, and duration, distance and flingInfo turn that value into exponentials. FlingInfo
 * keeps the result and maps elapsed time to travelled distance and current velocity through
 * resetSizeCounter's curve, signed by the initial velocity.
 */
package o;

public final class FlingCalculator {
    private final float friction;
    private final getCreationStackBottomkotlinx_coroutines_core density;
    private final float physicalCoeff;

    /**
     * Only the density value is combined with the fixed 0.84 here; friction plays no part in this
     * coefficient.
     */
    private final float computePhysicalCoeff(getCreationStackBottomkotlinx_coroutines_core density) {
        return getFieldDefinition.accessgetALLcp(0.84f, density.ProtoBufTypeBuilder());
    }

    public FlingCalculator(float friction, getCreationStackBottomkotlinx_coroutines_core density) {
        this.friction = friction;
        this.density = density;
        this.physicalCoeff = computePhysicalCoeff(density);
    }

    public static final class FlingInfo {
        private final float distance;
        private final long duration;
        private final float initialVelocity;

        public FlingInfo(float f, float f2, long j) {
            this.initialVelocity = f;
            this.distance = f2;
            this.duration = j;
        }

        /**
         * A non-positive duration makes the fraction 1, so the full distance is returned; with
         * duration 400 and j 100 the fraction is 0.25.
         */
        public final float distanceAtTime(long j) {
            float f = 1.0f;
            long j2 = this.duration;
            if (j2 > 0) {
                f = ((float) j) / ((float) j2);
            }
            // signum makes a negative velocity give a negative offset and a zero velocity give
            // zero.
            return this.distance * Math.signum(this.initialVelocity) * resetSizeCounter.INSTANCE.findIgnoreUnknownProperties(f).accessgetALLcp();
        }

        public final float velocityAtTime(long j) {
            float f = 1.0f;
            long j2 = this.duration;
            if (j2 > 0) {
                f = ((float) j) / ((float) j2);
            }
            // The 1000 factor undoes the 1000 scale applied when duration was computed, so the
            // rate is per 1000 duration units.
            return resetSizeCounter.INSTANCE.findIgnoreUnknownProperties(f).setIconSize() * Math.signum(this.initialVelocity) * this.distance / this.duration * 1000.0f;
        }

        public String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
        }

        public int hashCode() {
            return (((Float.floatToIntBits(this.initialVelocity) * 31) + Float.floatToIntBits(this.distance)) * 31) + Long.hashCode(this.duration);
        }

        /**
         * Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, matching the
         * floatToIntBits values used in hashCode.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo size = (FlingInfo) obj;
            if (Float.compare(this.initialVelocity, size.initialVelocity) != 0) {
                return false;
            } else if (Float.compare(this.distance, size.distance) != 0) {
                return false;
            } else {
                return this.duration == size.duration;
            }
        }
    }

    private final double splineDeceleration(float f) {
        return resetSizeCounter.INSTANCE.accessgetALLcp(f, this.friction * this.physicalCoeff);
    }

    public final long duration(float f) {
        double splineDeceleration = splineDeceleration(f);
        double decayRate = getFieldDefinition.BuiltInFictitiousFunctionClassFactory() - 1.0d;
        return (long) (Math.exp(splineDeceleration / decayRate) * 1000.0d);
    }

    public final float distance(float f) {
        double splineDeceleration = splineDeceleration(f);
        double decayRate = getFieldDefinition.BuiltInFictitiousFunctionClassFactory();
        return (float) (this.friction * this.physicalCoeff * Math.exp((getFieldDefinition.BuiltInFictitiousFunctionClassFactory() / (decayRate - 1.0d)) * splineDeceleration));
    }

    /**
     * Gives the same distance and duration as calling distance and duration separately, but
     * computes splineDeceleration only once.
     */
    public final FlingInfo flingInfo(float f) {
        double splineDeceleration = splineDeceleration(f);
        double decayRate = getFieldDefinition.BuiltInFictitiousFunctionClassFactory() - 1.0d;
        float exp2 = (float) ((this.friction * this.physicalCoeff) * Math.exp((getFieldDefinition.BuiltInFictitiousFunctionClassFactory() / decayRate) * splineDeceleration));
        // The exponential is scaled by 1000 and truncated toward zero by the long cast.
        long exp3 = (long) (Math.exp(splineDeceleration / decayRate) * 1000.0d);
        return new FlingInfo(f, exp2, exp3);
    }
}
