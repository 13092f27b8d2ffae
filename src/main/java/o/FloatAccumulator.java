package o;

public class FloatAccumulator {
    private float sum = 0.0f;
    private int count = 0;

    public void add(float f) {
        float f2 = this.sum + f;
        this.sum = f2;
        int i = this.count + 1;
        this.count = i;
        // Halve both values before the count overflows, keeping their ratio.
        if (i == Integer.MAX_VALUE) {
            this.sum = f2 / 2.0f;
            // For example, a count of 2147483647 becomes 1073741823, and the sum is halved along
            // with it.
            this.count = i / 2;
        }
    }
}
