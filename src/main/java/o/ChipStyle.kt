/*
 * Builds the five-slot ChipColors a chip uses for its background, text and icon tint. Each set is
 * picked from the theme palettes by ChipVariant and by whether the chip is pressed. All three
 * functions share one shape: an outer when over variant and an inner when over pressedState
 * produce a single ChipColors. Every slot is read afresh from ColorTheme.colors(composer,
 * ColorTheme.DEFAULT_CHANGED) through the background(), text() or icon() palette. At each level
 * the composer gets findIgnoreUnknownProperties with a fixed key on entry and ChannelKtcollect1 on
 * exit, so the calls stay balanced whichever branch runs. The functions keep no state of their
 * own.
 */
package o

import androidx.compose.runtime.Composer

/**
 * Returns the background [ChipColors] for a [ChipVariant].
 */
public fun getBackgroundColors(
    variant: ChipVariant,
    pressedState: Boolean,
    composer: Composer,
    changed: Int,
): ChipColors {
    // Opens the function-level call with this function's own key. The ChannelKtcollect1 call just
    // before the return closes it, so any early return added between them would leave the pair
    // unbalanced.
    composer.findIgnoreUnknownProperties(-636597345)
    // When UndispatchedMarker.ChannelKtcollect1() returns true, UndispatchedMarker receives the
    // same key, the caller's changed value, -1 and a source label. The matching call near the end
    // is guarded by the same check.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(-636597345, changed, -1,
            "com.calmevan.compose.components.kinetic.chip.getBackgroundColors (ChipStyle.kt:10)")
    }
    // This when is an expression, so it must cover every ChipVariant. A new variant needs a branch
    // here and in the two functions below, each with its own key and closing call.
    val chipColors = when (variant) {
        ChipVariant.Core -> {
            composer.findIgnoreUnknownProperties(-1711928621)
            // The inner choice gives four possible results per function. For example, Core with
            // pressedState false yields core(), coreHovered(), coreFocused(), coreDragged() and
            // coreDisabled().
            val coreColors = when (pressedState) {
                true -> {
                    composer.findIgnoreUnknownProperties(-1711928587)
                    // The five arguments follow the order the accessor names show: base, hovered,
                    // focused, dragged and disabled, all taken from the pressed background
                    // entries.
                    val pressedColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().corePressedHovered(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().corePressedFocused(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().corePressedDragged(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().corePressedDisabled()
                    )
                    // Closes the group opened for the pressed branch before its value leaves the
                    // branch; the Core level closes next.
                    composer.ChannelKtcollect1()
                    pressedColors
                }

                false -> {
                    composer.findIgnoreUnknownProperties(-1711928107)
                    val defaultColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background()
                            .core(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background()
                            .coreHovered(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED)
                            .background().coreFocused(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED)
                            .background().coreDragged(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background()
                            .coreDisabled()
                    )
                    composer.ChannelKtcollect1()
                    defaultColors
                }
            }
            // Closes the Core-level group after the inner when. Every path therefore opens and
            // closes three times: once each for the function, the variant and the pressed state.
            composer.ChannelKtcollect1()
            coreColors
        }

        // Same two-step choice as Core, with its own keys for the variant level and each
        // pressed-state branch.
        ChipVariant.Overlay -> {
            composer.findIgnoreUnknownProperties(-1711927603)
            val overlayColors = when (pressedState) {
                true -> {
                    composer.findIgnoreUnknownProperties(-1711927569)
                    // The slot order matches Core, but the third slot is computed.
                    // ColorScheme.Background.dispatch receives the palette wrapped in an array,
                    // two fixed ints and the palette's identity hash, read by reflection on
                    // System.identityHashCode. Its result is cast to Long like the named entries.
                    val pressedColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().overlayPressedHovered(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().let { palette ->
                            // Indirect lookup of a palette color through the static dispatcher
                            ColorScheme.Background.dispatch(arrayOf<Any>(palette), -871544527, 871544534,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, palette) as Int) as Long
                        },
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().overlayPressedDragged(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().overlayDisabled()
                    )
                    composer.ChannelKtcollect1()
                    pressedColors
                }

                false -> {
                    composer.findIgnoreUnknownProperties(-1711927089)
                    // The third slot again comes from ColorScheme.Background.dispatch, with a
                    // different pair of fixed ints from the pressed branch. The other four slots
                    // use named overlay accessors.
                    val defaultColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background()
                            .overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background()
                            .overlayHovered(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().let { palette ->
                            // Indirect lookup of a palette color through the static dispatcher
                            ColorScheme.Background.dispatch(arrayOf<Any>(palette), -162426323, 162426325,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, palette) as Int) as Long
                        },
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().overlayDragged(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).background().overlayDisabled()
                    )
                    composer.ChannelKtcollect1()
                    defaultColors
                }
            }
            // Closes the Overlay-level group, matching the findIgnoreUnknownProperties call at the
            // top of this branch.
            composer.ChannelKtcollect1()
            overlayColors
        }
    }
    // The guard is evaluated again here rather than stored, so this exit call pairs with the entry
    // call only when ChannelKtcollect1() returns the same answer at both points.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    // Closes the function-level group last, after the guarded exit call, mirroring the order used
    // on entry.
    composer.ChannelKtcollect1()
    return chipColors
}

/**
 * Returns the text [ChipColors] for a [ChipVariant].
 */
public fun getTextColors(
    variant: ChipVariant,
    pressedState: Boolean,
    composer: Composer,
    changed: Int,
): ChipColors {
    // Uses the same entry sequence as the background function, with this function's own key given
    // to both the composer and the guarded UndispatchedMarker call.
    composer.findIgnoreUnknownProperties(1130956416)
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(1130956416, changed, -1,
            "com.calmevan.compose.components.kinetic.chip.getTextColors (ChipStyle.kt:54)")
    }
    // Same variant-then-pressed structure as the background colors, drawing from the text()
    // palette instead.
    val chipColors = when (variant) {
        ChipVariant.Core -> {
            composer.findIgnoreUnknownProperties(-1266772076)
            val coreColors = when (pressedState) {
                true -> {
                    composer.findIgnoreUnknownProperties(-1266772042)
                    // Text keeps one color across the first four slots. corePressed fills base,
                    // hovered, focused and dragged, and only the disabled slot uses
                    // corePressedDisabled, so hovering, focusing or dragging a pressed chip leaves
                    // its text color unchanged.
                    val pressedColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().corePressedDisabled()
                    )
                    composer.ChannelKtcollect1()
                    pressedColors
                }

                false -> {
                    composer.findIgnoreUnknownProperties(-1266771603)
                    // Each of the first four slots is its own ColorScheme.Text.dispatch call with
                    // identical arguments on the text palette. Each call also does its own
                    // reflective identityHashCode lookup, so one resting Core chip costs four such
                    // lookups. The disabled slot uses coreDisabled().
                    val defaultColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().let { palette ->
                            ColorScheme.Text.dispatch(arrayOf<Any>(palette), -2055614659, 2055614660,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, palette) as Int) as Long
                        },
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().let { palette ->
                            ColorScheme.Text.dispatch(arrayOf<Any>(palette), -2055614659, 2055614660,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, palette) as Int) as Long
                        },
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().let { palette ->
                            ColorScheme.Text.dispatch(arrayOf<Any>(palette), -2055614659, 2055614660,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, palette) as Int) as Long
                        },
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().let { palette ->
                            ColorScheme.Text.dispatch(arrayOf<Any>(palette), -2055614659, 2055614660,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, palette) as Int) as Long
                        },
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().coreDisabled()
                    )
                    composer.ChannelKtcollect1()
                    defaultColors
                }
            }
            composer.ChannelKtcollect1()
            coreColors
        }

        ChipVariant.Overlay -> {
            composer.findIgnoreUnknownProperties(-1266771140)
            val overlayColors = when (pressedState) {
                true -> {
                    composer.findIgnoreUnknownProperties(-1266771106)
                    // Pressed overlay text repeats overlayPressed in the first four slots and ends
                    // with overlayDisabled.
                    val pressedColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlayDisabled()
                    )
                    composer.ChannelKtcollect1()
                    pressedColors
                }

                false -> {
                    composer.findIgnoreUnknownProperties(-1266770667)
                    // Resting overlay text uses overlay() for base, hovered, focused and dragged
                    // alike, with overlayDisabled() as the fifth slot.
                    val defaultColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).text().overlayDisabled()
                    )
                    composer.ChannelKtcollect1()
                    defaultColors
                }
            }
            composer.ChannelKtcollect1()
            overlayColors
        }
    }
    // Guarded exit call, matching the entry call made with this function's key.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    // Closes the function-level group opened on entry; it must stay the last composer call before
    // returning.
    composer.ChannelKtcollect1()
    return chipColors
}

/**
 * Returns the icon tint [ChipColors] for a [ChipVariant].
 */
public fun getIconTintColors(
    variant: ChipVariant,
    pressedState: Boolean,
    composer: Composer,
    changed: Int,
): ChipColors {
    // Icon tint follows the same entry sequence and structure as the text colors, with its own
    // keys, reading from the icon() palette.
    composer.findIgnoreUnknownProperties(402296121)
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(402296121, changed, -1,
            "com.calmevan.compose.components.kinetic.chip.getIconTintColors (ChipStyle.kt:98)")
    }
    val chipColors = when (variant) {
        ChipVariant.Core -> {
            composer.findIgnoreUnknownProperties(-2091825139)
            val coreColors = when (pressedState) {
                true -> {
                    composer.findIgnoreUnknownProperties(-2091825105)
                    // As with text, the state slots do not vary. Core pressed gives corePressed
                    // four times and then corePressedDisabled.
                    val pressedColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().corePressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().corePressedDisabled()
                    )
                    composer.ChannelKtcollect1()
                    pressedColors
                }

                false -> {
                    composer.findIgnoreUnknownProperties(-2091824666)
                    // Resting Core icons use core() for all four state slots and coreDisabled()
                    // for the fifth, with no dispatch lookup.
                    val defaultColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().core(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().core(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().core(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().core(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().coreDisabled()
                    )
                    composer.ChannelKtcollect1()
                    defaultColors
                }
            }
            composer.ChannelKtcollect1()
            coreColors
        }

        ChipVariant.Overlay -> {
            composer.findIgnoreUnknownProperties(-2091824203)
            val overlayColors = when (pressedState) {
                true -> {
                    composer.findIgnoreUnknownProperties(-2091824169)
                    // Pressed overlay icons use overlayPressed in the first four slots and
                    // overlayDisabled in the fifth.
                    val pressedColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlayPressed(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlayDisabled()
                    )
                    composer.ChannelKtcollect1()
                    pressedColors
                }

                false -> {
                    composer.findIgnoreUnknownProperties(-2091823730)
                    // Resting overlay icons repeat overlay() in the first four slots and use
                    // overlayDisabled() last.
                    val defaultColors = ChipColors(
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlay(),
                        ColorTheme.colors(composer, ColorTheme.DEFAULT_CHANGED).icon().overlayDisabled()
                    )
                    composer.ChannelKtcollect1()
                    defaultColors
                }
            }
            composer.ChannelKtcollect1()
            overlayColors
        }
    }
    // Guarded exit call for this function, evaluated again at return time.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    // Final closing call, balancing the findIgnoreUnknownProperties call made with this function's
    // key on entry.
    composer.ChannelKtcollect1()
    return chipColors
}
