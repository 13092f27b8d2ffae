/*
 * Turns a numeric size code or style code into a bundle of integers used to draw a component.
 * dimensionsForSize checks the size against five IconSize codes in turn and builds a SizeDimens
 * from Android dimension resources and DimensionUnits.toPixels conversions. buttonStyle checks the
 * style against twelve ButtonStyle codes and builds a ButtonDimens from a background chosen by a
 * flag plus fixed text and icon attributes. Neither function keeps state, so they can be called in
 * any order. Both throw IllegalArgumentException for a code they do not recognise.
 */
package design

import android.content.res.Resources

/**
 * Builds the eight SizeDimens values for one size code. The code must equal one of the IconSize
 * codes, XSmall through XLarge. Any other value, including zero, throws. The resources must be
 * able to resolve every referenced dimen id, because getDimensionPixelSize throws
 * Resources.NotFoundException for a missing one.
 */
fun dimensionsForSize(resources: Resources, size: Int): SizeDimens {
    // Branches are tested in order from XSmall upward and the first equal code wins. If two
    // IconSize entries ever returned the same code, the later branch could never be reached.
    val dimens: SizeDimens = if (size == IconSize.XSmall.iconSize()) {
        // getDimensionPixelSize returns whole pixels for the current display, so the same call can
        // give different numbers on different devices.
        val radius: Int = resources.getDimensionPixelSize(R.dimen.size_600);
        val strokeWidth: Int = resources.getDimensionPixelSize(R.dimen.size_1800);
        // Some values are computed with DimensionUnits.toPixels from an inline number rather than
        // read from a dimen resource. Changing them means editing this literal, not a resource
        // file.
        val strokeDashWidth: Int = DimensionUnits.toPixels(216);
        val elevation: Int = resources.getDimensionPixelSize(R.dimen.size_200);
        // Label resource id, passed through without resolving
        val strokeDashGap: Int = R.integer.Label_XSmall;
        val iconSize: Int = resources.getDimensionPixelSize(R.dimen.size_300);
        val labelSpacing: Int = resources.getDimensionPixelSize(R.dimen.size_300);
        val footingSize: Int = resources.getDimensionPixelSize(R.dimen.size_100);
        // The SizeDimens arguments are positional Ints, so swapping two of them still compiles.
        // Each branch must keep this exact order.
        SizeDimens(radius, strokeWidth, strokeDashWidth, elevation, strokeDashGap, iconSize, labelSpacing, footingSize)
    } else if (size == IconSize.Small.iconSize()) {
        val radius: Int = resources.getDimensionPixelSize(R.dimen.size_800);
        val strokeWidth: Int = resources.getDimensionPixelSize(R.dimen.size_2400);
        // The inline dash-width arguments rise by 72 per size: 216, 288, 360, 432 and 504. Keep
        // that step if a size is added or one of these values is adjusted.
        val strokeDashWidth: Int = DimensionUnits.toPixels(288);
        val elevation: Int = resources.getDimensionPixelSize(R.dimen.size_250);
        val strokeDashGap: Int = R.integer.Label_Small;
        val iconSize: Int = resources.getDimensionPixelSize(R.dimen.size_400);
        val labelSpacing: Int = resources.getDimensionPixelSize(R.dimen.size_400);
        val footingSize: Int = resources.getDimensionPixelSize(R.dimen.size_200);
        SizeDimens(radius, strokeWidth, strokeDashWidth, elevation, strokeDashGap, iconSize, labelSpacing, footingSize)
    } else if (size == IconSize.Medium.iconSize()) {
        val radius: Int = resources.getDimensionPixelSize(R.dimen.size_1000);
        // From Medium upward, the stroke width also comes from an inline number. Its dash-width
        // argument is three times the stroke argument, for example 120 and 360 here, 144 and 432
        // for Large, and 168 and 504 for XLarge.
        val strokeWidth: Int = DimensionUnits.toPixels(120);
        val strokeDashWidth: Int = DimensionUnits.toPixels(360);
        val elevation: Int = resources.getDimensionPixelSize(R.dimen.size_300);
        val strokeDashGap: Int = R.integer.Label_Medium;
        val iconSize: Int = resources.getDimensionPixelSize(R.dimen.size_500);
        val labelSpacing: Int = resources.getDimensionPixelSize(R.dimen.size_500);
        val footingSize: Int = resources.getDimensionPixelSize(R.dimen.size_250);
        SizeDimens(radius, strokeWidth, strokeDashWidth, elevation, strokeDashGap, iconSize, labelSpacing, footingSize)
    } else if (size == IconSize.Large.iconSize()) {
        val radius: Int = resources.getDimensionPixelSize(R.dimen.size_1200);
        val strokeWidth: Int = DimensionUnits.toPixels(144);
        val strokeDashWidth: Int = DimensionUnits.toPixels(432);
        val elevation: Int = resources.getDimensionPixelSize(R.dimen.size_400);
        val strokeDashGap: Int = R.integer.Label_Large;
        val iconSize: Int = resources.getDimensionPixelSize(R.dimen.size_600);
        val labelSpacing: Int = resources.getDimensionPixelSize(R.dimen.size_600);
        val footingSize: Int = resources.getDimensionPixelSize(R.dimen.size_300);
        SizeDimens(radius, strokeWidth, strokeDashWidth, elevation, strokeDashGap, iconSize, labelSpacing, footingSize)
    } else {
        // The last branch re-checks for XLarge explicitly, so an unknown code fails here instead
        // of silently taking the XLarge values.
        if (size != IconSize.XLarge.iconSize()) {
            throw IllegalArgumentException("Unsupported size value.");
        }
        // XLarge is the only size whose radius is computed rather than read from a resource.
        val radius: Int = DimensionUnits.toPixels(56);
        val strokeWidth: Int = DimensionUnits.toPixels(168);
        val strokeDashWidth: Int = DimensionUnits.toPixels(504);
        val elevation: Int = resources.getDimensionPixelSize(R.dimen.size_500);
        val strokeDashGap: Int = R.integer.Label_XLarge;
        // XLarge reuses the same icon size and label spacing resource as Large, so only its
        // radius, strokes, elevation, label and footing size differ.
        val iconSize: Int = resources.getDimensionPixelSize(R.dimen.size_600);
        val labelSpacing: Int = resources.getDimensionPixelSize(R.dimen.size_600);
        val footingSize: Int = resources.getDimensionPixelSize(R.dimen.size_400);
        SizeDimens(radius, strokeWidth, strokeDashWidth, elevation, strokeDashGap, iconSize, labelSpacing, footingSize)
    };
    return dimens;
}

/**
 * Builds a ButtonDimens for one of twelve ButtonStyle codes. The isDark flag affects only the
 * background value; the text and icon attributes are fixed for each style. Codes are compared in
 * order, and an unmatched code throws.
 */
fun buttonStyle(style: Int, isDark: Boolean): ButtonDimens {
    // Each style chooses between its 4dp and 8dp background variant by the flag
    val button: ButtonDimens = if (style == ButtonStyle.CoreBoldFilled.code()) {
        // ResourceLookup.resolve is cast to Number and then converted. A non-Number result throws
        // ClassCastException, and a value too large for Int would be truncated by toInt.
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_core_bold_filled_4dp_background, ButtonRes.Dimens.btn_kd_core_bold_filled_8dp_background) as Number).toInt();
        // The text and icon entries are attribute ids passed through unresolved, so the caller
        // must resolve them against a theme.
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_core_bold_filled_text, ButtonRes.Attrs.btn_kd_core_bold_filled_icon)
    } else if (style == ButtonStyle.CoreBoldOutlined.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_core_bold_outlined_4dp_background, ButtonRes.Dimens.btn_kd_core_bold_outlined_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_core_bold_outlined_text, ButtonRes.Attrs.btn_kd_core_bold_outlined_icon)
    } else if (style == ButtonStyle.CoreBoldGhost.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_core_bold_ghost_4dp_background, ButtonRes.Dimens.btn_kd_core_bold_ghost_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_core_bold_ghost_text, ButtonRes.Attrs.btn_kd_core_bold_ghost_icon)
    } else if (style == ButtonStyle.CoreSubtleFilled.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_core_subtle_filled_4dp_background, ButtonRes.Dimens.btn_kd_core_subtle_filled_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_core_subtle_filled_text, ButtonRes.Attrs.btn_kd_core_subtle_filled_icon)
    } else if (style == ButtonStyle.CoreSubtleOutlined.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_core_subtle_outlined_4dp_background, ButtonRes.Dimens.btn_kd_core_subtle_outlined_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_core_subtle_outlined_text, ButtonRes.Attrs.btn_kd_core_subtle_outlined_icon)
    } else if (style == ButtonStyle.CoreSubtleGhost.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_core_subtle_ghost_4dp_background, ButtonRes.Dimens.btn_kd_core_subtle_ghost_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_core_subtle_ghost_text, ButtonRes.Attrs.btn_kd_core_subtle_ghost_icon)
    } else if (style == ButtonStyle.OverlayBoldFilled.code()) {
        // The six Overlay styles follow the same pattern as the six Core ones. Adding a style
        // means adding a branch with its own background pair and attribute pair before the final
        // else.
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_overlay_bold_filled_4dp_background, ButtonRes.Dimens.btn_kd_overlay_bold_filled_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_overlay_bold_filled_text, ButtonRes.Attrs.btn_kd_overlay_bold_filled_icon)
    } else if (style == ButtonStyle.OverlayBoldOutlined.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_overlay_bold_outlined_4dp_background, ButtonRes.Dimens.btn_kd_overlay_bold_outlined_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_overlay_bold_outlined_text, ButtonRes.Attrs.btn_kd_overlay_bold_outlined_icon)
    } else if (style == ButtonStyle.OverlayBoldGhost.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_overlay_bold_ghost_4dp_background, ButtonRes.Dimens.btn_kd_overlay_bold_ghost_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_overlay_bold_ghost_text, ButtonRes.Attrs.btn_kd_overlay_bold_ghost_icon)
    } else if (style == ButtonStyle.OverlaySubtleFilled.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_overlay_subtle_filled_4dp_background, ButtonRes.Dimens.btn_kd_overlay_subtle_filled_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_overlay_subtle_filled_text, ButtonRes.Attrs.btn_kd_overlay_subtle_filled_icon)
    } else if (style == ButtonStyle.OverlaySubtleOutlined.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_overlay_subtle_outlined_4dp_background, ButtonRes.Dimens.btn_kd_overlay_subtle_outlined_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_overlay_subtle_outlined_text, ButtonRes.Attrs.btn_kd_overlay_subtle_outlined_icon)
    } else if (style == ButtonStyle.OverlaySubtleGhost.code()) {
        val background: Int = (ResourceLookup.resolve(isDark, ButtonRes.Dimens.btn_kd_overlay_subtle_ghost_4dp_background, ButtonRes.Dimens.btn_kd_overlay_subtle_ghost_8dp_background) as Number).toInt();
        ButtonDimens(background, ButtonRes.Attrs.btn_kd_overlay_subtle_ghost_text, ButtonRes.Attrs.btn_kd_overlay_subtle_ghost_icon)
    } else {
        // Thrown for any code outside the twelve listed styles, before any resource is resolved.
        throw IllegalArgumentException("Unsupported style value.");
    };
    return button;
}
