/*
 * Computes scroll positions over time in two modes. Mode 0 moves from a start point to start plus
 * delta along an interpolator over a fixed duration. Mode 1 is a fling whose distance and duration
 * come from the starting speed and a deceleration model. startScroll or fling sets the start,
 * target and start time; the caller then polls computeScrollOffset, which updates currX/currY from
 * the animation clock, and reads them through the getters. With flywheel set, a new fling in the
 * same direction as a running one keeps the old speed.
 */
package o;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller {
    /**
     * ln(0.78)/ln(0.9) is about 2.358; the duration and distance formulas use it as the rate.
     */
    private static float DECELERATION_RATE = ((float) (Math.log(0.78d) / Math.log(0.9d)));
    /**
     * After the static block, SPLINE_POSITION[i] is the fraction of the total distance covered at
     * fraction i/100 of the duration.
     */
    private static final float[] SPLINE_POSITION = new float[101];
    private static final float[] SPLINE_VELOCITY = new float[101];
    private long startTime;
    private int currY;
    private int currX;
    private final Interpolator interpolator;
    private boolean flywheel;
    private  float deceleration;
    private  float friction;
    private  float flingFriction;
    /**
     * Signed total fling distance; the speed it derives from is a hypot and is never negative, so
     * the sign is 1 or 0.
     */
    private int splineFlingDistance;
    private final float physicalCoeff;
    private int minY;
    private int maxX;
    /**
     * Despite its name, fling stores the starting speed here, and getCurrVelocity reads it outside
     * fling mode.
     */
    private float flingDistance;
    /**
     * 0 after startScroll, 1 after fling.
     */
    private int mode;
    private int minX;
    private int maxY;
    private int startX;
    private int startY;
    private int finalX;
    private int finalY;
    /**
     * Holds 1/duration, so timePassed times this value gives progress below 1.
     */
    private float inverseDuration;
    private float deltaY;
    private float deltaX;
    private int duration;
    private boolean finished;
    private float currVelocity;

    public FlingScroller(Context context, Interpolator interpolator) {
        // flywheel defaults to true when the app targets SDK 11 or higher.
        this(context, interpolator, context.getApplicationInfo().targetSdkVersion >= 11);
    }

    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.friction = ViewConfiguration.getScrollFriction();
        this.finished = true;
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        // Density times 160, e.g. 320 for density 2.0; scaleByGravity multiplies by it.
        this.physicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f;
        // flingFriction and deceleration are scaled by scaleByGravity while friction stays raw;
        // splineDeceleration and the distance formula use the product friction * deceleration.
        this.flingFriction = scaleByGravity(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
        this.deceleration = scaleByGravity(0.84f);
    }

    public float getCurrVelocity() {
        // In fling mode this returns the speed computed by the last computeScrollOffset; otherwise
        // it is flingDistance minus flingFriction times elapsed milliseconds over 2000.
        return this.mode == 1 ? this.currVelocity : this.flingDistance - ((this.flingFriction * ((float) elapsedTime())) / 2000.0f);
    }

    public boolean computeScrollOffset() {
        // Returns false only when already finished; the call that reaches the end still returns
        // true so the caller applies the final position.
        if (this.finished) {
            return false;
        }
        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
        if (timePassed < this.duration) {
            switch (this.mode) {
                case 0:
                    // Progress is timePassed/duration, e.g. 150 ms of 300 gives 0.5 before
                    // interpolation.
                    float interpolation = this.interpolator.getInterpolation(((float) timePassed) * this.inverseDuration);
                    this.currX = this.startX + Math.round(this.deltaX * interpolation);
                    this.currY = this.startY + Math.round(interpolation * this.deltaY);
                    break;
                case 1:
                    float velocityCoef = 0.0f;
                    float distanceCoef = 1.0f;
                    float totalTime = (float) this.duration;
                    float progress = ((float) timePassed) / totalTime;
                    // Selects the table segment: progress 0.257 gives index 25, which interpolates
                    // between entries 25 and 26.
                    int index = (int) (100.0f * progress);
                    // Guards index 100, where index + 1 would be past the table; distanceCoef then
                    // stays 1 and velocityCoef stays 0.
                    if (index < 100) {
                        float lowerTime = ((float) index) / 100.0f;
                        float upperTime = ((float) (index + 1)) / 100.0f;
                        float lowerPosition = SPLINE_POSITION[index];
                        // velocityCoef is the slope of position against time within this segment,
                        // whose width upperTime - lowerTime is 0.01.
                        velocityCoef = (SPLINE_POSITION[index + 1] - lowerPosition) / (upperTime - lowerTime);
                        distanceCoef = lowerPosition + (progress - lowerTime) * velocityCoef;
                    }
                    // Slope times total distance per millisecond of duration, times 1000, gives
                    // the speed per second.
                    this.currVelocity = (((velocityCoef * ((float) this.splineFlingDistance)) / totalTime)) * 1000.0f;
                    // Each axis moves its share of the distance to its target, then is clamped to
                    // the fling's [min, max] bounds.
                    this.currX = this.startX + Math.round(distanceCoef * ((float) (this.finalX - this.startX)));
                    this.currX = Math.min(this.currX, this.maxX);
                    this.currX = Math.max(this.currX, this.minX);
                    this.currY = this.startY + Math.round(distanceCoef * ((float) (this.finalY - this.startY)));
                    this.currY = Math.min(this.currY, this.maxY);
                    this.currY = Math.max(this.currY, this.minY);
                    // A fling ends early once both coordinates reach the target.
                    if (this.currX == this.finalX && this.currY == this.finalY) {
                        this.finished = true;
                        break;
                    }
                default:
                    break;
            }
        } else {
            // Once the duration has passed, both modes snap to the final position.
            this.currX = this.finalX;
            this.currY = this.finalY;
            this.finished = true;
        }
        return true;
    }

    /**
     * Duration 0 makes inverseDuration infinite, but then timePassed is never below duration, so
     * the next computeScrollOffset snaps to the target.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.finalX = startX + dx;
        this.finalY = startY + dy;
        this.deltaX = (float) dx;
        this.deltaY = (float) dy;
        this.inverseDuration = 1.0f / ((float) this.duration);
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // A fling still in progress contributes its current speed, split along its start-to-final
        // direction, to the new velocity, but only when both axis signs match.
        if (this.flywheel && !this.finished) {
            float oldVelocity = getCurrVelocity();
            float dx = (float) (this.finalX - this.startX);
            float dy = (float) (this.finalY - this.startY);
            // If the earlier fling had no displacement, hypot is 0, both ratios are NaN, the
            // signum comparisons fail and no speed is added.
            float hypot = (float) Math.hypot((double) dx, (double) dy);
            float oldVelocityX = (dx / hypot) * oldVelocity;
            float oldVelocityY = oldVelocity * (dy / hypot);
            if (Math.signum((float) velocityX) == Math.signum(oldVelocityX) && Math.signum((float) velocityY) == Math.signum(oldVelocityY)) {
                velocityX = (int) (((float) velocityX) + oldVelocityX);
                velocityY = (int) (((float) velocityY) + oldVelocityY);
            }
        }
        this.mode = 1;
        this.finished = false;
        // Speed is the length of the velocity vector: (300, 400) gives 500 with direction
        // coefficients 0.6 and 0.8.
        float velocity = (float) Math.hypot((double) velocityX, (double) velocityY);
        this.flingDistance = velocity;
        // Zero speed makes splineDeceleration return negative infinity, so both duration and
        // distance come out 0 and the fling ends at its start.
        this.duration = getSplineFlingDuration(velocity);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        float coeffY = 1.0f;
        // At zero speed both coefficients stay 1 to avoid dividing by zero; the distance is 0
        // anyway.
        float coeffX = velocity == 0.0f ? 1.0f : ((float) velocityX) / velocity;
        if (velocity != 0.0f) {
            coeffY = ((float) velocityY) / velocity;
        }
        double totalDistance = getSplineFlingDistance(velocity);
        this.splineFlingDistance = (int) (Math.signum(velocity) * totalDistance);
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // The target is start plus the distance along each axis, clamped to the given bounds.
        this.finalX = startX + (int) Math.round(coeffX * totalDistance);
        this.finalX = Math.min(this.finalX, this.maxX);
        this.finalX = Math.max(this.finalX, this.minX);
        this.finalY = startY + (int) Math.round(totalDistance * coeffY);
        this.finalY = Math.min(this.finalY, this.maxY);
        this.finalY = Math.max(this.finalY, this.minY);
    }

    private double splineDeceleration(float velocity) {
        // Computes ln(0.35 * |v| / (friction * deceleration)); the duration and distance formulas
        // are exponentials of this value.
        return Math.log((double) ((0.35f * Math.abs(velocity)) / (this.friction * this.deceleration)));
    }

    private int getSplineFlingDuration(float velocity) {
        // Duration in ms is 1000 * exp(l / (rate - 1)), which with rate about 2.358 is exp(l /
        // 1.358).
        return (int) (1000.0d * Math.exp(splineDeceleration(velocity) / (((double) DECELERATION_RATE) - 1.0d)));
    }

    private double getSplineFlingDistance(float velocity) {
        double splineDeceleration = splineDeceleration(velocity);
        double rate = (double) DECELERATION_RATE;
        // Equals F * (0.35|v| / F) ^ (rate / (rate - 1)), where F is friction * deceleration, so
        // distance grows as |v| to about the power 1.736.
        return ((double) (this.friction * this.deceleration)) * Math.exp((rate / (rate - 1.0d)) * splineDeceleration);
    }

    /**
     * Milliseconds since the last startScroll or fling, read from the animation clock.
     */
    public int elapsedTime() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final int getStartY() {
        return this.startY;
    }

    public final int getStartX() {
        return this.startX;
    }

    public final int getFinalY() {
        return this.finalY;
    }

    public final int getFinalX() {
        return this.finalX;
    }

    public final int getCurrY() {
        return this.currY;
    }

    public final int getCurrX() {
        return this.currX;
    }

    /**
     * Setting true makes computeScrollOffset return false at once and leaves the current position
     * where it is.
     */
    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    private float scaleByGravity(float value) {
        // Scales by physicalCoeff and a fixed factor; flingFriction and deceleration are built
        // this way.
        return this.physicalCoeff * 386.0878f * value;
    }

    static {
        // For each i below 100, bisection finds the curve parameter whose time polynomial equals
        // i/100 and stores the position polynomial at that parameter. xMin and yMin carry over
        // between iterations, so each search starts from the previous root, while the upper bound
        // resets to 1.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = ((float) i) / 100.0f;
            float xMax = 1.0f;
            while (true) {
                float x = ((xMax - xMin) / 2.0f) + xMin;
                float rest = 1.0f - x;
                float coef = x * 3.0f * rest;
                float cube = x * x * x;
                float tx = ((rest * 0.175f) + (x * 0.35000002f)) * coef + cube;
                // Stops once within 1e-5 of alpha; otherwise it halves the interval toward the
                // side that holds alpha.
                if (((double) Math.abs(tx - alpha)) < 1.0E-5d) {
                    SPLINE_POSITION[i] = coef * ((rest * 0.5f) + x) + cube;
                    break;
                } else if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            float yMax = 1.0f;
            while (true) {
                float y = ((yMax - yMin) / 2.0f) + yMin;
                float rest = 1.0f - y;
                float coef = y * 3.0f * rest;
                float cube = y * y * y;
                float dy = ((rest * 0.5f) + y) * coef + cube;
                if (((double) Math.abs(dy - alpha)) < 1.0E-5d) {
                    // A second bisection repeats the search with the two polynomials swapped.
                    SPLINE_VELOCITY[i] = coef * ((rest * 0.175f) + (y * 0.35000002f)) + cube;
                    break;
                } else if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
        }
        // Entry 100 is set directly, so full time maps to full distance.
        SPLINE_VELOCITY[100] = 1.0f;
        SPLINE_POSITION[100] = 1.0f;
    }

    /**
     * Default interpolator: an exponential curve, normalized so that input 1 maps to 1.
     */
    static class ViscousFluidInterpolator implements Interpolator {
        private static final float VISCOUS_NORMALIZE;
        private static final float VISCOUS_OFFSET;

        private static float viscousFluid(float input) {
            // Input is stretched by 8; at scaled = 1 both branches give 0.36787945 (e^-1), so the
            // curve is continuous.
            float scaled = input * 8.0f;
            if (scaled < 1.0f) {
                scaled -= 1.0f - ((float) Math.exp((double) (-scaled)));
            } else {
                scaled = 0.36787945f + ((1.0f - ((float) Math.exp((double) (1.0f - scaled)))) * 0.63212055f);
            }
            return scaled;
        }

        @Override
        public float getInterpolation(float input) {
            float interpolated = VISCOUS_NORMALIZE * viscousFluid(input);
            // VISCOUS_OFFSET is 1 - VISCOUS_NORMALIZE * viscousFluid(1), zero up to float
            // rounding; it is added only to positive outputs.
            return interpolated > 0.0f ? interpolated + VISCOUS_OFFSET : interpolated;
        }

        static {
            // Dividing by viscousFluid(1) makes getInterpolation(1) equal 1.
            VISCOUS_NORMALIZE = 1.0f / viscousFluid(1.0f);
            VISCOUS_OFFSET = 1.0f - (VISCOUS_NORMALIZE * viscousFluid(1.0f));
        }
    }
}
