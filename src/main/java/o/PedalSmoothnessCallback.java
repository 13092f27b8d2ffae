/*
 * Callback that receives a batch of smoothness samples with their source.
 */
package o;

public interface PedalSmoothnessCallback {
    void onSmoothness(SmoothnessSource source, java.util.List<SmoothnessSample> samples);
}
