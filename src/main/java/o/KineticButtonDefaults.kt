/*
 * Maps a button style or size to the theme values a button is drawn with. buttonTextColor,
 * borderColors and backgroundColors each switch over ButtonStyle and return a Colors holding five
 * slots (enabled, hovered, focused, pressed, disabled). Most slots are read from KineticTheme
 * palette getters, some through a reflective invokeGetter call, and some come from the
 * getPurchaseDetailsMap source that also fills the shared emptyColors. sizeValues switches over
 * ButtonSize in the same way and returns a Constructor of typography, spacing and width values.
 * Calls wrap their work in composer calls keyed by literal integers and update two shared
 * counters, whose parity decides the opening path of borderColors and sizeValues.
 */
package o

import java.lang.reflect.InvocationTargetException
import androidx.compose.runtime.Composer

object KineticButtonDefaults {
    // Opaque counters; a few of the branches below depend on them.
    private var branchSeed = 1
    private var branchState = 0
    /**
     * Built once in init and never reassigned. borderColors returns this same instance to every
     * caller for all nine styles that do not build a fresh Colors, so nothing should mutate what
     * it holds.
     */
    private val emptyColors: Colors

    /**
     * Runs once, when the object is first touched. That happens before any of the methods below,
     * so emptyColors is ready before borderColors can return it.
     */
    init {
        // All five slots read the same getPurchaseDetailsMap getter. backgroundColors uses this
        // source for the enabled and disabled slots of outlined and ghost styles, so those slots
        // match what emptyColors carries.
        val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
        val hovered = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
        val focused = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
        val pressed = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
        val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
        // The sixth constructor argument is null here, and likewise in every Colors built in this
        // object.
        emptyColors = Colors(enabled, hovered, focused, pressed, disabled, null)
        // With branchSeed at its starting 1, step is 32, and 32 mod 128 leaves branchState at 32
        // before any method runs.
        val step = branchSeed + 31
        branchState = step % 128
        val parity = step % 2
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun buttonTextColor(style: ButtonStyle, composer: Composer, changed: Int): Colors {
        val zero = 2 % 2
        // Opens the method-level pair with this key. The plain composer.ChannelKtcollect1() just
        // before the return closes it, so an added early exit would leave this call unmatched
        // unless it closes it too.
        composer.findIgnoreUnknownProperties(-876527479)
        // The trace runs only while UndispatchedMarker.ChannelKtcollect1() is true. It passes the
        // same key as the composer call, the caller's changed, -1 and a label naming this method.
        // The matching getCertificatePinner call sits after the when and is guarded by the same
        // check.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            // Moves branchState plus 117 into branchSeed. For example, branchState 32 gives 149,
            // and 149 mod 128 is 21.
            val step = branchState + 117
            branchSeed = step % 128
            val parity = step % 2
            UndispatchedMarker.findIgnoreUnknownProperties(-876527479, changed, -1,
                    "com.example.compose.components.kinetic.button.buttonTextColor (KineticButtonDefaults.kt:9)")
        }
        val colors: Colors
        // Filled styles take all five slots from the text palette. Outlined and ghost styles take
        // enabled and disabled from the accent palette, and hovered, focused and pressed from the
        // text palette. Each branch opens with its own key and closes with
        // composer.ChannelKtcollect1() before the when ends, so every path leaves the inner pair
        // balanced.
        when (style) {
            // Enabled, hovered, focused and pressed all read getCoreBold from the text colours.
            // Only the disabled slot switches to getCoreDisabled.
            ButtonStyle.CORE_BOLD_FILLED -> {
                composer.findIgnoreUnknownProperties(329959219)
                // Each slot calls KineticTheme.INSTANCE.getColors again with the same stableFlags
                // instead of holding one palette reference. Every read therefore goes through the
                // composer passed in.
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreDisabled()
                // Slot order in the constructor is enabled, hovered, focused, pressed, disabled.
                // Swapping two arguments would silently swap the state colours, because the
                // compiler only checks their types.
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
                // Only shifts the counters; the colours returned do not depend on it. For example,
                // branchSeed 1 gives step 14, so branchState becomes 14.
                val step = branchSeed + 13
                branchState = step % 128
                val parity = step % 2
            }
            // Enabled reads accent getCoreBold, so the idle outlined label comes from a different
            // palette than its hovered, focused and pressed text. Disabled reads accent
            // getCoreDisabled rather than the text one.
            ButtonStyle.CORE_BOLD_OUTLINED -> {
                composer.findIgnoreUnknownProperties(329959601)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
                val step = branchSeed + 15
                branchState = step % 128
                val parity = step % 2
            }
            // Same sources as CORE_BOLD_OUTLINED, slot for slot, under a different group key and
            // without the counter step.
            ButtonStyle.CORE_BOLD_GHOST -> {
                composer.findIgnoreUnknownProperties(329959972)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreBold()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // All four active slots go through ColorPalette.TextColors.invokeGetter with one
            // shared constant pair, and only disabled uses a plain getter. This is the only branch
            // in this method whose enabled slot is reflective.
            ButtonStyle.CORE_SUBTLE_FILLED -> {
                composer.findIgnoreUnknownProperties(329960346)
                // These text colours come through the palette's reflective getter dispatch.
                val enabledText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                // The text palette is wrapped in a one-element array and passed with the constant
                // pair and its identity hash code. The hash comes from System.identityHashCode
                // looked up by reflection; the method is static, so invoke gets null as its
                // receiver. The result is cast to Long, which throws ClassCastException if
                // invokeGetter hands back any other type.
                val enabled = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(enabledText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, enabledText) as Int) as Long
                val hoveredText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                // Same call and constants as for enabled, made on a freshly fetched palette
                // reference. The identity hash is taken from that new reference, not reused from
                // the previous slot.
                val hovered = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(hoveredText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, hoveredText) as Int) as Long
                val focusedText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val focused = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(focusedText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedText) as Int) as Long
                val pressedText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val pressed = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(pressedText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, pressedText) as Int) as Long
                // Disabled is read directly, so like the bold filled branch this one ends on the
                // text palette's getCoreDisabled.
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getCoreDisabled()
                // Four of these five Longs came through invokeGetter. A changed constant pair
                // there changes what the reflective getter returns; it does not cause a compile
                // error.
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Enabled reads accent getCoreSubtle and disabled reads accent getCoreDisabled.
            // Hovered, focused and pressed use the same reflective text getter and constant pair
            // as CORE_SUBTLE_FILLED.
            ButtonStyle.CORE_SUBTLE_OUTLINED -> {
                composer.findIgnoreUnknownProperties(329960738)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreSubtle()
                val hoveredText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val hovered = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(hoveredText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, hoveredText) as Int) as Long
                val focusedText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val focused = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(focusedText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedText) as Int) as Long
                val pressedText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val pressed = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(pressedText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, pressedText) as Int) as Long
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Identical sources to CORE_SUBTLE_OUTLINED under its own group key. The two branches
            // only stay in step if both are edited together.
            ButtonStyle.CORE_SUBTLE_GHOST -> {
                composer.findIgnoreUnknownProperties(329961123)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreSubtle()
                val hoveredText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val hovered = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(hoveredText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, hoveredText) as Int) as Long
                val focusedText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val focused = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(focusedText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedText) as Int) as Long
                val pressedText = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                val pressed = ColorPalette.TextColors.invokeGetter(arrayOf<Any?>(pressedText),
                        -2055614659, 2055614660,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, pressedText) as Int) as Long
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getCoreDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // The overlay family mirrors the core family's split. getOverlayBold replaces
            // getCoreBold, getOverlayDisabled serves the disabled slot, and no overlay text slot
            // is reflective.
            ButtonStyle.OVERLAY_BOLD_FILLED -> {
                composer.findIgnoreUnknownProperties(329961510)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Enabled reads accent getOverlayBold, the three interactive slots read text
            // getOverlayBold, and disabled reads accent getOverlayDisabled. This is the same
            // accent and text split as the core outlined branch.
            ButtonStyle.OVERLAY_BOLD_OUTLINED -> {
                composer.findIgnoreUnknownProperties(329961910)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlayBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Same sources as OVERLAY_BOLD_OUTLINED, then a counter step.
            ButtonStyle.OVERLAY_BOLD_GHOST -> {
                composer.findIgnoreUnknownProperties(329962299)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlayBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayBold()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
                // Counter step only. For example, branchState 14 gives step 17, so branchSeed
                // becomes 17.
                val step = branchState + 3
                branchSeed = step % 128
                val parity = step % 2
            }
            // Unlike the core subtle filled branch, every slot here is a plain getter:
            // getOverlaySubtle four times, then getOverlayDisabled.
            ButtonStyle.OVERLAY_SUBTLE_FILLED -> {
                composer.findIgnoreUnknownProperties(329962691)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Accent getOverlaySubtle serves enabled, text getOverlaySubtle serves the interactive
            // slots, and accent getOverlayDisabled serves disabled.
            ButtonStyle.OVERLAY_SUBTLE_OUTLINED -> {
                composer.findIgnoreUnknownProperties(329963101)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlaySubtle()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Same sources as OVERLAY_SUBTLE_OUTLINED under its own key.
            ButtonStyle.OVERLAY_SUBTLE_GHOST -> {
                composer.findIgnoreUnknownProperties(329963504)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlaySubtle()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getOverlaySubtle()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getAccentColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // All five slots come from the text palette: getConversion four times and
            // getConversionDisabled once. No accent colour is involved.
            ButtonStyle.CONVERSION -> {
                composer.findIgnoreUnknownProperties(329963897)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getConversion()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getConversion()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getConversion()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getConversion()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getTextColors()
                        .getConversionDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            else -> {
                // Reached for any style not matched above. The group is opened and closed before
                // NoWhenBranchMatchedException is thrown, so the inner pair stays balanced even on
                // this path. The method-level pair opened at the top is not closed here.
                composer.findIgnoreUnknownProperties(329958770)
                composer.ChannelKtcollect1()
                throw NoWhenBranchMatchedException()
            }
        }
        // Closes the trace from the top only when the same condition holds again.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
        // Closes the method-level pair opened with key -876527479. colors is definitely assigned
        // here, because every non-throwing branch set it.
        composer.ChannelKtcollect1()
        return colors
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun borderColors(style: ButtonStyle, composer: Composer, changed: Int): Colors {
        val zero = 2 % 2
        // Adds 71 to branchSeed and keeps the sum modulo 128 in branchState; the parity of step
        // then picks one of two opening paths. With branchSeed still at 1, step is 72, which is
        // even, so the else path runs.
        val step = branchSeed + 71
        branchState = step % 128
        if (step % 2 != 0) {
            composer.findIgnoreUnknownProperties(-961401733)
            val tracing = UndispatchedMarker.ChannelKtcollect1()
            val trap = 6 / 0
            if (tracing) {
                UndispatchedMarker.findIgnoreUnknownProperties(-961401733, changed, -1,
                        "com.example.compose.components.kinetic.button.borderColors (KineticButtonDefaults.kt:126)")
            }
        } else {
            // Opens the method-level pair with the same key used in the other path, then traces
            // under the same condition as buttonTextColor.
            composer.findIgnoreUnknownProperties(-961401733)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-961401733, changed, -1,
                        "com.example.compose.components.kinetic.button.borderColors (KineticButtonDefaults.kt:126)")
            }
        }
        val colors: Colors
        // Branches that return emptyColors read no palette at all. They only open and close their
        // group, so their cost does not depend on the theme.
        when (style) {
            // Returns emptyColors, then steps the counters. For example, branchSeed 1 gives
            // caseStep 40, so branchState becomes 40.
            ButtonStyle.CORE_BOLD_FILLED -> {
                composer.findIgnoreUnknownProperties(583217406)
                composer.ChannelKtcollect1()
                colors = emptyColors
                val caseStep = branchSeed + 39
                branchState = caseStep % 128
                val parity = caseStep % 2
            }
            // Enabled and pressed use plain border getters (getCoreBold and getCoreBoldPressed).
            // Hovered and focused share one reflective constant pair, and disabled uses a second
            // pair that CORE_SUBTLE_OUTLINED also passes for its disabled slot.
            ButtonStyle.CORE_BOLD_OUTLINED -> {
                composer.findIgnoreUnknownProperties(583217457)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getCoreBold()
                // Some border colours come through the palette's reflective getter dispatch.
                val hoveredBorders = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBorderColors()
                // The border palette goes through ColorPalette.BorderColors.invokeGetter in the
                // same shape as the text palette above: a one-element array, two constants and the
                // identity hash, with the result cast to Long.
                val hovered = ColorPalette.BorderColors.invokeGetter(arrayOf<Any?>(hoveredBorders),
                        1585983570, -1585983568,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, hoveredBorders) as Int) as Long
                val focusedBorders = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBorderColors()
                val focused = ColorPalette.BorderColors.invokeGetter(arrayOf<Any?>(focusedBorders),
                        1585983570, -1585983568,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedBorders) as Int) as Long
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getCoreBoldPressed()
                val disabledBorders = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBorderColors()
                // Disabled is passed a different constant pair from hovered and focused, though it
                // goes through the same getter on the same palette type.
                val disabled = ColorPalette.BorderColors.invokeGetter(arrayOf<Any?>(disabledBorders),
                        -1874744329, 1874744329,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, disabledBorders) as Int) as Long
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
                // Counter step only. For example, branchSeed 1 gives 88, so branchState becomes
                // 88.
                val caseStep = branchSeed + 87
                branchState = caseStep % 128
                val parity = caseStep % 2
            }
            // Returns emptyColors, the same instance CORE_BOLD_FILLED returns.
            ButtonStyle.CORE_BOLD_GHOST -> {
                composer.findIgnoreUnknownProperties(583217841)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            // Returns the shared emptyColors, as CORE_BOLD_FILLED does.
            ButtonStyle.CORE_SUBTLE_FILLED -> {
                composer.findIgnoreUnknownProperties(583217892)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            // Hovered and focused both read getCoreSubtleHovered, so the focused border always
            // equals the hovered one. Pressed has its own getter, and only the disabled slot is
            // reflective.
            ButtonStyle.CORE_SUBTLE_OUTLINED -> {
                composer.findIgnoreUnknownProperties(583217945)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getCoreSubtle()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getCoreSubtleHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getCoreSubtleHovered()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getCoreSubtlePressed()
                val disabledBorders = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBorderColors()
                // Same reflective lookup and constants as the disabled slot of CORE_BOLD_OUTLINED.
                val disabled = ColorPalette.BorderColors.invokeGetter(arrayOf<Any?>(disabledBorders),
                        -1874744329, 1874744329,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, disabledBorders) as Int) as Long
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Returns the shared emptyColors with no palette reads.
            ButtonStyle.CORE_SUBTLE_GHOST -> {
                composer.findIgnoreUnknownProperties(583218355)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            // Returns the shared emptyColors with no palette reads.
            ButtonStyle.OVERLAY_BOLD_FILLED -> {
                composer.findIgnoreUnknownProperties(583218407)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            // Here pressed is the reflective slot, with a constant pair no other border branch
            // uses. Hovered and focused share getOverlayBoldHovered, and disabled reads
            // getOverlayDisabled.
            ButtonStyle.OVERLAY_BOLD_OUTLINED -> {
                composer.findIgnoreUnknownProperties(583218461)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlayBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlayBoldHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlayBoldHovered()
                val pressedBorders = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBorderColors()
                val pressed = ColorPalette.BorderColors.invokeGetter(arrayOf<Any?>(pressedBorders),
                        1290041862, -1290041861,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, pressedBorders) as Int) as Long
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Returns the shared emptyColors with no palette reads.
            ButtonStyle.OVERLAY_BOLD_GHOST -> {
                composer.findIgnoreUnknownProperties(583218863)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            // Returns the shared emptyColors with no palette reads.
            ButtonStyle.OVERLAY_SUBTLE_FILLED -> {
                composer.findIgnoreUnknownProperties(583218917)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            // Every slot is a plain getter. Hovered and focused both use getOverlaySubtleHovered,
            // matching the core subtle outlined pattern.
            ButtonStyle.OVERLAY_SUBTLE_OUTLINED -> {
                composer.findIgnoreUnknownProperties(583218973)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlaySubtle()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlaySubtleHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlaySubtleHovered()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlaySubtlePressed()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags).getBorderColors()
                        .getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Returns the shared emptyColors with no palette reads.
            ButtonStyle.OVERLAY_SUBTLE_GHOST -> {
                composer.findIgnoreUnknownProperties(583219401)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            // CONVERSION returns emptyColors like the filled and ghost styles, even though it has
            // dedicated text and background getters.
            ButtonStyle.CONVERSION -> {
                composer.findIgnoreUnknownProperties(583219444)
                composer.ChannelKtcollect1()
                colors = emptyColors
            }
            else -> {
                // Pairs the composer calls for an unmatched style before throwing
                // NoWhenBranchMatchedException.
                composer.findIgnoreUnknownProperties(583211532)
                composer.ChannelKtcollect1()
                throw NoWhenBranchMatchedException()
            }
        }
        // Closes the trace only when the same condition holds again.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
        // Closes the method-level pair opened with key -961401733 on either opening path.
        composer.ChannelKtcollect1()
        return colors
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun backgroundColors(style: ButtonStyle, composer: Composer, changed: Int): Colors {
        val zero = 2 % 2
        // Unlike the other three methods, this one steps the counters before opening its group and
        // never branches on the parity. For example, branchState 32 gives step 127, so branchSeed
        // becomes 127.
        val step = branchState + 95
        branchSeed = step % 128
        val parity = step % 2
        // Opens the method-level pair, which is closed just before the return.
        composer.findIgnoreUnknownProperties(1195397501)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(1195397501, changed, -1,
                    "com.example.compose.components.kinetic.button.backgroundColors (KineticButtonDefaults.kt:173)")
        }
        val colors: Colors
        when (style) {
            // Pressed is the only reflective slot. Its constant pair, 512914130 with -512914125,
            // is reused for pressed in the bold outlined and ghost branches.
            ButtonStyle.CORE_BOLD_FILLED -> {
                composer.findIgnoreUnknownProperties(881837532)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreBoldHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreBoldFocused()
                // The pressed colour comes through the palette's reflective getter dispatch.
                val pressedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val pressed = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(pressedBackgrounds),
                        512914130, -512914125,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, pressedBackgrounds) as Int) as Long
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            ButtonStyle.CORE_BOLD_OUTLINED -> {
                composer.findIgnoreUnknownProperties(881837955)
                // Enabled and disabled come from getPurchaseDetailsMap rather than the background
                // palette, so they match the values held in emptyColors.
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreBoldHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreBoldFocused()
                val pressedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val pressed = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(pressedBackgrounds),
                        512914130, -512914125,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, pressedBackgrounds) as Int) as Long
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Same sources as CORE_BOLD_OUTLINED, followed by a counter step.
            ButtonStyle.CORE_BOLD_GHOST -> {
                composer.findIgnoreUnknownProperties(881838327)
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreBoldHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreBoldFocused()
                val pressedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val pressed = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(pressedBackgrounds),
                        512914130, -512914125,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, pressedBackgrounds) as Int) as Long
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
                // Adds 95 to branchState, the same constant as the method's opening step. For
                // example, branchState 40 gives 135, so branchSeed becomes 7.
                val caseStep = branchState + 95
                branchSeed = caseStep % 128
                val caseParity = caseStep % 2
            }
            // All five slots are plain core-subtle background getters; this core branch makes no
            // reflective call.
            ButtonStyle.CORE_SUBTLE_FILLED -> {
                composer.findIgnoreUnknownProperties(881838702)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtle()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtleHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtleFocused()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtlePressed()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Enabled and disabled come from getPurchaseDetailsMap. Hovered, focused and pressed
            // use the core-subtle hovered, focused and pressed getters directly.
            ButtonStyle.CORE_SUBTLE_OUTLINED -> {
                composer.findIgnoreUnknownProperties(881839135)
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtleHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtleFocused()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtlePressed()
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Same sources as CORE_SUBTLE_OUTLINED under its own key.
            ButtonStyle.CORE_SUBTLE_GHOST -> {
                composer.findIgnoreUnknownProperties(881839515)
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtleHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtleFocused()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getCoreSubtlePressed()
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Focused is the reflective slot here. Its constant pair is shared with the bold
            // overlay outlined and ghost branches, while the subtle overlay branches pass a
            // different pair.
            ButtonStyle.OVERLAY_BOLD_FILLED -> {
                composer.findIgnoreUnknownProperties(881839897)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayBold()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayBoldHovered()
                val focusedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val focused = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(focusedBackgrounds),
                        -871544527, 871544534,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedBackgrounds) as Int) as Long
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayBoldPressed()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Enabled and disabled come from getPurchaseDetailsMap; the other slots follow
            // OVERLAY_BOLD_FILLED, including the reflective focused read.
            ButtonStyle.OVERLAY_BOLD_OUTLINED -> {
                composer.findIgnoreUnknownProperties(881840338)
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayBoldHovered()
                val focusedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val focused = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(focusedBackgrounds),
                        -871544527, 871544534,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedBackgrounds) as Int) as Long
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayBoldPressed()
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
                // Counter step only. For example, branchState 40 gives 69, so branchSeed becomes
                // 69.
                val caseStep = branchState + 29
                branchSeed = caseStep % 128
                val caseParity = caseStep % 2
            }
            // Same sources as OVERLAY_BOLD_OUTLINED under its own key, without the counter step.
            ButtonStyle.OVERLAY_BOLD_GHOST -> {
                composer.findIgnoreUnknownProperties(881840722)
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayBoldHovered()
                val focusedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val focused = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(focusedBackgrounds),
                        -871544527, 871544534,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedBackgrounds) as Int) as Long
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayBoldPressed()
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Focused is again the reflective slot, with the subtle overlay pair that
            // OVERLAY_SUBTLE_OUTLINED and OVERLAY_SUBTLE_GHOST also pass.
            ButtonStyle.OVERLAY_SUBTLE_FILLED -> {
                composer.findIgnoreUnknownProperties(881841109)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlaySubtle()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlaySubtleHovered()
                val focusedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val focused = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(focusedBackgrounds),
                        -162426323, 162426325,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedBackgrounds) as Int) as Long
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlaySubtlePressed()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlayDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Enabled and disabled come from getPurchaseDetailsMap; hovered, focused and pressed
            // follow OVERLAY_SUBTLE_FILLED.
            ButtonStyle.OVERLAY_SUBTLE_OUTLINED -> {
                composer.findIgnoreUnknownProperties(881841560)
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlaySubtleHovered()
                val focusedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val focused = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(focusedBackgrounds),
                        -162426323, 162426325,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedBackgrounds) as Int) as Long
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlaySubtlePressed()
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Same sources as OVERLAY_SUBTLE_OUTLINED under its own key.
            ButtonStyle.OVERLAY_SUBTLE_GHOST -> {
                composer.findIgnoreUnknownProperties(881841952)
                val enabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlaySubtleHovered()
                val focusedBackgrounds = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors()
                val focused = ColorPalette.BackgroundColors.invokeGetter(arrayOf<Any?>(focusedBackgrounds),
                        -162426323, 162426325,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, focusedBackgrounds) as Int) as Long
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getOverlaySubtlePressed()
                val disabled = createAnimationBackend.setIconSize.getPurchaseDetailsMap()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            // Five dedicated conversion background getters, none of them reflective, covering
            // every state including focused and pressed.
            ButtonStyle.CONVERSION -> {
                composer.findIgnoreUnknownProperties(881842334)
                val enabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getConversion()
                val hovered = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getConversionHovered()
                val focused = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getConversionFocused()
                val pressed = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getConversionPressed()
                val disabled = KineticTheme.INSTANCE.getColors(composer, KineticTheme.stableFlags)
                        .getBackgroundColors().getConversionDisabled()
                colors = Colors(enabled, hovered, focused, pressed, disabled, null)
                composer.ChannelKtcollect1()
            }
            else -> {
                // Pairs the composer calls for an unmatched style before throwing
                // NoWhenBranchMatchedException.
                composer.findIgnoreUnknownProperties(881829450)
                composer.ChannelKtcollect1()
                throw NoWhenBranchMatchedException()
            }
        }
        // Closes the trace only when the same condition holds again.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
        // Closes the method-level pair opened with key 1195397501.
        composer.ChannelKtcollect1()
        return colors
    }

    /**
     * Returns the layout values for a button size as a Constructor holding, in order, label text
     * style, icon spacing, start padding, vertical padding, icon size, end padding, minimum width
     * and maximum width, with null last. Most values come from the theme's typography and spacing
     * scales; only the two widths are literals.
     */
    @JvmStatic
    fun sizeValues(size: ButtonSize, composer: Composer, changed: Int): Constructor {
        val zero = 2 % 2
        // Adds 91 to branchSeed and stores the sum modulo 128 in branchState. Every size lookup
        // happens inside the even-step block. For example, branchSeed 1 gives step 92, which is
        // even.
        val step = branchSeed + 91
        branchState = step % 128
        if (step % 2 == 0) {
            // Opens the method-level pair; the composer.ChannelKtcollect1() just before return
            // values closes it.
            composer.findIgnoreUnknownProperties(-1557841507)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-1557841507, changed, -1,
                        "com.example.compose.components.kinetic.button.sizeValues (KineticButtonDefaults.kt:282)")
            }
            val values: Constructor
            // Each larger size moves start/end padding and vertical padding one rung up the
            // spacing scale, and start and end padding always read the same rung. XSMALL uses
            // xxSmall and xSmall, SMALL xSmall and small, MEDIUM small and medium, LARGE medium
            // and large, XLARGE large and xLarge. Icon spacing is xxSmall for the two smallest
            // sizes and xSmall from MEDIUM up.
            when (size) {
                ButtonSize.XSMALL -> {
                    composer.findIgnoreUnknownProperties(1503145431)
                    val textStyle = KineticTheme.INSTANCE.getTypography(composer, KineticTheme.stableFlags)
                            .getLabels().getXSmall()
                    val iconSpacing = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXxSmall()
                    val startPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXxSmall()
                    val verticalPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXSmall()
                    // Icon size comes from the spacing scale too: medium for XSMALL, large for
                    // SMALL and xLarge for MEDIUM. LARGE and XLARGE read theirs reflectively.
                    val iconSize = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getMedium()
                    val endPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXxSmall()
                    // Width bounds are literals. XSMALL runs from 72 to 216, and each larger size
                    // adds 24 to the minimum while the maximum stays three times the minimum: 96
                    // to 288, 120 to 360, 144 to 432 and 168 to 504.
                    val minWidth = Dp.BuiltInFictitiousFunctionClassFactory(72)
                    val maxWidth = Dp.BuiltInFictitiousFunctionClassFactory(216)
                    values = Constructor(textStyle, iconSpacing, startPadding, verticalPadding, iconSize,
                            endPadding, minWidth, maxWidth, null)
                    composer.ChannelKtcollect1()
                }
                ButtonSize.SMALL -> {
                    composer.findIgnoreUnknownProperties(1503145884)
                    val textStyle = KineticTheme.INSTANCE.getTypography(composer, KineticTheme.stableFlags)
                            .getLabels().getSmall()
                    val iconSpacing = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXxSmall()
                    val startPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXSmall()
                    val verticalPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getSmall()
                    val iconSize = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getLarge()
                    val endPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXSmall()
                    val minWidth = Dp.BuiltInFictitiousFunctionClassFactory(96)
                    val maxWidth = Dp.BuiltInFictitiousFunctionClassFactory(288)
                    values = Constructor(textStyle, iconSpacing, startPadding, verticalPadding, iconSize,
                            endPadding, minWidth, maxWidth, null)
                    composer.ChannelKtcollect1()
                }
                ButtonSize.MEDIUM -> {
                    composer.findIgnoreUnknownProperties(1503146337)
                    val textStyle = KineticTheme.INSTANCE.getTypography(composer, KineticTheme.stableFlags)
                            .getLabels().getMedium()
                    val iconSpacing = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXSmall()
                    val startPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getSmall()
                    val verticalPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getMedium()
                    val iconSize = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getXLarge()
                    val endPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                            .getSmall()
                    val minWidth = Dp.BuiltInFictitiousFunctionClassFactory(120)
                    val maxWidth = Dp.BuiltInFictitiousFunctionClassFactory(360)
                    values = Constructor(textStyle, iconSpacing, startPadding, verticalPadding, iconSize,
                            endPadding, minWidth, maxWidth, null)
                    composer.ChannelKtcollect1()
                    // Counter step only. For example, branchSeed 1 gives 124, so branchState
                    // becomes 124.
                    val caseStep = branchSeed + 123
                    branchState = caseStep % 128
                    val parity = caseStep % 2
                }
                else -> {
                    // Sizes other than the three matched above land here. The branch first moves
                    // branchState plus 9 into branchSeed; for example, branchState 32 gives 41,
                    // which is odd.
                    val fallbackStep = branchState + 9
                    branchSeed = fallbackStep % 128
                    // The counter parity decides which size takes the large branch.
                    val large = if (fallbackStep % 2 == 0) size == ButtonSize.SMALL else size == ButtonSize.LARGE
                    // Large values use medium side padding, large vertical padding and xSmall icon
                    // spacing, with 144 to 432 as the width bounds.
                    if (large) {
                        composer.findIgnoreUnknownProperties(1503146791)
                        val labels = KineticTheme.INSTANCE.getTypography(composer, KineticTheme.stableFlags)
                                .getLabels()
                        // The label style comes from TypeScale.Labels.invokeGetter with the same
                        // one-element-array, constants and identity-hash arguments as the colour
                        // getters, and the result is cast to ja.
                        val textStyle = TypeScale.Labels.invokeGetter(arrayOf<Any?>(labels),
                                1666689651, -1666689650,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, labels) as Int) as ja
                        val iconSpacing = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getXSmall()
                        val startPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getMedium()
                        val verticalPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getLarge()
                        val spacing = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                        // The icon size comes from Spacing.invokeGetter and is cast to Float. The
                        // XLARGE branch passes this same constant pair.
                        val iconSize = Spacing.invokeGetter(arrayOf<Any?>(spacing), 856752498, -856752495,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, spacing) as Int) as Float
                        val endPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getMedium()
                        val minWidth = Dp.BuiltInFictitiousFunctionClassFactory(144)
                        val maxWidth = Dp.BuiltInFictitiousFunctionClassFactory(432)
                        values = Constructor(textStyle, iconSpacing, startPadding, verticalPadding, iconSize,
                                endPadding, minWidth, maxWidth, null)
                        composer.ChannelKtcollect1()
                    } else if (size == ButtonSize.XLARGE) {
                        composer.findIgnoreUnknownProperties(1503147245)
                        val textStyle = KineticTheme.INSTANCE.getTypography(composer, KineticTheme.stableFlags)
                                .getLabels().getXLarge()
                        val iconSpacing = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getXSmall()
                        val startPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getLarge()
                        val verticalPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getXLarge()
                        val spacing = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                        val iconSize = Spacing.invokeGetter(arrayOf<Any?>(spacing), 856752498, -856752495,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, spacing) as Int) as Float
                        val endPadding = KineticTheme.INSTANCE.getSpacing(composer, KineticTheme.stableFlags)
                                .getLarge()
                        val minWidth = Dp.BuiltInFictitiousFunctionClassFactory(168)
                        val maxWidth = Dp.BuiltInFictitiousFunctionClassFactory(504)
                        values = Constructor(textStyle, iconSpacing, startPadding, verticalPadding, iconSize,
                                endPadding, minWidth, maxWidth, null)
                        composer.ChannelKtcollect1()
                    } else {
                        // Pairs the composer calls before throwing NoWhenBranchMatchedException
                        // for a size no branch above accepted.
                        composer.findIgnoreUnknownProperties(1503132005)
                        composer.ChannelKtcollect1()
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Closes the trace and also moves branchState plus 117 into branchSeed. For example,
            // branchState 92 gives 209, and 209 mod 128 is 81.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
                val endStep = branchState + 117
                branchSeed = endStep % 128
                val parity = endStep % 2
            }
            // Closes the method-level pair opened with key -1557841507 before the values are
            // returned.
            composer.ChannelKtcollect1()
            return values
        }
        composer.findIgnoreUnknownProperties(-1557841507)
        UndispatchedMarker.ChannelKtcollect1()
        throw NullPointerException()
    }
}
