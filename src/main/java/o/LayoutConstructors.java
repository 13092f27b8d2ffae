/*
 * Groups static factories that each call one platform constructor, passing their arguments through
 * unchanged and returning the new instance.
 */
package o;

import android.graphics.RenderNode;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class LayoutConstructors {
    /**
     * Uses the eleven-argument BoringLayout constructor, where the trailing boolean, after the
     * ellipsize mode and ellipsized width, is the fallback-line-spacing flag.
     */
    public static BoringLayout newBoringLayout(
            CharSequence charSequence,
            TextPaint textPaint,
            int i,
            Layout.Alignment alignment,
            float f,
            float f2,
            BoringLayout.Metrics metrics,
            boolean flag,
            TextUtils.TruncateAt truncateAt,
            int n,
            boolean flag2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, flag, truncateAt, n,
                                flag2);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * The string becomes the render node's name, which the platform uses for debugging.
     */
    public static RenderNode newRenderNode(String s) {
        return new RenderNode(s);
    }
}
