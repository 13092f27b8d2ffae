/*
 * Resolves theme attributes and colors for media-route dialogs and controls, choosing light or
 * dark variants. Most helpers read the current theme through isLightTheme, resolveResourceId or
 * resolveColor, then tint icons, backgrounds, sliders and progress bars to match. getControlColor
 * picks white or translucent black by contrast against colorPrimary, and getMediaRouterTheme
 * combines that choice with the light flag to pick one of four media-router styles, which
 * wrapContext and wrapDialogContext layer onto a context. Nothing is cached; every call reads the
 * theme again.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteVolumeSlider;

public final class MediaRouterThemeUtils {
    /**
     * Applied only under a light theme; under a dark theme icons keep their loaded colors.
     */
    private static final int LIGHT_ICON_TINT = MediaRouterRes.Colors.mr_dynamic_dialog_icon_light;

    static Drawable getMuteButtonDrawable(Context context) {
        return getTintedDrawable(context, MediaRouterRes.Drawables.mr_cast_mute_button);
    }

    static Drawable getCheckboxDrawable(Context context) {
        return getTintedDrawable(context, MediaRouterRes.Drawables.mr_cast_checkbox);
    }

    static Drawable getDefaultRouteIcon(Context context) {
        return getTintedDrawableFromAttr(context, MediaRouterRes.Attrs.mediaRouteDefaultIconDrawable);
    }

    static Drawable getTvRouteIcon(Context context) {
        return getTintedDrawableFromAttr(context, MediaRouterRes.Attrs.mediaRouteTvIconDrawable);
    }

    static Drawable getSpeakerRouteIcon(Context context) {
        return getTintedDrawableFromAttr(context, MediaRouterRes.Attrs.mediaRouteSpeakerIconDrawable);
    }

    static Drawable getSpeakerGroupRouteIcon(Context context) {
        return getTintedDrawableFromAttr(context, MediaRouterRes.Attrs.mediaRouteSpeakerGroupIconDrawable);
    }

    private static Drawable getTintedDrawable(Context context, int resId) {
        // The loaded drawable is wrapped first so that the tint goes on the wrapper; under a
        // non-light theme the wrapper is returned untinted.
        Drawable intrinsicWrappedDrawable = DrawableTint.wrapDrawable(DrawableLoader.loadDrawable(context, resId));
        if (isLightTheme(context)) {
            DrawableTint.applyTint(intrinsicWrappedDrawable, ContextCompat.getColor(context, LIGHT_ICON_TINT));
        }
        return intrinsicWrappedDrawable;
    }

    private static Drawable getTintedDrawableFromAttr(Context context, int attr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{attr});
        // An unset attribute yields resource id 0, which is passed to loadDrawable unchanged.
        Drawable intrinsicWrappedDrawable = DrawableTint.wrapDrawable(DrawableLoader.loadDrawable(context, obtainStyledAttributes.getResourceId(0, 0)));
        if (isLightTheme(context)) {
            DrawableTint.applyTint(intrinsicWrappedDrawable, ContextCompat.getColor(context, LIGHT_ICON_TINT));
        }
        // Must come after getResourceId, since a recycled TypedArray may not be read.
        obtainStyledAttributes.recycle();
        return intrinsicWrappedDrawable;
    }

    public static Context wrapContext(Context context) {
        // The computed media-router style is applied first; if the resulting theme defines
        // mediaRouteTheme, that theme is layered on top and overrides it.
        Context contextThemeWrapper = new ContextThemeWrapper(context, getMediaRouterTheme(context));
        int resolveResourceId = resolveResourceId(contextThemeWrapper, MediaRouterRes.Attrs.mediaRouteTheme);
        return resolveResourceId != 0 ? new ContextThemeWrapper(contextThemeWrapper, resolveResourceId) : contextThemeWrapper;
    }

    static Context wrapDialogContext(Context context, int theme, boolean isAlertDialog) {
        // A theme of 0 means take the alert-dialog or dialog theme from the context's attributes.
        if (theme == 0) {
            theme = resolveResourceId(context, isAlertDialog ? AppCompatRes.ThemeAttrs.alertDialogTheme : AppCompatRes.ThemeAttrs.dialogTheme);
        }
        Context contextThemeWrapper = new ContextThemeWrapper(context, theme);
        int resolveResourceId = resolveResourceId(contextThemeWrapper, MediaRouterRes.Attrs.mediaRouteTheme);
        // Unlike wrapContext, when mediaRouteTheme resolves, the extra layer is the style computed
        // from the wrapped context, not the resolved id.
        return resolveResourceId != 0 ? new ContextThemeWrapper(contextThemeWrapper, getMediaRouterTheme(contextThemeWrapper)) : contextThemeWrapper;
    }

    static int resolveThemeId(Context context) {
        int resolveResourceId = resolveResourceId(context, MediaRouterRes.Attrs.mediaRouteTheme);
        // Prefers an explicit mediaRouteTheme and falls back to the computed style only when that
        // resolves to 0.
        return resolveResourceId == 0 ? getMediaRouterTheme(context) : resolveResourceId;
    }

    static int resolveResourceId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Returns 0 when the attribute is not resolved; callers treat 0 as no theme.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue.resourceId;
        }
        return 0;
    }

    public static float getDisabledAlpha(Context context) {
        TypedValue typedValue = new TypedValue();
        // Falls back to 0.5 when the theme does not resolve android:disabledAlpha.
        return context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true) ? typedValue.getFloat() : 0.5f;
    }

    // White controls when they contrast enough with the primary color, else translucent black.
    public static int getControlColor(Context context, int theme) {
        // -1 is opaque white and -570425344 is the translucent black 0xDE000000; a primary color
        // with a contrast ratio of 3.0 or more against white gets white. A nonzero theme is a
        // style that colorPrimary is read from first.
        return ColorMath.contrastRatio(-1, resolveColor(context, theme, AppCompatRes.ThemeAttrs.colorPrimary)) >= 3.0d ? -1 : -570425344;
    }

    static int getPrimaryOrAccentColor(Context context) {
        int colorPrimary = resolveColor(context, 0, AppCompatRes.ThemeAttrs.colorPrimary);
        // Switches to colorAccent when colorPrimary has a contrast ratio under 3.0 against
        // colorBackground.
        return ColorMath.contrastRatio(colorPrimary, resolveColor(context, 0, android.R.attr.colorBackground)) < 3.0d ? resolveColor(context, 0, AppCompatRes.ThemeAttrs.colorAccent) : colorPrimary;
    }

    static void applyDialogBackground(Context context, Dialog dialog) {
        // The background comes from fixed light or dark color resources, not from the theme's own
        // colors.
        dialog.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(context, isLightTheme(context) ? MediaRouterRes.Colors.mr_dynamic_dialog_background_light : MediaRouterRes.Colors.mr_dynamic_dialog_background_dark));
    }

    static void applyHeaderColors(Context context, View linearLayout, View view, boolean interact) {
        int colorPrimary = resolveColor(context, 0, AppCompatRes.ThemeAttrs.colorPrimary);
        int colorPrimaryDark = resolveColor(context, 0, AppCompatRes.ThemeAttrs.colorPrimaryDark);
        // When interact is set and controls would be translucent black, the first view turns white
        // and colorPrimary moves to the second view.
        if (interact && getControlColor(context, 0) == -570425344) {
            colorPrimaryDark = colorPrimary;
            colorPrimary = -1;
        }
        linearLayout.setBackgroundColor(colorPrimary);
        view.setBackgroundColor(colorPrimaryDark);
        // The colors are also stored as Integer tags; applySliderColor casts the second view's tag
        // to Integer, so this method must run on that view first.
        linearLayout.setTag(Integer.valueOf(colorPrimary));
        view.setTag(Integer.valueOf(colorPrimaryDark));
    }

    static void applySliderColor(Context context, MediaRouteVolumeSlider mediaRouteVolumeSlider, View view) {
        int controlColor = getControlColor(context, 0);
        // A translucent control color is blended with the tagged background color; opaque white is
        // used as is.
        if (Color.alpha(controlColor) != 255) {
            controlColor = ColorMath.blendColors(controlColor, ((Integer) view.getTag()).intValue());
        }
        mediaRouteVolumeSlider.setColor(controlColor);
    }

    static void applyDefaultSliderColors(Context context, MediaRouteVolumeSlider mediaRouteVolumeSlider) {
        int backgroundColor;
        int progressColor;
        if (isLightTheme(context)) {
            progressColor = ContextCompat.getColor(context, MediaRouterRes.Colors.mr_cast_progressbar_progress_and_thumb_light);
            backgroundColor = ContextCompat.getColor(context, MediaRouterRes.Colors.mr_cast_progressbar_background_light);
        } else {
            progressColor = ContextCompat.getColor(context, MediaRouterRes.Colors.mr_cast_progressbar_progress_and_thumb_dark);
            backgroundColor = ContextCompat.getColor(context, MediaRouterRes.Colors.mr_cast_progressbar_background_dark);
        }
        mediaRouteVolumeSlider.setColor(progressColor, backgroundColor);
    }

    static void applyIndeterminateColor(Context context, ProgressBar progressBar) {
        if (!progressBar.isIndeterminate()) {
            return;
        }
        // SRC_IN keeps the drawable's shape but replaces its color; determinate bars return early
        // and are left untouched.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, isLightTheme(context) ? MediaRouterRes.Colors.mr_cast_progressbar_progress_and_thumb_light : MediaRouterRes.Colors.mr_cast_progressbar_progress_and_thumb_dark), PorterDuff.Mode.SRC_IN);
    }

    private static boolean isLightTheme(Context context) {
        TypedValue typedValue = new TypedValue();
        // A missing attribute and a zero value both count as a dark theme.
        return context.getTheme().resolveAttribute(AppCompatRes.ThemeAttrs.isLightTheme, typedValue, true) && typedValue.data != 0;
    }

    private static int resolveColor(Context context, int resId, int attr) {
        // A nonzero resId is a style that is checked first; a color of 0 there falls through to
        // the current theme.
        if (resId != 0) {
            TypedArray styledAttributes = context.obtainStyledAttributes(resId, new int[]{attr});
            int color = styledAttributes.getColor(0, 0);
            styledAttributes.recycle();
            if (color != 0) {
                return color;
            }
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // A color reference is loaded from resources, and a literal color is returned from data; a
        // missing attribute leaves data at 0 in the fresh TypedValue.
        if (typedValue.resourceId != 0) {
            return context.getResources().getColor(typedValue.resourceId);
        }
        return typedValue.data;
    }

    private static int getMediaRouterTheme(Context context) {
        // Light theme with black controls gives Theme_MediaRouter_Light, light with white gives
        // Light_DarkControlPanel, dark with black gives LightControlPanel, and dark with white
        // gives Theme_MediaRouter.
        return isLightTheme(context) ? getControlColor(context, 0) == -570425344 ? MediaRouterRes.Styles.Theme_MediaRouter_Light : MediaRouterRes.Styles.Theme_MediaRouter_Light_DarkControlPanel : getControlColor(context, 0) == -570425344 ? MediaRouterRes.Styles.Theme_MediaRouter_LightControlPanel : MediaRouterRes.Styles.Theme_MediaRouter;
    }
}
