package app;

/**
 * One bar: its x position, its y value and, for a stacked bar, the stack values (null for a plain
 * bar). getNegativeSum() is the summed magnitude of the negative stack values, where BarRenderer
 * starts the negative segments.
 */
public class BarValue {

    private final float x;
    private final float y;
    private final float[] yVals;
    private final float negativeSum;

    public BarValue(float x, float y, float[] yVals) {
        this.x = x;
        this.y = y;
        this.yVals = yVals;
        float sum = 0f;
        if (yVals != null) {
            for (float value : yVals) {
                if (value < 0f) {
                    sum += Math.abs(value);
                }
            }
        }
        this.negativeSum = sum;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float[] getYVals() {
        return yVals;
    }

    public float getNegativeSum() {
        return negativeSum;
    }
}
