/*
 * Blends two packed ARGB integers for Android property animation, with alpha interpolated linearly
 * and red, green and blue interpolated after converting them out of gamma 2.2. The result is
 * packed back into an int, and a single shared instance is exposed.
 */
package o;

import android.animation.TypeEvaluator;

/**
 * Interpolates ARGB colors with the color channels blended in linear (gamma 2.2) space.
 */
public class GammaArgbEvaluator
  implements TypeEvaluator
{
  private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();
  
  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue)
  {
    int startColor = (Integer)startValue;
    float startA = (255 & startColor >> 24) / 255.0F;
    int endColor = (Integer)endValue;
    float startR = (float)Math.pow((255 & startColor >> 16) / 255.0F, 2.2D);
    float startG = (float)Math.pow((255 & startColor >> 8) / 255.0F, 2.2D);
    float startB = (float)Math.pow((255 & startColor) / 255.0F, 2.2D);
    float endR = (float)Math.pow((255 & endColor >> 16) / 255.0F, 2.2D);
    float endG = (float)Math.pow((255 & endColor >> 8) / 255.0F, 2.2D);
    float endB = (float)Math.pow((255 & endColor) / 255.0F, 2.2D);
    // The blend happens in linear light and is then raised back by 1/2.2. For example, black to
    // white at fraction 0.5 gives 0.5^0.4545 ≈ 0.730, so each channel becomes 186, not 128.
    float r = (float)Math.pow(startR + (endR - startR) * fraction, 0.45454545454545453D);
    float g = (float)Math.pow(startG + (endG - startG) * fraction, 0.45454545454545453D);
    float b = (float)Math.pow(startB + (endB - startB) * fraction, 0.45454545454545453D);
    // Each channel is rounded to 0–255 before being shifted into its byte.
    return Integer.valueOf(Math.round((startA + ((255 & endColor >> 24) / 255.0F - startA) * fraction) * 255.0F) << 24
      | Math.round(r * 255.0F) << 16 | Math.round(g * 255.0F) << 8 | Math.round(b * 255.0F));
  }
  
  public static GammaArgbEvaluator getInstance()
  {
    return INSTANCE;
  }
}
