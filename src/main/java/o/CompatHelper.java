package o;

import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.graphics.text.LineBreakConfig;
import android.os.LocaleList;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LocaleSpan;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Each method only forwards to one Android framework constructor or call. Some of these classes,
 * such as LineBreakConfig and RenderNode, exist only on newer API levels, so callers must check
 * the API level first.
 */
public final class CompatHelper {
    /**
     * Intentionally does nothing.
     */
    public static void noop() {
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    /**
     * All arguments go unchanged, in this order, to the BoringLayout constructor.
     */
    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2, boolean z2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static RenderNode createRenderNode(String str) {
        return new RenderNode(str);
    }

    /**
     * Forwards to the View method saveAttributeDataForStyleable on the given layout.
     */
    public static void saveAttributeData(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, i, i2);
    }

    public static void applyTextLocales(android.widget.TextView localeTarget, LocaleList localeList) {
        localeTarget.setTextLocales(localeList);
    }
}
