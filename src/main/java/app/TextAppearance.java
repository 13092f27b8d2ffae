/*
 * Reads a text-appearance style resource into fields once, in the constructor, and later applies
 * them to a TextPaint. The font is resolved lazily: loadFont loads it synchronously, while
 * retrieveFont and applyFontAsync first set a fallback typeface and then fetch the font resource
 * through a ResourcesCompat callback. The typeface field and the fontResolved flag are shared by
 * these paths; once the flag is set, loadFont returns the cached typeface without loading again.
 * updateDrawState applies the font, text colour and shadow together.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

public class TextAppearance {

    /**
     * Zero means the style names no font resource, so there is nothing to fetch and
     * isFontAvailable falls back to the synchronous-loading setting alone.
     */
    private final int fontResId;
    /**
     * Set once a synchronous load, an async callback or a failure has finished, and never reset,
     * so a failed font is not retried.
     */
    private boolean fontResolved = false;
    /**
     * Stays null until a font is loaded or resolveTypeface supplies a fallback.
     */
    private Typeface typeface;

    /**
     * Not final, so callers can change the size; applyToPaint writes the current value each time
     * it runs.
     */
    public float textSize;
    public final ColorStateList textColor;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final int textStyle;
    public final int typefaceIndex;
    public final String fontFamily;
    public final boolean allCaps;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(@NonNull Context context, @StyleRes int id) {
        // The attributes are read from two styleables, and each TypedArray is recycled as soon as
        // its reads are done.
        TypedArray a = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        textColor =
                ResourceUtils.getColorStateList(
                        context, a, R.styleable.TextAppearance_android_textColor);
        textColorHint =
                ResourceUtils.getColorStateList(
                        context, a, R.styleable.TextAppearance_android_textColorHint);
        textColorLink =
                ResourceUtils.getColorStateList(
                        context, a, R.styleable.TextAppearance_android_textColorLink);
        textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        // The default of 1 maps to Typeface.SANS_SERIF in resolveTypeface.
        typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The returned index is used for both the font resource id and the family-name string
        // below.
        final int fontFamilyId =
                ResourceUtils.getResourceIdOrDefault(
                        a,
                        R.styleable.TextAppearance_fontFamily,
                        R.styleable.TextAppearance_android_fontFamily);
        // Gives 0 when the attribute holds a plain family name rather than a resource reference;
        // fontFamily still keeps that name for resolveTypeface.
        fontResId = a.getResourceId(fontFamilyId, 0);
        fontFamily = a.getString(fontFamilyId);
        allCaps = a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        shadowColor =
                ResourceUtils.getColorStateList(
                        context, a, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
        // The array must not be used after recycle, so every read from it happens above this line.
        a.recycle();

        TypedArray materialA =
                context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        // hasValue tells an explicit 0 apart from an absent attribute, so applyToPaint only
        // overrides letter spacing when the style sets it.
        hasLetterSpacing =
                materialA.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        letterSpacing =
                materialA.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
        materialA.recycle();
    }

    public Typeface loadFont(@NonNull final Context context) {
        // Once a font has been resolved, later calls return the cached typeface, which may be a
        // fallback.
        if (fontResolved) {
            return typeface;
        }

        // A restricted context skips resource loading entirely and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                typeface = ResourcesCompat.getFont(context, fontResId);
                if (typeface != null) {
                    // Applies textStyle to the loaded family, e.g. to get the bold variant of the
                    // loaded font.
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Ignored; a fallback typeface is resolved below.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            }
        }
        // resolveTypeface only fills in when the typeface is still null, so a loaded font is kept.
        resolveTypeface();
        fontResolved = true;
        return typeface;
    }

    public void retrieveFont(
            @NonNull final Context context, @NonNull final FontLoadCallback callback) {
        // When the font can be had synchronously, loadFont sets fontResolved; otherwise a fallback
        // is set so the typeface is usable while the fetch runs.
        if (isFontAvailable(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }
        // With no resource id there is nothing to fetch, so the fallback counts as the final
        // typeface.
        if (fontResId == 0) {
            fontResolved = true;
        }
        if (fontResolved) {
            // true tells the caller the font was settled without waiting for a fetch.
            callback.onFontRetrieved(typeface, true);
            return;
        }
        try {
            ResourcesCompat.getFont(
                    context,
                    fontResId,
                    new ResourcesCompat.FontCallback() {
                        @Override
                        public void onFontRetrieved(@NonNull Typeface typeface) {
                            // Applies textStyle to the fetched font, the same way loadFont does.
                            TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
                            fontResolved = true;
                            callback.onFontRetrieved(TextAppearance.this.typeface, false);
                        }

                        @Override
                        public void onFontRetrievalFailed(int reason) {
                            fontResolved = true;
                            callback.onFontRetrievalFailed(reason);
                        }
                    },
                    null);
        } catch (Resources.NotFoundException e) {
            // Each failure path marks the font as resolved, so a later call reports the cached
            // typeface instead of fetching again.
            fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public void applyFontAsync(
            @NonNull final Context context,
            @NonNull final TextPaint paint,
            @NonNull final FontLoadCallback callback) {
        // Applies the current typeface right away so text can draw before the fetch ends; the
        // wrapping callback applies the final font again when it arrives.
        applyToPaint(paint, getTypeface());
        retrieveFont(
                context,
                new FontLoadCallback() {
                    @Override
                    public void onFontRetrieved(
                            @NonNull Typeface typeface, boolean fontResolvedSynchronously) {
                        applyToPaint(paint, typeface);
                        callback.onFontRetrieved(typeface, fontResolvedSynchronously);
                    }

                    @Override
                    public void onFontRetrievalFailed(int reason) {
                        callback.onFontRetrievalFailed(reason);
                    }
                });
    }

    @NonNull
    public Typeface getTypeface() {
        // Never returns null: when no typeface is set, the switch in resolveTypeface always
        // assigns one.
        resolveTypeface();
        return typeface;
    }

    private void resolveTypeface() {
        if (typeface == null) {
            // The family name from the style is tried first, before the generic family chosen by
            // typefaceIndex.
            if (fontFamily != null) {
                typeface = Typeface.create(fontFamily, textStyle);
            }
        }
        if (typeface == null) {
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                // Typeface.NORMAL is 0, so an index of 0 or any value other than 1 to 3 gives
                // Typeface.DEFAULT.
                case Typeface.NORMAL:
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            // Applies textStyle to the generic family, just as it is applied to a loaded font.
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public void updateDrawState(@NonNull Context context, @NonNull TextPaint tp, @NonNull FontLoadCallback callback) {
        applyFont(context, tp, callback);

        // Picks the colour that matches the paint's drawableState, falls back to the list's
        // default colour, and uses black when the style sets no colour.
        tp.setColor(
                textColor != null
                        ? textColor.getColorForState(tp.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);
        // Without a shadow colour the shadow is transparent, so shadowRadius and the offsets have
        // no visible effect.
        tp.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(tp.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public void applyFont(@NonNull Context context, @NonNull TextPaint tp, @NonNull FontLoadCallback callback) {
        if (isFontAvailable(context)) {
            applyToPaint(tp, loadFont(context));
        } else {
            applyFontAsync(context, tp, callback);
        }
    }

    public void applyToPaint(@NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        textPaint.setTypeface(typeface);
        // The style bits the typeface lacks are simulated; e.g. textStyle BOLD_ITALIC (3) on a
        // BOLD (1) typeface gives 3 & ~1 = 2, so there is no fake bold and the skew is -0.25.
        int fakeStyle = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }

    private boolean isFontAvailable(@NonNull Context context) {
        // This setting forces the synchronous path whether or not the font is cached.
        if (FontLoadingConfig.shouldLoadFontSynchronously()) {
            return true;
        }
        // Without that setting, the font counts as available only if it has a resource id and
        // ResourcesCompat already holds it in its cache.
        return (fontResId == 0 ? null : ResourcesCompat.getCachedFont(context, fontResId)) != null;
    }
}
