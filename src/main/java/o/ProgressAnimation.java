/*
 * Declares the properties an animated progress element exposes: angle, duration, elevation,
 * offset, progress, rotation and several scale variants. They are exposed as getters and setters,
 * with setters overloaded across float, int, long, boolean and bias or style arguments so callers
 * can pass whichever form they hold.
 */
package o;

public interface ProgressAnimation extends AnimationProperties {
    void applyScale(float value);

    float getAngle();

    long getDuration();

    float getElevation();

    float getProgress();

    float getRotation();

    float getScale();

    float getScaleDefault();

    float getScaleProxy();

    float getScaleStub();

    void setAngle(float value);

    void setDuration(float value);

    void setElevation(long value);

    void setElevation(HorizontalBias horizontalBias);

    void setElevation(HorizontalStyle horizontalStyle);

    void setElevation(boolean value);

    void setOffset(float value);

    void setOffset(long value);

    void setProgress(float value);

    void setRotation(float value);

    void setScale(float value);

    void setScale(int value);

    void setScale(long value);

    void setScaleDefault(float value);

    void setScaleParcel(float value);

    void setScaleStub(float value);
}
