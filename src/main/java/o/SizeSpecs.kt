/*
 * Maps an integer pill size or pill style code to the spec used to draw the pill, testing the code
 * against each PillSize or PillStyle entry's value in turn. sizeSpecOf builds a six-value SizeSpec
 * from DpUnits.toPx conversions, dimension resources and a text style. styleSpecOf picks a
 * background drawable plus text and icon color resources. Both throw IllegalArgumentException for
 * a code that matches no entry. The file-private counters are stepped on each call.
 */
package o

import android.content.res.Resources

// Branch-guard counters; their odd/even state decides the guarded throws below.
private var guardCounter = 0
private var guardState = 1

fun sizeSpecOf(resources: Resources, value: Int): SizeSpec {
    // guardCounter starts at 0, and only the Medium branch writes it, adding 68 modulo 128 (0 + 29
    // + 39 = 68). The counter stays even, so entry stays odd and the throw below is skipped.
    val entry = guardCounter + 29
    guardState = entry % 128
    if (entry % 2 == 0) {
        PillSize.XXSmall.value
        throw NullPointerException()
    }
    val spec: SizeSpec
    // Branches are tested in order, so if two PillSize entries shared a value the earlier branch
    // would win. The first argument is a converted dp figure for XXSmall and Medium but comes from
    // the size_500 and size_600 dimensions for XSmall and Small, so changing those resources
    // affects only those two sizes.
    if (value == PillSize.XXSmall.value) {
        spec = SizeSpec(DpUnits.toPx(16), DpUnits.toPx(33), resources.getDimensionPixelSize(DesignR.dimen.size_150), DesignR.style.Label_XxSmallBold, DpUnits.toPx(12), resources.getDimensionPixelSize(DesignR.dimen.size_50))
    } else if (value == PillSize.XSmall.value) {
        spec = SizeSpec(resources.getDimensionPixelSize(DesignR.dimen.size_500), DpUnits.toPx(42), resources.getDimensionPixelSize(DesignR.dimen.size_200), DesignR.style.Label_XSmall, DpUnits.toPx(14), resources.getDimensionPixelSize(DesignR.dimen.size_100))
    } else if (value == PillSize.Small.value) {
        spec = SizeSpec(resources.getDimensionPixelSize(DesignR.dimen.size_600), DpUnits.toPx(52), resources.getDimensionPixelSize(DesignR.dimen.size_250), DesignR.style.Label_Small, DpUnits.toPx(14), resources.getDimensionPixelSize(DesignR.dimen.size_100))
        guardState = (guardCounter + 107) % 128
    } else if (value == PillSize.Medium.value) {
        spec = SizeSpec(DpUnits.toPx(28), DpUnits.toPx(57), resources.getDimensionPixelSize(DesignR.dimen.size_300), DesignR.style.Label_Medium, DpUnits.toPx(20), resources.getDimensionPixelSize(DesignR.dimen.size_150))
        val exit = guardState + 39
        guardCounter = exit % 128
    } else {
        // Any code outside the four sizes ends here, including a value added to PillSize that has
        // no branch above.
        throw IllegalArgumentException("Unsupported size value.")
    }
    return spec
}

fun styleSpecOf(value: Int, matchesDark: Boolean): StyleSpec {
    guardState = (guardCounter + 77) % 128
    val spec: StyleSpec
    // matchesDark matters only for the four outlined styles. The filled, accent and success styles
    // return the same spec either way.
    if (value == PillStyle.CoreBoldFilled.value) {
        spec = StyleSpec(PillR.drawable.pill_kd_core_bold_filled_999dp_background, DesignR.color.color_textOn_coreBold, DesignR.color.color_iconOn_coreBold)
    } else if (value == PillStyle.CoreSubtleFilled.value) {
        spec = StyleSpec(PillR.drawable.pill_kd_core_subtle_filled_999dp_background, DesignR.color.color_textOn_coreSubtle, DesignR.color.color_iconOn_coreSubtle)
    } else if (value == PillStyle.CoreBoldOutlined.value) {
        // Conditionals.choose receives matchesDark together with the _1dp_stroke drawable and the
        // plain one. Its result must be a Number, because it is cast and converted to an Int
        // resource id.
        val color = (Conditionals.choose(matchesDark, PillR.drawable.pill_kd_core_bold_outlined_999dp_background_1dp_stroke, PillR.drawable.pill_kd_core_bold_outlined_999dp_background) as Number).toInt()
        // Outlined styles use the plain core text and icon colors, while the filled styles use the
        // textOn and iconOn colors.
        spec = StyleSpec(color, DesignR.color.color_text_core, DesignR.color.color_icon_core)
        guardState = (guardCounter + 95) % 128
    } else if (value == PillStyle.CoreSubtleOutlined.value) {
        val color = (Conditionals.choose(matchesDark, PillR.drawable.pill_kd_core_subtle_outlined_999dp_background_1dp_stroke, PillR.drawable.pill_kd_core_subtle_outlined_999dp_background) as Number).toInt()
        spec = StyleSpec(color, DesignR.color.color_text_coreSubtle, DesignR.color.color_icon_coreSubtle)
    } else if (value == PillStyle.OverlayBoldFilled.value) {
        spec = StyleSpec(PillR.drawable.pill_kd_overlay_bold_filled_999dp_background, DesignR.color.color_textOn_overlayBold, DesignR.color.color_iconOn_overlayBold)
        guardState = (guardCounter + 51) % 128
    } else if (value == PillStyle.OverlaySubtleFilled.value) {
        spec = StyleSpec(PillR.drawable.pill_kd_overlay_subtle_filled_999dp_background, DesignR.color.color_textOn_overlaySubtle, DesignR.color.color_iconOn_overlaySubtle)
    } else if (value == PillStyle.OverlayBoldOutlined.value) {
        val color = (Conditionals.choose(matchesDark, PillR.drawable.pill_kd_overlay_bold_outlined_999dp_background_1dp_stroke, PillR.drawable.pill_kd_overlay_bold_outlined_999dp_background) as Number).toInt()
        spec = StyleSpec(color, DesignR.color.color_text_overlay, DesignR.color.color_icon_overlay)
    } else if (value == PillStyle.OverlaySubtleOutlined.value) {
        val color = (Conditionals.choose(matchesDark, PillR.drawable.pill_kd_overlay_subtle_outlined_999dp_background_1dp_stroke, PillR.drawable.pill_kd_overlay_subtle_outlined_999dp_background) as Number).toInt()
        spec = StyleSpec(color, DesignR.color.color_text_overlaySubtle, DesignR.color.color_icon_overlaySubtle)
    } else if (value == PillStyle.Lime.value) {
        spec = StyleSpec(PillR.drawable.pill_kd_lime_999dp_background, DesignR.color.color_textOn_accentLime, DesignR.color.color_iconOn_accentLime)
    } else if (value == PillStyle.Red.value) {
        spec = StyleSpec(PillR.drawable.pill_kd_red_999dp_background, DesignR.color.color_textOn_accentRed, DesignR.color.color_iconOn_accentRed)
    } else if (value == PillStyle.Success.value) {
        spec = StyleSpec(PillR.drawable.pill_kd_success_999dp_background, DesignR.color.color_textOn_successSubtle, DesignR.color.color_iconOn_successSubtle)
    } else {
        // Unknown style codes throw here, before the trailing guardState update runs.
        throw IllegalArgumentException("Unsupported style value.")
    }
    // styleSpecOf writes only guardState, so calling it does not change the parity that sizeSpecOf
    // checks.
    guardState = (guardCounter + 101) % 128
    return spec
}
