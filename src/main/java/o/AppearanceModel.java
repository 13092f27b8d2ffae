/*
 * Computes and holds a set of color-appearance parameters derived from a white point, an adapting
 * luminance, a background lightness and a surround value. create runs the white point through the
 * Bradford matrix and clamps an adaptation factor. From that factor it derives per-channel scale
 * factors, a luminance-level factor, background-dependent factors and a compressed white response.
 * The getters return the stored values with no further computation. DEFAULT is built once, using
 * background lightness 50 and surround 2.
 */
package o;

final class AppearanceModel {
    /**
     * The adapting luminance here scales the Y of lightness 50 by 63.66197723675813 and divides by
     * 100; with surround 2, mapped in create becomes 2 / 10 + 0.8 = 1.0.
     */
    static final AppearanceModel DEFAULT = create(LabColorConverter.WHITE_POINT, (float) (LabColorConverter.lightnessToY(50.0f) * 63.66197723675813d / 100.0d), 50.0f, 2.0f, false);
    private final float adaptingLuminance;
    private final float c;
    private final float[] dRgbD;
    private final float flare;
    private final float flareRgb;
    private final float l;
    private final float nbb;
    private final float nc;
    private final float ncb;
    private final float zInv;

    private AppearanceModel(float adaptingLuminance, float flare, float nbb, float ncb, float c, float nc, float[] dRgbD, float l, float flareRgb, float zInv) {
        this.adaptingLuminance = adaptingLuminance;
        this.flare = flare;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.dRgbD = dRgbD;
        this.l = l;
        this.flareRgb = flareRgb;
        this.zInv = zInv;
    }

    // Derives the model parameters from a white point, adapting luminance, background L* and surround.
    static AppearanceModel create(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean inGrayscale) {
        float[][] matrix = LabColorConverter.BRADFORD_MATRIX;
        // Each entry is one matrix row dotted with the white point, giving the white's three
        // responses that every later step scales.
        float[] rgbA = {(matrix[0][0] * whitePoint[0]) + (matrix[0][1] * whitePoint[1]) + (matrix[0][2] * whitePoint[2]), (matrix[1][0] * whitePoint[0]) + (matrix[1][1] * whitePoint[1]) + (matrix[1][2] * whitePoint[2]), (matrix[2][0] * whitePoint[0]) + (matrix[2][1] * whitePoint[1]) + (matrix[2][2] * whitePoint[2])};
        float mapped = surround / 10.0f + 0.8f;
        // The two ranges meet at mapped 0.9: at mapped 1.0 the first branch gets 1.0 as its third
        // argument, and at mapped 0.8 the second branch gets 0.0.
        float c = ((double) mapped) >= 0.9d ? LabColorConverter.lerp(0.59f, 0.69f, (mapped - 0.9f) * 10.0f) : LabColorConverter.lerp(0.525f, 0.59f, (mapped - 0.8f) * 10.0f);
        // Grayscale skips the luminance term and fixes d at 1; otherwise the exponential shrinks
        // as adaptingLuminance grows, pushing d toward mapped.
        float d = inGrayscale ? 1.0f : (1.0f - ((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f) * mapped;
        // The clamp keeps d in [0, 1], since a mapped value above 1 can push it past 1.
        if (((double) d) > 1.0d) {
            d = 1.0f;
        } else if (((double) d) < 0.0d) {
            d = 0.0f;
        }
        // Blends full adaptation with none: d = 1 gives 100 / rgbA[0], and d = 0 gives exactly 1.
        float dR = 100.0f / rgbA[0] * d + 1.0f - d;
        float dG = 100.0f / rgbA[1] * d + 1.0f - d;
        float dB = 100.0f / rgbA[2] * d + 1.0f - d;
        float[] dRgbD = {dR, dG, dB};
        // With adaptingLuminance 0, k and k4 are both 1, k4V is 0, and fl reduces to 0.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4V = 1.0f - k4;
        float fl = 0.1f * k4V * k4V * ((float) Math.cbrt(adaptingLuminance * 5.0d)) + k4 * adaptingLuminance;
        // Background Y relative to white Y; z and nbb both depend on it, so a whitePoint[1] of
        // zero makes them infinite or NaN.
        float n = LabColorConverter.lightnessToY(backgroundLstar) / whitePoint[1];
        float z = ((float) Math.sqrt((double) n)) + 1.48f;
        // The same value is also passed as ncb, so getNbb and getNcb return equal results.
        float nbb = 0.725f / ((float) Math.pow((double) n, 0.2d));
        // Each white response is scaled by its factor and fl, divided by 100, and raised to the
        // power 0.42.
        float rCh = (float) Math.pow(dR * fl * rgbA[0] / 100.0d, 0.42d);
        float gCh = (float) Math.pow(dG * fl * rgbA[1] / 100.0d, 0.42d);
        float bCh = (float) Math.pow(dB * fl * rgbA[2] / 100.0d, 0.42d);
        float[] rgbCFb = {rCh, gCh, bCh};
        // Arguments are positional: n goes to adaptingLuminance. Each compressed response goes
        // through 400x / (x + 27.13), and the weighted sum 2R + G + 0.05B times nbb goes to flare.
        // mapped goes to nc, fl to l, the fourth root of fl to flareRgb, and z to zInv.
        return new AppearanceModel(n, (rgbCFb[0] * 400.0f / (rgbCFb[0] + 27.13f) * 2.0f + rgbCFb[1] * 400.0f / (rgbCFb[1] + 27.13f) + 400.0f * rgbCFb[2] / (rgbCFb[2] + 27.13f) * 0.05f) * nbb, nbb, nbb, c, mapped, dRgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    float getAdaptingLuminance() {
        return this.adaptingLuminance;
    }

    float getFlare() {
        return this.flare;
    }

    float getNbb() {
        return this.nbb;
    }

    float getNcb() {
        return this.ncb;
    }

    float getC() {
        return this.c;
    }

    float getNc() {
        return this.nc;
    }

    float[] getdRgbD() {
        // Returns the stored array itself, so writes by a caller change this model's values,
        // DEFAULT's included.
        return this.dRgbD;
    }

    float getL() {
        return this.l;
    }

    float getFlareRgb() {
        return this.flareRgb;
    }

    float getzInv() {
        return this.zInv;
    }
}
