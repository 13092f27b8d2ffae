/*
 * Abstraction over a paint object with getter and setter pairs for colour, alpha, blend mode,
 * style, stroke settings, shader, colour filter, path effect and filter quality. getPaint exposes
 * the underlying Android Paint.
 */
package app;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintWrapper {
    long getColor();

    void setAlpha(float value);

    /**
     * Blend mode, style, stroke cap, stroke join and filter quality are all exchanged as int codes
     * rather than enum values.
     */
    void setBlendMode(int value);

    int getBlendMode();

    int getStyle();

    float getAlpha();

    Shader getShader();

    PaintColorFilter getColorFilter();

    float getStrokeWidth();

    void setStrokeWidth(float value);

    void setStyle(int value);

    void setColor(long value);

    PaintPathEffect getPathEffect();

    void setStrokeCap(int value);

    float getStrokeMiter();

    int getStrokeCap();

    Paint getPaint();

    void setStrokeMiter(float value);

    void setStrokeJoin(int value);

    void setShader(Shader shader);

    void setColorFilter(PaintColorFilter colorFilter);

    int getStrokeJoin();

    /**
     * Write-only here: no matching getter for filter quality is declared.
     */
    void setFilterQuality(int value);

    void setPathEffect(PaintPathEffect pathEffect);
}
