/*
 * Declares a paint abstraction with getters and setters for color, alpha, text, stroke, style and
 * flag settings, a typeface, options and a shader, and exposes the underlying Android Paint
 * through getPaint.
 */
package app;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintAdapter {
    int getColor();

    void setColor(int argb);

    /**
     * Color can be supplied as a packed int or as a long.
     */
    void setColor(long argb);

    void setTypeface(PaintTypeface typeface);

    PaintOptions getOptions();

    void setAlpha(int a);

    float getStrokeWidth();

    float getTextSize();

    void setTextSize(float val);

    void setFlags(int flags);

    void setAntiAlias(boolean val);

    int getStyle();

    long getLength();

    /**
     * Length has float and int setters, while getLength returns a long.
     */
    void setLength(float length);

    void setLength(int bytesSize);

    int getFlags();

    int getAlpha();

    float getStrokeMiter();

    PaintTypeface getTypeface();

    void setStrokeMiter(float val);

    void setStyle(int style);

    void setOptions(PaintOptions options);

    Paint getPaint();

    Shader getShader();

    void setShader(Shader shader);
}
