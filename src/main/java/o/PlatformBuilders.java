/*
 * Static one-line helpers that construct platform builder objects or cast a callback.
 * WindowInsets, ContentInfo, PrecomputedText.Params and OutcomeReceiver need newer Android API
 * levels, so callers must check the level first.
 */
package o;

import android.content.ClipData;
import android.os.OutcomeReceiver;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.ContentInfo;
import android.view.WindowInsets;

public final class PlatformBuilders {
    public static void noOp() {
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static ContentInfo.Builder newContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static ContentInfo.Builder newClipContentBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static PrecomputedText.Params.Builder newTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Unchecked cast: a non-OutcomeReceiver argument throws ClassCastException, while null passes
     * through.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object callback) {
        return (OutcomeReceiver) callback;
    }
}
