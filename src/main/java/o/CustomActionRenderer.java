/*
 * Paints a list of stacked parts between canvas.save() and canvas.restore(), drawing each part's
 * content and then moving the canvas down by that part's height. A single part, or a
 * PlainTextBrush, paints every part with the brush it was given. A ShaderTextBrush instead gets
 * one shader sized to the whole stack, so its pattern runs on across the parts. Any other brush
 * with two or more parts paints nothing.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Shader;
import java.util.List;

public final class CustomActionRenderer {
    /**
     * Draws each part at the current origin, then shifts the canvas down by that part's height, so
     * the next part sits directly below it.
     */
    private static final void renderEach(ResponseComposer responseComposer, TextCanvas canvas, TextBrush brush, float f, PaintShadow shadow, PaintDecoration decoration, PaintStyle paintStyle, int i) {
        List<ClipRect> clipRects = responseComposer.getClipRects();
        int size = clipRects.size();
        for (int i2 = 0; i2 < size; i2++) {
            ClipRect clipRect = clipRects.get(i2);
            clipRect.getContent().paint(canvas, brush, f, shadow, decoration, paintStyle, i);
            canvas.translate(0.0f, clipRect.getContent().getHeight());
        }
    }

    public static final void render(ResponseComposer responseComposer, TextCanvas canvas, TextBrush brush, float f, PaintShadow shadow, PaintDecoration decoration, PaintStyle paintStyle, int i) {
        canvas.save();
        if (responseComposer.getClipRects().size() <= 1) {
            renderEach(responseComposer, canvas, brush, f, shadow, decoration, paintStyle, i);
        } else if (brush instanceof PlainTextBrush) {
            renderEach(responseComposer, canvas, brush, f, shadow, decoration, paintStyle, i);
        } else if (brush instanceof ShaderTextBrush) {
            List<ClipRect> clipRects = responseComposer.getClipRects();
            int size = clipRects.size();
            float f3 = 0.0f;
            float f4 = 0.0f;
            for (int i2 = 0; i2 < size; i2++) {
                ClipRect clipRect = clipRects.get(i2);
                // The stack's height is the sum of the part heights and its width is the widest
                // part; for example, parts of 100x20 and 80x30 give a 100x50 shader.
                f3 += clipRect.getContent().getHeight();
                f4 = Math.max(f4, clipRect.getContent().getWidth());
            }
            // One shader spans all stacked parts; its matrix is shifted per part.
            Shader createShader = ((ShaderTextBrush) brush).createShader(Sizes.of(f4, f3));
            Matrix matrix = new Matrix();
            createShader.getLocalMatrix(matrix);
            List<ClipRect> clipRects2 = responseComposer.getClipRects();
            int size2 = clipRects2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ClipRect clipRect2 = clipRects2.get(i3);
                // Every part gets a brush wrapping the same shader object, so the matrix change
                // made below applies to the next part's paint.
                clipRect2.getContent().paint(canvas, (TextBrush) MultiImageTranscoderFactory.fromShader(createShader), f, shadow, decoration, paintStyle, i);
                canvas.translate(0.0f, clipRect2.getContent().getHeight());
                // Shifting the shader up by the part's height matches the canvas move just above.
                // With heights 20 then 30, the second part samples the shader from y = 20
                // downward, continuing where the first part stopped.
                matrix.postTranslate(0.0f, -clipRect2.getContent().getHeight());
                createShader.setLocalMatrix(matrix);
            }
        }
        canvas.restore();
    }
}
