/*
 * Resolves a full set of switch colors from ten color and alpha inputs, replacing each input whose
 * bit is set in defaults with a default value. Enabled colors come from
 * getDefaultModelReceiveShadows or from other resolved colors, and disabled defaults are then
 * derived from those enabled results, so the order of resolution matters. Track alphas are applied
 * last, and the eight results go into a DescriptorVisibilities10. The composer call keyed
 * -1032127534 at the top is paired with composer.ChannelKtcollect1() just before the return.
 */
package app

import o.DescriptorVisibilities10
import o.ForwardingNavigableSetStandardDescendingSet
import o.UndispatchedMarker
import o.createAnimationBackend
import o.getBuiltInTypeByClassName
import o.getDefaultModelReceiveShadows
import o.makeNullable
import androidx.compose.runtime.Composer

object SwitchColorDefaults {

    fun colors(
        checkedThumbColor: Long,
        checkedTrackColor: Long,
        checkedTrackAlpha: Float,
        uncheckedThumbColor: Long,
        uncheckedTrackColor: Long,
        uncheckedTrackAlpha: Float,
        disabledCheckedThumbColor: Long,
        disabledCheckedTrackColor: Long,
        disabledUncheckedThumbColor: Long,
        disabledUncheckedTrackColor: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ): makeNullable {
        composer.findIgnoreUnknownProperties(-1032127534)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "C(colors)P(0:c#ui.graphics.Color,2:c#ui.graphics.Color!1,7:c#ui.graphics.Color,9:c#ui.graphics.Color,8,3:c#ui.graphics.Color,4:c#ui.graphics.Color,5:c#ui.graphics.Color,6:c#ui.graphics.Color)322@13097L6,325@13269L6,326@13336L6,329@13498L8,330@13549L6,332@13666L8,333@13717L6,335@13838L8,336@13889L6,338@14010L8,339@14061L6:Switch.kt#jmzs0o"
        )
        // Each bit of [defaults] marks a parameter that falls back to its default value
        var checkedThumbColor = checkedThumbColor
        // Defaults bits run from 0x1 to 0x200 in parameter order, one per color or alpha;
        // composer-provided defaults are read with argument 6 each time.
        if ((defaults and 1) != 0) {
            checkedThumbColor = getDefaultModelReceiveShadows.BuiltInFictitiousFunctionClassFactory(composer, 6)
                .scheduleImpl()
        }
        var checkedTrackColor = checkedTrackColor
        if ((defaults and 2) != 0) {
            // Reuses the already-resolved thumb, so with defaults 2 alone a caller's
            // checkedThumbColor also becomes the checked track color.
            checkedTrackColor = checkedThumbColor
        }
        var checkedTrackAlpha = checkedTrackAlpha
        if ((defaults and 4) != 0) {
            // Applied later to both the checked track and the disabled checked track.
            checkedTrackAlpha = 0.54f
        }
        var uncheckedThumbColor = uncheckedThumbColor
        if ((defaults and 8) != 0) {
            uncheckedThumbColor = getDefaultModelReceiveShadows.BuiltInFictitiousFunctionClassFactory(composer, 6)
                .registerStringToReplace()
        }
        var uncheckedTrackColor = uncheckedTrackColor
        if ((defaults and 0x10) != 0) {
            uncheckedTrackColor = getDefaultModelReceiveShadows.BuiltInFictitiousFunctionClassFactory(composer, 6)
                .getPurchaseDetailsMap()
        }
        var uncheckedTrackAlpha = uncheckedTrackAlpha
        if ((defaults and 0x20) != 0) {
            // Likewise applied later to both unchecked tracks.
            uncheckedTrackAlpha = 0.38f
        }
        var disabledCheckedThumbColor = disabledCheckedThumbColor
        if ((defaults and 0x40) != 0) {
            // Derived from the resolved enabled thumb: that color gets the alpha from
            // ForwardingNavigableSetStandardDescendingSet, mask 14 leaving the three trailing 0.0f
            // arguments at their defaults, and getBuiltInTypeByClassName.ProtoBufTypeBuilder then
            // combines it with registerStringToReplace() from the defaults source.
            disabledCheckedThumbColor = getBuiltInTypeByClassName.ProtoBufTypeBuilder(
                createAnimationBackend.`setIconSize$default`(
                    checkedThumbColor,
                    ForwardingNavigableSetStandardDescendingSet.BuiltInFictitiousFunctionClassFactory(composer, 6),
                    0.0f, 0.0f, 0.0f, 14, null
                ),
                getDefaultModelReceiveShadows.BuiltInFictitiousFunctionClassFactory(composer, 6)
                    .registerStringToReplace()
            )
        }
        var disabledCheckedTrackColor = disabledCheckedTrackColor
        if ((defaults and 0x80) != 0) {
            // Same derivation, from the resolved checked track color before its alpha is applied.
            disabledCheckedTrackColor = getBuiltInTypeByClassName.ProtoBufTypeBuilder(
                createAnimationBackend.`setIconSize$default`(
                    checkedTrackColor,
                    ForwardingNavigableSetStandardDescendingSet.BuiltInFictitiousFunctionClassFactory(composer, 6),
                    0.0f, 0.0f, 0.0f, 14, null
                ),
                getDefaultModelReceiveShadows.BuiltInFictitiousFunctionClassFactory(composer, 6)
                    .registerStringToReplace()
            )
        }
        var disabledUncheckedThumbColor = disabledUncheckedThumbColor
        if ((defaults and 0x100) != 0) {
            disabledUncheckedThumbColor = getBuiltInTypeByClassName.ProtoBufTypeBuilder(
                createAnimationBackend.`setIconSize$default`(
                    uncheckedThumbColor,
                    ForwardingNavigableSetStandardDescendingSet.BuiltInFictitiousFunctionClassFactory(composer, 6),
                    0.0f, 0.0f, 0.0f, 14, null
                ),
                getDefaultModelReceiveShadows.BuiltInFictitiousFunctionClassFactory(composer, 6)
                    .registerStringToReplace()
            )
        }
        // Resolved into a new val instead of reassigning; the else branch passes the caller's
        // value through.
        val disabledUncheckedTrack = if ((defaults and 0x200) != 0) {
            getBuiltInTypeByClassName.ProtoBufTypeBuilder(
                createAnimationBackend.`setIconSize$default`(
                    uncheckedTrackColor,
                    ForwardingNavigableSetStandardDescendingSet.BuiltInFictitiousFunctionClassFactory(composer, 6),
                    0.0f, 0.0f, 0.0f, 14, null
                ),
                getDefaultModelReceiveShadows.BuiltInFictitiousFunctionClassFactory(composer, 6)
                    .registerStringToReplace()
            )
        } else {
            disabledUncheckedTrackColor
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1032127534,
                changed,
                changed1,
                "androidx.compose.material.SwitchDefaults.colors (Switch.kt:340)"
            )
        }
        // Alphas are applied only here, after every default is resolved, and the thumbs keep their
        // resolved colors. Example: with bits 2 and 4 set, the checked track is the checked thumb
        // color with alpha 0.54f.
        val checkedTrack = createAnimationBackend.`setIconSize$default`(
            checkedTrackColor, checkedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, null
        )
        val uncheckedTrack = createAnimationBackend.`setIconSize$default`(
            uncheckedTrackColor, uncheckedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, null
        )
        // Disabled tracks take the enabled alphas again, on top of colors that, when defaulted,
        // already went through one alpha step.
        val disabledCheckedTrack = createAnimationBackend.`setIconSize$default`(
            disabledCheckedTrackColor, checkedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, null
        )
        val disabledUncheckedTrackWithAlpha = createAnimationBackend.`setIconSize$default`(
            disabledUncheckedTrack, uncheckedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, null
        )
        // The arguments pair thumb then track for checked, unchecked, disabled checked and
        // disabled unchecked, in that order.
        val colors = DescriptorVisibilities10(
            checkedThumbColor,
            checkedTrack,
            uncheckedThumbColor,
            uncheckedTrack,
            disabledCheckedThumbColor,
            disabledCheckedTrack,
            disabledUncheckedThumbColor,
            disabledUncheckedTrackWithAlpha,
            null
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
        // Must stay after the colors are built and before the return, closing the call made at the
        // top.
        composer.ChannelKtcollect1()
        return colors as makeNullable
    }
}
