/*
 * Declares operations on a TintableHost: getting and setting alpha, x position and rotation,
 * reading scale and width, and getting, setting, clearing and applying a ColorStateList tint with
 * red, green and blue values, plus setup, reset and a host-free clear.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;

public interface TintableTarget
{

    float getAlpha(TintableHost bus);

    void setAlpha(TintableHost bus, float alpha);

    void reset(TintableHost bus);

    void clearTint(TintableHost bus);

    float getX(TintableHost bus);

    void clear();

    void setX(TintableHost bus, float x);

    void setRotation(TintableHost bus, float rotation);

    void setup(TintableHost bus);

    float getRotation(TintableHost bus);

    float getScale(TintableHost bus);

    float getWidth(TintableHost bus);

    ColorStateList getTintList(TintableHost bus);

    void applyTint(TintableHost bus, Context context, ColorStateList tintList, float red, float green, float blue);

    void setTintList(TintableHost bus, ColorStateList tintList);

}
