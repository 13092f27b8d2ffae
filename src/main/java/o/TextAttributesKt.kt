/*
 * Copies a ConfigSnapshot text style onto a StyledTextPaint and applies hinting options to it.
 * applyStyle sets size, typeface, locale, features, transforms, color, brush, decorations and
 * letter spacing in place. It then hands the values the paint could not take to buildOverride,
 * which returns them as a smaller snapshot, or null when there are none.
 */
package o

import android.graphics.Typeface
import android.os.Build

/**
 * The order matters: letter spacing is read after textSize and textScaleX are updated, and em
 * sizes scale the size already on the paint.
 */
fun applyStyle(receiver: StyledTextPaint, style: ConfigSnapshot, typefaceLookup: (DesignTokens?, FontWeight, FontSynthesis, Pinner) -> Typeface, textPaintEmSizeConverter: SizeConverter, forceEmSizeOverride: Boolean): ConfigSnapshot? {
    val fontSizeUnit = TextLength.unitOf(style.fontSize)
    if (LengthUnit.matches(fontSizeUnit, LengthUnit.Sp)) {
        receiver.textSize = textPaintEmSizeConverter.longToSizeFloat(style.fontSize)
    } else if (LengthUnit.matches(fontSizeUnit, LengthUnit.Em)) {
        // Em scales the current size, so 16 with 1.5em gives 24; other units leave textSize
        // untouched.
        receiver.textSize = receiver.textSize * TextLength.magnitude(style.fontSize)
    }
    if (hasFontOverrides(style)) {
        // A missing weight, synthesis or pinner falls back to its default, and the lookup runs
        // only if at least one font field is set.
        receiver.typeface = typefaceLookup(style.fontFamily, style.fontWeight ?: FontWeight.Normal, FontSynthesis.resolve(style.fontSynthesis?.value ?: FontSynthesis.Default), Pinner.resolve(style.pinner?.value ?: Pinner.Default))
    }
    val localeList = style.localeList
    if (localeList != null && localeList != LocaleList2.Default) {
        // From SDK 24 the helper takes the whole list; older paints hold one locale, so only the
        // first is used, or the fallback tag when the list is empty.
        if (Build.VERSION.SDK_INT >= 24) {
            PaintLocaleHelper.applyLocales(receiver, localeList)
        } else {
            receiver.textLocale = LocaleConverter.toPlatformLocale(if (localeList.isEmpty()) LanguageTag.Fallback else localeList[0])
        }
    }
    if (style.fontFeatureSettings != null && style.fontFeatureSettings != "") {
        receiver.fontFeatureSettings = style.fontFeatureSettings
    }
    val geometricTransform = style.geometricTransform
    if (geometricTransform != null && geometricTransform != TextGeometricTransform.Identity) {
        // Scale multiplies and skew adds, so these compose with any transform already on the
        // paint.
        receiver.textScaleX = receiver.textScaleX * geometricTransform.scaleX
        receiver.textSkewX = receiver.textSkewX + geometricTransform.skewX
    }
    receiver.applyColor(style.color)
    receiver.applyBrush(style.brush, AreaSize.Unspecified, style.alpha)
    receiver.applyDecoration(style.shadow)
    receiver.applyDecoration(style.textDecoration)
    receiver.applyDecoration(style.drawStyle)
    // Sp spacing is turned into ems of the scaled size, for example 2 px at size 20 and scale 1
    // gives 0.1, and it is skipped when that size is zero.
    if (LengthUnit.matches(TextLength.unitOf(style.letterSpacing), LengthUnit.Sp) && TextLength.magnitude(style.letterSpacing) != 0f) {
        val scaledFontSize = receiver.textSize * receiver.textScaleX
        val longToSizeFloat = textPaintEmSizeConverter.longToSizeFloat(style.letterSpacing)
        if (scaledFontSize != 0f) {
            receiver.letterSpacing = longToSizeFloat / scaledFontSize
        }
    } else if (LengthUnit.matches(TextLength.unitOf(style.letterSpacing), LengthUnit.Em)) {
        // Em spacing is already relative to the font size, so it is stored as is.
        receiver.letterSpacing = TextLength.magnitude(style.letterSpacing)
    }
    // The style's letter spacing, background and baseline shift are passed in that order.
    return buildOverride(style.letterSpacing, forceEmSizeOverride, style.background, style.baselineShift)
}

private fun buildOverride(rootEmSize: kotlin.Long, forceEmSizeOverride: kotlin.Boolean, resolvedLineHeight: kotlin.Long, resolvedAlignmentStyle: StrokeStyle?): ConfigSnapshot? {
    // Letter spacing is passed on only when the caller forces it and it is a nonzero sp value.
    val shouldOverride: kotlin.Boolean = forceEmSizeOverride && LengthUnit.matches(TextLength.unitOf(rootEmSize), LengthUnit.Sp) && TextLength.magnitude(rootEmSize) != 0f
    // An unspecified or transparent background needs no override.
    val shouldOverrideLineHeight: kotlin.Boolean = !PaintColor.matches(resolvedLineHeight, PaintColor.Unspecified) && !PaintColor.matches(resolvedLineHeight, PaintColor.Transparent)
    val shouldOverrideAlignmentStyle: kotlin.Boolean = resolvedAlignmentStyle != null && !StrokeStyle.matches(resolvedAlignmentStyle.value, StrokeStyle.Default)
    return if (shouldOverride || shouldOverrideLineHeight || shouldOverrideAlignmentStyle) {
        ConfigSnapshot(
            letterSpacing = if (shouldOverride) rootEmSize else TextLength.Unspecified,
            baselineShift = if (shouldOverrideAlignmentStyle) resolvedAlignmentStyle else null,
            background = if (shouldOverrideLineHeight) resolvedLineHeight else PaintColor.Unspecified
        )
    } else {
        // Null means nothing had to be carried over.
        null
    }
}

fun applyHinting(receiver: StyledTextPaint, options: TriggerManagerInterface?) {
    val hintingConfig = options ?: TriggerManagerInterface.Default
    // 128 is the paint's subpixel text flag, 64 its linear text flag
    receiver.flags = if (hintingConfig.subpixelText) (receiver.flags or 128) else receiver.flags and 128.inv()
    val mode = hintingConfig.mode
    // Linear turns on the linear flag with hinting 0, Hinted sets 1, Unhinted sets 0; other modes
    // leave hinting alone, and none clears the linear flag.
    if (TriggerManagerInterface.Mode.matches(mode, TriggerManagerInterface.Mode.Linear)) {
        receiver.flags = (receiver.flags or 64)
        receiver.hinting = 0
    } else if (TriggerManagerInterface.Mode.matches(mode, TriggerManagerInterface.Mode.Hinted)) {
        receiver.flags
        receiver.hinting = 1
    } else if (TriggerManagerInterface.Mode.matches(mode, TriggerManagerInterface.Mode.Unhinted)) {
        receiver.flags
        receiver.hinting = 0
    } else {
        receiver.flags
    }
}

fun hasFontOverrides(style: ConfigSnapshot): kotlin.Boolean {
    return style.fontFamily != null || style.fontSynthesis != null || style.fontWeight != null
}

fun nonZeroFontSize(fontSize: kotlin.Float): kotlin.Float {
    // Both 0f and -0f become the smallest positive float; negative values and NaN pass through
    // unchanged.
    return if (fontSize == 0f) Float.MIN_VALUE else fontSize
}
