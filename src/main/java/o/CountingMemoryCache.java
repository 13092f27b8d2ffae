/*
 * Measures text width with a TextPaint and caches the result until the dirty flag is set again. A
 * FontUpdater applies fonts to the paint and reports back through the anonymous FontCallback. When
 * a font arrives without fallback, or fails, the callback marks the cache dirty and invalidates
 * the target. The target is held weakly, so it may be collected, and every use checks it for null.
 * setFontUpdater with a non-null updater must run before updateDrawState, which dereferences
 * fontUpdater.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class CountingMemoryCache {
    private final FontCallback fontCallback;
    private FontUpdater fontUpdater;
    /**
     * Starts true so the first measure call computes a width.
     */
    private boolean dirty = true;
    private WeakReference<StatefulTarget> target = new WeakReference<>(null);
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    private final TextPaint textPaint = new TextPaint(1);
    private float cachedWidth;

    public CountingMemoryCache(StatefulTarget callback) {
        fontCallback = new FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fallbackUsed) {
                // A fallback font leaves the cached width as is.
                if (!fallbackUsed) {
                    CountingMemoryCache.this.dirty = true;
                    StatefulTarget target = CountingMemoryCache.this.target.get();
                    if (target != null) {
                        target.invalidate();
                    }
                }
            }

            @Override
            public void onFontFailed(int errCode) {
                CountingMemoryCache.this.dirty = true;
                StatefulTarget target = CountingMemoryCache.this.target.get();
                if (target != null) {
                    target.invalidate();
                }
            }
        };
        setTarget(callback);
    }

    public void setTarget(StatefulTarget callback) {
        this.target = new WeakReference<>(callback);
    }

    public float measure(String text) {
        // The cache ignores the argument: measure("a") then measure("abc") with no dirty mark in
        // between returns the width of "a" twice.
        if (!dirty) {
            return cachedWidth;
        }
        cachedWidth = measureText(text);
        dirty = false;
        return cachedWidth;
    }

    private float measureText(CharSequence text) {
        // Null text measures as 0 instead of reaching TextPaint.
        if (text == null) {
            return 0.0f;
        }
        return textPaint.measureText(text, 0, text.length());
    }

    public void setFontUpdater(FontUpdater fontUpdater, Context context) {
        // Passing the current updater again does nothing, including no invalidate.
        if (this.fontUpdater != fontUpdater) {
            this.fontUpdater = fontUpdater;
            if (fontUpdater != null) {
                fontUpdater.applyFont(context, textPaint, fontCallback);
                StatefulTarget target = this.target.get();
                if (target != null) {
                    // Copies the target's drawable state into the paint so updateDrawState sees
                    // the current state.
                    textPaint.drawableState = target.getState();
                }
                fontUpdater.updateDrawState(context, textPaint, fontCallback);
                dirty = true;
            }
            // Runs also when the updater is set to null, so the target redraws either way.
            StatefulTarget current = this.target.get();
            if (current != null) {
                current.invalidate();
                current.onStateChange(current.getState());
            }
        }
    }

    public void updateDrawState(Context context) {
        // Throws NullPointerException if no FontUpdater has been set.
        fontUpdater.updateDrawState(context, textPaint, fontCallback);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public FontUpdater getFontUpdater() {
        return fontUpdater;
    }

    public interface StatefulTarget {
        void invalidate();

        int[] getState();

        boolean onStateChange(int[] state);
    }
}
