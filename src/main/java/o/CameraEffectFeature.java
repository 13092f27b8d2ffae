/*
 * Declares one operation: applying a float factor to the implementing object.
 */
package o;

public interface CameraEffectFeature {
    void setFactor(float factor);
}
