/*
 * Turns button settings into concrete Android resources: a badge model from a count, an icon and
 * background pair from a style code, and pixel metrics from a size code. The three functions are
 * independent and keep no shared state. The style and size functions take raw Int codes, match
 * them against ButtonStyle and SizeKind code() values, and throw IllegalArgumentException for any
 * code they do not match. Dimensions are read with Resources.getDimensionPixelSize, so the results
 * are whole pixels for the current display density.
 */
package ui

import android.content.res.Resources

// A negative count hides the badge; counts above 99 are shown as "99+".
fun Resources.buildCountBadge(count: Int): BadgeZone {
    // The negative check runs first, so any count below zero returns Hidden before text or padding
    // is worked out. Zero is not hidden; it goes on to build a visible badge.
    return if (count < 0) {
        BadgeZone.Hidden
    } else {
        // The branches are tested from the top, so the 99 cap has to come before the plain
        // toString branch. For example, 150 gives "99+", 42 gives "42", and 0 falls to else and
        // gives an empty string.
        val text = when {
            count > 99 -> "99+"
            count > 0 -> count.toString()
            else -> ""
        }
        // Padding depends only on whether count is positive. A count of 1 or more resolves
        // size_400, while a count of exactly zero resolves size_200.
        val horizontalPadding = if (count > 0) {
            getDimensionPixelSize(DimenRes.Sizes.size_400)
        } else {
            getDimensionPixelSize(DimenRes.Sizes.size_200)
        }
        // Vertical padding uses the same test and the same two dimensions as horizontal padding,
        // so the two values are equal for any given count.
        val verticalPadding = if (count > 0) {
            getDimensionPixelSize(DimenRes.Sizes.size_400)
        } else {
            getDimensionPixelSize(DimenRes.Sizes.size_200)
        }
        // value keeps the raw count even when text is capped, so a count of 250 gives value 250
        // and text "99+". Code that needs the number should read value rather than parse text.
        BadgeZone.Visible(
            value = count,
            text = text,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding
        )
    }
}

// Background is picked between the 4dp/8dp variants and the icon-only variant.
fun styleIcon(style: Int, compact: Boolean, enabled: Boolean): StyleIcon {
    // Styles are matched on raw Int codes in the order written, with one branch for each of twelve
    // ButtonStyle entries: core and overlay, each bold and subtle, each filled, outlined and
    // ghost. A code that matches none of them throws, so a new style needs its own branch here.
    return when {
        style == ButtonStyle.CoreBoldFilled.code() -> {
            // The outer choose is keyed on enabled and picks between the inner result and the
            // icon-only background. The inner choose is keyed on compact and picks between the 4dp
            // and 8dp variants. Every branch below repeats this shape with its own style's
            // resources.
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_core_bold_filled_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_core_bold_filled_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_core_bold_filled_background
            )
            // styleRes is the same icon for a given style whatever compact and enabled are; only
            // background changes with the flags.
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_core_bold_filled_icon,
                background = background
            )
        }
        style == ButtonStyle.CoreBoldOutlined.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_core_bold_outlined_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_core_bold_outlined_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_core_bold_outlined_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_core_bold_outlined_icon,
                background = background
            )
        }
        style == ButtonStyle.CoreBoldGhost.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_core_bold_ghost_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_core_bold_ghost_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_core_bold_ghost_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_core_bold_ghost_icon,
                background = background
            )
        }
        style == ButtonStyle.CoreSubtleFilled.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_core_subtle_filled_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_core_subtle_filled_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_core_subtle_filled_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_core_subtle_filled_icon,
                background = background
            )
        }
        style == ButtonStyle.CoreSubtleOutlined.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_core_subtle_outlined_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_core_subtle_outlined_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_core_subtle_outlined_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_core_subtle_outlined_icon,
                background = background
            )
        }
        style == ButtonStyle.CoreSubtleGhost.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_core_subtle_ghost_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_core_subtle_ghost_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_core_subtle_ghost_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_core_subtle_ghost_icon,
                background = background
            )
        }
        // The overlay branches mirror the core ones. They swap in the overlay resource family and
        // keep the same bold or subtle and filled, outlined or ghost split.
        style == ButtonStyle.OverlayBoldFilled.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_overlay_bold_filled_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_overlay_bold_filled_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_overlay_bold_filled_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_overlay_bold_filled_icon,
                background = background
            )
        }
        style == ButtonStyle.OverlayBoldOutlined.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_overlay_bold_outlined_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_overlay_bold_outlined_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_overlay_bold_outlined_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_overlay_bold_outlined_icon,
                background = background
            )
        }
        style == ButtonStyle.OverlayBoldGhost.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_overlay_bold_ghost_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_overlay_bold_ghost_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_overlay_bold_ghost_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_overlay_bold_ghost_icon,
                background = background
            )
        }
        style == ButtonStyle.OverlaySubtleFilled.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_overlay_subtle_filled_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_overlay_subtle_filled_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_overlay_subtle_filled_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_overlay_subtle_filled_icon,
                background = background
            )
        }
        style == ButtonStyle.OverlaySubtleOutlined.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_overlay_subtle_outlined_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_overlay_subtle_outlined_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_overlay_subtle_outlined_background
            )
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_overlay_subtle_outlined_icon,
                background = background
            )
        }
        style == ButtonStyle.OverlaySubtleGhost.code() -> {
            val background = choose(
                enabled,
                choose(
                    compact,
                    KdButtonRes.backgrounds.btn_kd_overlay_subtle_ghost_4dp_background,
                    KdButtonRes.backgrounds.btn_kd_overlay_subtle_ghost_8dp_background
                ),
                KdButtonRes.backgrounds.ic_btn_kd_overlay_subtle_ghost_background
            )
            // This is the last style branch. A style code outside these twelve reaches the else
            // branch and throws instead of falling back to a default.
            StyleIcon(
                styleRes = KdButtonRes.icons.btn_kd_overlay_subtle_ghost_icon,
                background = background
            )
        }
        else -> throw IllegalArgumentException("Unsupported style value.")
    }
}

/**
 * Maps a size code to four pixel metrics, each read from a DimenRes.Sizes entry through
 * getDimensionPixelSize.
 */
fun Resources.resolveSizeValues(size: Int): SizeMetrics {
    // Codes are compared against SizeKind.code() in order from XSMALL to XLARGE, and the first
    // equal code wins. An unmatched code throws IllegalArgumentException instead of returning
    // default metrics.
    return when {
        // XSMALL and SMALL share the size_100 badge dimension and the size_0 horizontal padding.
        // They differ only in their minimum and maximum heights.
        size == SizeKind.XSMALL.code() -> SizeMetrics(
            minHeight = getDimensionPixelSize(DimenRes.Sizes.size_300),
            maxHeight = getDimensionPixelSize(DimenRes.Sizes.size_600),
            badgeDimension = getDimensionPixelSize(DimenRes.Sizes.size_100),
            horizontalPadding = getDimensionPixelSize(DimenRes.Sizes.size_0)
        )
        size == SizeKind.SMALL.code() -> SizeMetrics(
            minHeight = getDimensionPixelSize(DimenRes.Sizes.size_400),
            maxHeight = getDimensionPixelSize(DimenRes.Sizes.size_800),
            badgeDimension = getDimensionPixelSize(DimenRes.Sizes.size_100),
            horizontalPadding = getDimensionPixelSize(DimenRes.Sizes.size_0)
        )
        // MEDIUM moves the badge dimension to size_200, which LARGE and XLARGE keep, and its
        // horizontal padding to size_50.
        size == SizeKind.MEDIUM.code() -> SizeMetrics(
            minHeight = getDimensionPixelSize(DimenRes.Sizes.size_500),
            maxHeight = getDimensionPixelSize(DimenRes.Sizes.size_1000),
            badgeDimension = getDimensionPixelSize(DimenRes.Sizes.size_200),
            horizontalPadding = getDimensionPixelSize(DimenRes.Sizes.size_50)
        )
        size == SizeKind.LARGE.code() -> SizeMetrics(
            minHeight = getDimensionPixelSize(DimenRes.Sizes.size_600),
            maxHeight = getDimensionPixelSize(DimenRes.Sizes.size_1200),
            badgeDimension = getDimensionPixelSize(DimenRes.Sizes.size_200),
            horizontalPadding = getDimensionPixelSize(DimenRes.Sizes.size_150)
        )
        // XLARGE reuses the size_600 minimum height and size_200 badge from LARGE. Only maxHeight
        // and horizontal padding grow, to size_1400 and size_250.
        size == SizeKind.XLARGE.code() -> SizeMetrics(
            minHeight = getDimensionPixelSize(DimenRes.Sizes.size_600),
            maxHeight = getDimensionPixelSize(DimenRes.Sizes.size_1400),
            badgeDimension = getDimensionPixelSize(DimenRes.Sizes.size_200),
            horizontalPadding = getDimensionPixelSize(DimenRes.Sizes.size_250)
        )
        else -> throw IllegalArgumentException("Unsupported size value.")
    }
}
