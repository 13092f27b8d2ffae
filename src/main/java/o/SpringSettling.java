/*
 * Estimates how long a damped spring takes to come within `delta` of rest, returned as the time
 * scaled by 1000 and truncated to a long. `estimateSettleTime` finds the two roots of the
 * characteristic equation. `settleTimeMillis` then mirrors the start so displacement is
 * non-negative and chooses one of three closed-form motion models by damping ratio. The critical
 * and overdamped solvers take a first guess, move it past any overshoot, then refine it with
 * Newton's method. All methods are static and share no state.
 */
package o;

public final class SpringSettling {
    /**
     * Each float argument widens to double and is forwarded unchanged.
     */
    public static final long settleTime(final float stiffness, final float dampingRatio, final float initialVelocity, final float initialDisplacement, final float delta) {
        return estimateSettleTime(stiffness, dampingRatio, initialVelocity, initialDisplacement, delta);
    }

    public static final long estimateSettleTime(final double stiffness, final double dampingRatio, final double initialVelocity, final double initialDisplacement, final double delta) {
        // Roots of r^2 + dampingCoefficient * r + stiffness = 0
        final double dampingCoefficient = 2.0 * dampingRatio * Math.sqrt(stiffness);
        final double discriminant = dampingCoefficient * dampingCoefficient - 4.0 * stiffness;
        final double negatedCoefficient = -dampingCoefficient;
        // Both roots are (-c ± √d)/2: the first adds the square root, the second negates it first,
        // and halving scales the real and imaginary parts alike. For stiffness 100 and ratio 1, c
        // = 20 and d = 0, so both roots are -10.
        final ComplexNumber firstRoot = ComplexMath.sqrt(discriminant);
        ComplexNumber.setRealPart(firstRoot, ComplexNumber.getRealPart(firstRoot) + negatedCoefficient);
        ComplexNumber.setRealPart(firstRoot, ComplexNumber.getRealPart(firstRoot) * 0.5);
        ComplexNumber.setImaginaryPart(firstRoot,
                ComplexNumber.getImaginaryPart(firstRoot) * 0.5);
        final ComplexNumber secondRoot = ComplexMath.sqrt(discriminant);
        final double secondReal = ComplexNumber.getRealPart(secondRoot);
        final double minusOne = -1;
        ComplexNumber.setRealPart(secondRoot, secondReal * minusOne);
        ComplexNumber.setImaginaryPart(secondRoot,
                ComplexNumber.getImaginaryPart(secondRoot) * minusOne);
        ComplexNumber.setRealPart(secondRoot, ComplexNumber.getRealPart(secondRoot) + negatedCoefficient);
        ComplexNumber.setRealPart(secondRoot,
                ComplexNumber.getRealPart(secondRoot) * 0.5);
        ComplexNumber.setImaginaryPart(secondRoot,
                ComplexNumber.getImaginaryPart(secondRoot) * 0.5);
        return settleTimeMillis(firstRoot, secondRoot, dampingRatio, initialVelocity, initialDisplacement, delta);
    }

    /**
     * Motion is x(t) = e^{at}(x0 cos bt + C sin bt), where a and b are the root's parts and C = (v
     * - a·x0)/b. The result is when the envelope sqrt(x0² + C²)·e^{at} falls to delta, not the
     * last crossing.
     */
    private static final double underdampedTime(final ComplexNumber root, final double displacement, final double velocity, final double delta) {
        final double decay = root.getReal();
        final double coefficient = (velocity - decay * displacement) / root.getImaginary();
        return Math.log(delta / Math.sqrt(displacement * displacement + coefficient * coefficient)) / decay;
    }

    /**
     * Critical damping gives x(t) = (x0 + C·t)·e^{at}, where C = v - a·x0.
     */
    private static final double criticalTime(final ComplexNumber root, final double displacement, final double velocity, double delta) {
        final double decay = root.getReal();
        final double scaledDisplacement = decay * displacement;
        final double coefficient = velocity - scaledDisplacement;
        // First guess: the time at which the x0·e^{at} term alone reaches delta.
        double time = Math.log(Math.abs(delta / displacement)) / decay;
        double log;
        // Six fixed-point rounds of u = ln|delta/C| - ln|u/a| approximate a·t = u, the time at
        // which the C·t·e^{at} term reaches delta.
        final double initialLog = log = Math.log(Math.abs(delta / coefficient));
        for (int i = 0; i < 6; i++) {
            log = initialLog - Math.log(Math.abs(log / decay));
        }
        final double secondTime = log / decay;
        final boolean timeFinite = !Double.isInfinite(time) && !Double.isNaN(time);
        final boolean secondTimeFinite = !Double.isInfinite(secondTime) && !Double.isNaN(secondTime);
        // Keeps the later finite guess. If the first guess is NaN or infinite, the second is used
        // even if it is too.
        if (timeFinite ^ true) {
            time = secondTime;
        }
        else if (secondTimeFinite) {
            time = Math.max(time, secondTime);
        }
        // This is the time where x'(t) = 0, the turning point of an overshoot; a NaN or
        // non-positive value means no turning point lies ahead.
        final double inflectionTime = -(scaledDisplacement + coefficient) / (decay * coefficient);
        final double inflectionExponent = decay * inflectionTime;
        final double exp = Math.exp(inflectionExponent);
        final double exp2 = Math.exp(inflectionExponent);
        if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
            // If the dip goes past -delta, the solver restarts from the inflection point t = -2/a
            // - x0/C and keeps delta positive, so Newton solves x(t) = -delta.
            if (!(inflectionTime > 0.0) || !(-(exp * displacement + inflectionTime * coefficient * exp2) < delta)) {
                time = -(2.0 / decay) - displacement / coefficient;
            }
            else {
                if (coefficient < 0.0 && displacement > 0.0) {
                    time = 0.0;
                }
                // Negating delta makes the Newton target x(t) = delta.
                delta = -delta;
            }
        }
        else {
            // Example: a = -10, x0 = 1 and v = 0 give C = 10 and a turning time of 0, so this
            // branch applies.
            delta = -delta;
        }
        // Newton's method
        double change = Double.MAX_VALUE;
        int iterations = 0;
        // Iterates on f(t) = x(t) + delta, whose derivative is e^{at}((1 + a·t)·C + a·x0). It
        // stops once a step is 0.001 or less, or after 100 steps.
        while (change > 0.001 && iterations < 100) {
            iterations++;
            final double exponent = decay * time;
            final double next = time - ((displacement + coefficient * time) * Math.exp(exponent) + delta)
                    / (((1 + exponent) * coefficient + scaledDisplacement) * Math.exp(exponent));
            change = Math.abs(time - next);
            time = next;
        }
        return time;
    }

    /**
     * Motion is x(t) = A·e^{r1 t} + B·e^{r2 t}, with B = (r1·x0 - v)/(r1 - r2) and A = x0 - B,
     * which satisfies x(0) = x0 and x'(0) = v.
     */
    private static final double overdampedTime(final ComplexNumber firstRoot, final ComplexNumber secondRoot, final double displacement, final double velocity, double delta) {
        final double firstDecay = firstRoot.getReal();
        final double secondDecay = secondRoot.getReal();
        final double decayDifference = firstDecay - secondDecay;
        final double secondCoefficient = (firstDecay * displacement - velocity) / decayDifference;
        final double firstCoefficient = displacement - secondCoefficient;
        // Each guess is the time at which one term alone shrinks to delta.
        final double firstTime = Math.log(Math.abs(delta / firstCoefficient)) / firstDecay;
        final double secondTime = Math.log(Math.abs(delta / secondCoefficient)) / secondDecay;
        final boolean firstFinite = !Double.isInfinite(firstTime) && !Double.isNaN(firstTime);
        final boolean secondFinite = !Double.isInfinite(secondTime) && !Double.isNaN(secondTime);
        double time;
        if (firstFinite ^ true) {
            time = secondTime;
        }
        else if (secondFinite ^ true) {
            time = firstTime;
        }
        else {
            time = Math.max(firstTime, secondTime);
        }
        final double firstSlope = firstCoefficient * firstDecay;
        // Solves x'(t) = 0 for the turning point of an overshoot.
        final double inflectionTime = Math.log(firstSlope / (-secondCoefficient * secondDecay)) / (secondDecay - firstDecay);
        if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
            if (!(inflectionTime > 0.0)
                    || !(-overdampedTerm(firstCoefficient, firstDecay, inflectionTime, secondCoefficient, secondDecay) < delta)) {
                // When the overshoot goes past -delta, the start moves to the inflection point,
                // where x''(t) = 0, and the target is x(t) = -delta.
                time = Math.log(-(secondCoefficient * secondDecay * secondDecay) / (firstSlope * firstDecay)) / decayDifference;
            }
            else {
                // Otherwise the target becomes x(t) = delta, and the start is zero when B > 0 and
                // A < 0.
                if (secondCoefficient > 0.0 && firstCoefficient < 0.0) {
                    time = 0.0;
                }
                delta = -delta;
            }
        }
        else {
            delta = -delta;
        }
        final double exp = Math.exp(firstDecay * time);
        final double secondSlope = secondCoefficient * secondDecay;
        // Returns early when the slope at the start is below 1e-4, because each Newton step
        // divides by that slope.
        if (Math.abs(exp * firstSlope + Math.exp(secondDecay * time) * secondSlope) < 1.0E-4) {
            return time;
        }
        // Newton's method
        double change = Double.MAX_VALUE;
        int iterations = 0;
        while (change > 0.001 && iterations < 100) {
            iterations++;
            final double firstExponent = firstDecay * time;
            final double firstExp = Math.exp(firstExponent);
            final double secondExponent = secondDecay * time;
            final double next = time - (firstExp * firstCoefficient + Math.exp(secondExponent) * secondCoefficient + delta)
                    / (Math.exp(firstExponent) * firstSlope + Math.exp(secondExponent) * secondSlope);
            change = Math.abs(time - next);
            time = next;
        }
        return time;
    }

    /**
     * Position x(t) of the overdamped model, used to measure the overshoot depth at the turning
     * point.
     */
    private static final double overdampedTerm(final double firstCoefficient, final double firstDecay, final double time, final double secondCoefficient, final double secondDecay) {
        return firstCoefficient * Math.exp(firstDecay * time) + secondCoefficient * Math.exp(secondDecay * time);
    }

    private static final long settleTimeMillis(final ComplexNumber firstRoot, final ComplexNumber secondRoot, final double dampingRatio, double velocity, double displacement, final double delta) {
        // With no displacement and no velocity the spring is already at rest, so the result is 0.
        if (displacement == 0.0 && velocity == 0.0) {
            return 0L;
        }
        // Mirroring a negative start (flipping the velocity and taking |x0|) lets every solver
        // assume x0 ≥ 0.
        if (displacement < 0.0) {
            velocity = -velocity;
        }
        displacement = Math.abs(displacement);
        final double time;
        // A ratio of exactly 1, or NaN, falls through to the critical case.
        if (dampingRatio > 1.0) {
            time = overdampedTime(firstRoot, secondRoot, displacement, velocity, delta);
        }
        else if (dampingRatio < 1.0) {
            time = underdampedTime(firstRoot, displacement, velocity, delta);
        }
        else {
            time = criticalTime(firstRoot, displacement, velocity, delta);
        }
        // Scales by 1000 and truncates toward zero; a NaN time casts to 0.
        return (long)(time * 1000.0);
    }
}
