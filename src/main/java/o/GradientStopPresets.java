/*
 * Defines six shared three-point gradient presets, each holding first stops, second stops and
 * weights. The constructor fills both stop arrays with 0, 0.5, 1 and the weights with 0.24, 0.52,
 * 0.24; the static block then applies one second-stop helper and one first-stop helper to each
 * preset. Helpers overwrite only some indexes, so the rest keep the linear values.
 */
package o;

public final class GradientStopPresets {
    public static final GradientStopPresets DEFAULT_PRESET = new GradientStopPresets();
    public static final GradientStopPresets PRESET_B;
    public static final GradientStopPresets PRESET_C;
    public static final GradientStopPresets PRESET_D;
    public static final GradientStopPresets PRESET_E;
    public static final GradientStopPresets PRESET_F;
    /**
     * The references are final, but the contents stay writable from package o, and the presets are
     * shared static instances, so a change here reaches every user.
     */
    final float[] firstStops;
    final float[] secondStops;
    final float[] weights;
    /**
     * Starts true and is not changed by normalizeWeights.
     */
    boolean normalized = true;

    static {
        // DEFAULT_PRESET is already built here because static field initializers and this block
        // run in textual order. Worked result: second stops 0.55, 0.74, 1.0 and first stops 0.35,
        // 1.0, 1.0.
        setSecondStopsA(DEFAULT_PRESET);
        setFirstStopsA(DEFAULT_PRESET);
        GradientStopPresets presetB = new GradientStopPresets();
        PRESET_B = presetB;
        setDefaultSecondStops(presetB);
        setFirstStopsA(presetB);
        GradientStopPresets presetC = new GradientStopPresets();
        PRESET_C = presetC;
        setSecondStopsB(presetC);
        setFirstStopsA(presetC);
        GradientStopPresets presetD = new GradientStopPresets();
        PRESET_D = presetD;
        setSecondStopsA(presetD);
        setFirstStopsB(presetD);
        GradientStopPresets presetE = new GradientStopPresets();
        PRESET_E = presetE;
        setDefaultSecondStops(presetE);
        setFirstStopsB(presetE);
        GradientStopPresets presetF = new GradientStopPresets();
        PRESET_F = presetF;
        // PRESET_F ends with second stops 0, 0.26, 0.45 and first stops 0, 0.3, 0.4, since index 0
        // keeps its linear value in both.
        setSecondStopsB(presetF);
        setFirstStopsB(presetF);
    }

    GradientStopPresets() {
        this.firstStops = new float[3];
        this.secondStops = new float[3];
        this.weights = new float[3];
        setLinearStops(this.firstStops);
        setLinearStops(this.secondStops);
        setDefaultWeights();
    }

    public float getFirstStop0() {
        return this.firstStops[0];
    }

    public float getFirstStop1() {
        return this.firstStops[1];
    }

    public float getFirstStop2() {
        return this.firstStops[2];
    }

    public float getSecondStop0() {
        return this.secondStops[0];
    }

    public float getSecondStop1() {
        return this.secondStops[1];
    }

    public float getSecondStop2() {
        return this.secondStops[2];
    }

    public float getWeight0() {
        return this.weights[0];
    }

    public float getWeight1() {
        return this.weights[1];
    }

    public float getWeight2() {
        return this.weights[2];
    }

    public boolean isNormalized() {
        return this.normalized;
    }

    private static void setLinearStops(float[] stops) {
        stops[0] = 0.0f;
        stops[1] = 0.5f;
        stops[2] = 1.0f;
    }

    private void setDefaultWeights() {
        float[] defaults = this.weights;
        defaults[0] = 0.24f;
        defaults[1] = 0.52f;
        defaults[2] = 0.24f;
    }

    // Scales the positive weights so that they add up to one.
    void normalizeWeights() {
        // Only weights above zero count toward the sum and get rescaled; zero or negative entries
        // stay as they are.
        float sum = 0;
        float[] values = this.weights;
        int length = values.length;
        for (int i = 0; i < length; i++) {
            float weight = values[i];
            if (weight > 0.0f) {
                sum += weight;
            }
        }
        // No positive weight means nothing to scale, and returning here avoids dividing by zero.
        if (sum == 0.0f) {
            return;
        }
        float[] scaled = this.weights;
        int scaledLength = scaled.length;
        // Example: weights 0.2, -1, 0.6 give sum 0.8 and become 0.25, -1, 0.75; the default
        // weights already add up to one.
        for (int i = 0; i < scaledLength; i++) {
            float weight = scaled[i];
            if (weight > 0.0f) {
                this.weights[i] = weight / sum;
            }
        }
    }

    private static void setSecondStopsB(GradientStopPresets preset) {
        preset.secondStops[1] = 0.26f;
        preset.secondStops[2] = 0.45f;
    }

    private static void setDefaultSecondStops(GradientStopPresets preset) {
        preset.secondStops[0] = 0.3f;
        preset.secondStops[1] = 0.5f;
        preset.secondStops[2] = 0.7f;
    }

    private static void setSecondStopsA(GradientStopPresets preset) {
        preset.secondStops[0] = 0.55f;
        preset.secondStops[1] = 0.74f;
    }

    private static void setFirstStopsA(GradientStopPresets preset) {
        preset.firstStops[0] = 0.35f;
        preset.firstStops[1] = 1.0f;
    }

    private static void setFirstStopsB(GradientStopPresets preset) {
        preset.firstStops[1] = 0.3f;
        preset.firstStops[2] = 0.4f;
    }
}
