/*
 * Declares read and write access to a layer's drawing properties: transforms, alpha, clipping,
 * shape, shadows, render effect and compositing strategy.
 */
package o;

public interface ServiceGroup extends BaseScope {
    void setRenderEffect(LayerEffect effect);

    void setClip(boolean clip);

    void setScaleX(float value);

    void setScaleY(float value);

    void setAmbientShadowColor(long color);

    void setCompositingStrategy(int strategy);

    void setShape(LayerShape shape);

    void setRotationX(float value);

    void setAlpha(float value);

    void setTranslationX(float value);

    void setSpotShadowColor(long color);

    void setTranslationY(float value);

    void setShadowElevation(float value);

    void setTransformOrigin(long origin);

    void setRotationY(float value);

    void setRotationZ(float value);

    void setCameraDistance(float value);

    /**
     * Getters cover only rotation X and Y, transform origin, translation, scale, alpha and camera
     * distance; clip, shape, render effect, shadow values, compositing strategy and Z rotation are
     * write-only here.
     */
    float getRotationX();

    float getRotationY();

    long getTransformOrigin();

    float getTranslationX();

    float getTranslationY();

    float getScaleX();

    float getScaleY();

    float getAlpha();

    float getCameraDistance();
}
