/*
 * Builds the per-state color sets used to paint icon buttons. For each combination of icon,
 * background or border with the bold, subtle, core and overlay variants, a method returns a
 * StateColors whose arguments are, in order, the default, pressed, hovered, focused and disabled
 * colors, followed by null. Every color method opens a composer group with its own fixed key and
 * wraps its work in traceStart/traceEnd when tracing is on. It reads colors from the theme
 * returned by ThemeColors.INSTANCE.current, from ColorConstants.defaults.transparent(), or from a
 * resolve lookup on a nested palette type, and it closes the group before returning. Seven public
 * entry points do not hold their bodies and go through dispatch instead, which routes by the sum
 * of two constants. Border variants with no visible border all hand back the one transparent set
 * built when the object initializes.
 */
package o

object GridTextView {
    // Opaque-predicate counters; their values never reach the returned colors.
    private var guardCounter: Int = 0
    /**
     * Assigned once in init and never reassigned. Every border method that shows no border returns
     * this same instance rather than a fresh one, so repeated calls hand back an identical
     * reference.
     */
    private val transparentColors: StateColors
    private var guardSeed: Int = 0

    init {
        guardSeed = 1
        // All five states take ColorConstants.defaults.transparent(), so this set looks the same
        // whatever state the button is in. It is built without a composer or theme, so it never
        // reflects theme changes.
        val defaultColor = ColorConstants.defaults.transparent()
        val pressedColor = ColorConstants.defaults.transparent()
        val hoveredColor = ColorConstants.defaults.transparent()
        val focusedColor = ColorConstants.defaults.transparent()
        val disabledColor = ColorConstants.defaults.transparent()
        // The argument order is the one every StateColors call in this object uses: default,
        // pressed, hovered, focused, disabled, then null in the sixth slot. Swapping two arguments
        // silently moves a color to another state.
        transparentColors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        val next = guardCounter + 41
        guardSeed = next % 128
        val parity = next % 2
    }

    // The branch is chosen by first + second, written as a mixed boolean-arithmetic expression.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, flags: Int): Any? {
        // These locals only feed the branch selector below. Every term that involves flags cancels
        // out of the selector's value, so the flags argument (callers pass changed) has no effect
        // on which branch runs.
        val notFirst = first.inv()
        val notFlags = flags.inv()
        // result is assigned on every branch and typed Any? so that inline cases and the private
        // Impl methods share one return path. Using ~x = -x - 1, second*-782 + ~second*-783
        // reduces to second + 783, and the last two terms reduce to 783*~first = -783*first - 783,
        // so the selector equals first + second with Int wraparound. For example, 429699392 +
        // -429699389 = 3 picks case 3, and 767217440 + -767217440 = 0 matches no case and falls to
        // else.
        val result: Any?
        when (first * 784 + second * -782 + second.inv() * -783 + (notFirst or notFlags or second).inv() * -783 + (notFirst or (second or notFlags).inv()) * 783) {
            // Selector 1 comes from overlaySubtleGhostBorderColors (-847925384 + 847925385). The
            // Impl reads args itself, so the array must hold the composer at index 0 and a Number
            // at index 1.
            1 -> result = overlaySubtleGhostBorderColorsImpl(args)
            // Selector 2 comes from coreBoldOutlinedBackgroundColors (124496094 + -124496092).
            2 -> result = coreBoldOutlinedBackgroundColorsImpl(args)
            3 -> {
                // Inline body for selector 3, which coreSubtleOutlinedBackgroundColors sends. It
                // unpacks args the same way the Impl methods do, and a wrongly typed element fails
                // at these casts with ClassCastException before any group is opened.
                val composer = args[0] as GroupComposer
                val changed = (args[1] as Number).toInt()
                val zero = 2 % 2
                // This key is reused as the trace key just below. The group stays open while the
                // theme is read and is closed by endGroup at the end of this branch, after the
                // result has been built.
                composer.startGroup(-992360802)
                if (UndispatchedMarker.isTracing()) {
                    val next = guardSeed + 35
                    guardCounter = next % 128
                    val parity = next % 2
                    UndispatchedMarker.traceStart(-992360802, changed, -1,
                            "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleOutlinedBackgroundColors (KineticIconButtonColors.kt:179)")
                }
                // Default and disabled are transparent, while pressed, hovered and focused take
                // the theme's subtle background colors. coreSubtleGhostBackgroundColors produces
                // the same five values. Each state calls current() separately instead of reusing
                // one theme reference.
                val defaultColor = ColorConstants.defaults.transparent()
                val pressedColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).backgroundColors().subtlePressed()
                val hoveredColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).backgroundColors().subtleHovered()
                val focusedColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).backgroundColors().subtleFocused()
                val disabledColor = ColorConstants.defaults.transparent()
                result = StateColors(defaultColor, pressedColor, hoveredColor, focusedColor,
                        disabledColor, null)
                if (UndispatchedMarker.isTracing()) {
                    val next = guardSeed + 29
                    guardCounter = next % 128
                    val parity = next % 2
                    UndispatchedMarker.traceEnd()
                    val later = guardSeed + 19
                    guardCounter = later % 128
                    val laterParity = later % 2
                }
                // Closes the group opened at the top of this branch. On the normal path through
                // this case, startGroup and endGroup are always paired.
                composer.endGroup()
            }
            // Selector 4 comes from coreSubtleFilledBackgroundColors (-1055422626 + 1055422630).
            4 -> result = coreSubtleFilledBackgroundColorsImpl(args)
            5 -> {
                // Inline body for selector 5, sent by coreBoldGhostBackgroundColors (2021456070 +
                // -2021456065). It unpacks args exactly as case 3 does.
                val composer = args[0] as GroupComposer
                val changed = (args[1] as Number).toInt()
                val zero = 2 % 2
                // The group key and the trace key are the same value here, just as in every other
                // color method. Each method uses a different key.
                composer.startGroup(-253004417)
                if (UndispatchedMarker.isTracing()) {
                    UndispatchedMarker.traceStart(-253004417, changed, -1,
                            "com.examplefit.compose.components.kinetic.iconbutton.coreBoldGhostBackgroundColors (KineticIconButtonColors.kt:134)")
                }
                // The result is value for value the same as coreBoldOutlinedBackgroundColorsImpl:
                // transparent default and disabled, bold pressed and hovered from the theme, and a
                // focused color taken from the resolveBackground lookup.
                val defaultColor = ColorConstants.defaults.transparent()
                val pressedColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).backgroundColors().boldPressed()
                val hoveredColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).backgroundColors().boldHovered()
                // The background palette is held in a local because the lookup needs it twice:
                // once inside the argument array and once as the source of its identity hash.
                val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).backgroundColors()
                // The last argument is System.identityHashCode(background), called reflectively
                // through java.lang.System. The `as Long` cast means the lookup has to hand back a
                // boxed Long, otherwise this line throws. coreBoldFilledBackgroundColors and
                // coreBoldOutlinedBackgroundColorsImpl pass the same two integer constants, so all
                // three get their focused color from the same lookup.
                val focusedColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                        512914130, -512914125,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, background) as Int) as Long
                val disabledColor = ColorConstants.defaults.transparent()
                result = StateColors(defaultColor, pressedColor, hoveredColor, focusedColor,
                        disabledColor, null)
                if (UndispatchedMarker.isTracing()) {
                    val next = guardCounter + 123
                    guardSeed = next % 128
                    val parity = next % 2
                    UndispatchedMarker.traceEnd()
                    val later = guardSeed + 101
                    guardCounter = later % 128
                    if (later % 2 != 0) {
                        val filler = 3 / 3
                    }
                }
                // Closes this branch's group only after the result and the trace end, so all theme
                // reads stay inside it.
                composer.endGroup()
            }
            // Selector 6 comes from overlaySubtleOutlinedBackgroundColors (-1002067335 +
            // 1002067341).
            6 -> result = overlaySubtleOutlinedBackgroundColorsImpl(args)
            else -> {
                // Handles every selector outside 1 to 6. Among the shown callers, only
                // overlaySubtleGhostIconColors lands here, with a sum of 0. Any other caller whose
                // constants sum to an unexpected value would also get these icon colors.
                val composer = args[0] as GroupComposer
                val changed = (args[1] as Number).toInt()
                val zero = 2 % 2
                val next = guardCounter + 75
                guardSeed = next % 128
                val parity = next % 2
                // The key matches the trace key below, and the group is closed just before the
                // branch ends.
                composer.startGroup(-1337456083)
                if (UndispatchedMarker.isTracing()) {
                    val later = guardSeed + 83
                    guardCounter = later % 128
                    val laterParity = later % 2
                    UndispatchedMarker.traceStart(-1337456083, changed, -1,
                            "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleGhostIconColors (KineticIconButtonColors.kt:107)")
                }
                // Default and disabled come from the overlay outline colors, while pressed,
                // hovered and focused all share the overlay fill icon color. This matches
                // overlaySubtleOutlinedIconColors state for state, so the subtle ghost and subtle
                // outlined overlay icons look alike.
                val defaultColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).overlayOutlineColors()
                        .outlineIcon()
                val pressedColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).overlayFillColors()
                        .fillIcon()
                val hoveredColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).overlayFillColors()
                        .fillIcon()
                val focusedColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).overlayFillColors()
                        .fillIcon()
                val disabledColor = ThemeColors.INSTANCE.current(composer,
                        ThemeColors.STABILITY).overlayOutlineColors()
                        .outlineIconDisabled()
                result = StateColors(defaultColor, pressedColor, hoveredColor, focusedColor,
                        disabledColor, null)
                if (UndispatchedMarker.isTracing()) {
                    UndispatchedMarker.traceEnd()
                }
                composer.endGroup()
            }
        }
        // Returns whatever the chosen branch or Impl built. Each public wrapper casts this back to
        // StateColors.
        return result
    }

    /**
     * Icon colors in which default, pressed, hovered and focused all use the theme's bold icon
     * color and only disabled differs, taking the disabled icon color. The changed argument is
     * passed only to traceStart and never affects a color.
     */
    @JvmStatic
    fun coreBoldFilledIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 63
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(-633726719)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // Group and trace share the key -633726719. Every theme read between here and endGroup
        // belongs to this group.
        composer.startGroup(-633726719)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-633726719, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldFilledIconColors (KineticIconButtonColors.kt:8)")
        }
        // current() is called once per state, not cached, so each of the five colors is read
        // afresh through the composer inside the open group.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        // disabledIcon is also the disabled source in coreSubtleFilledIconColors, so the two
        // filled core variants look the same when disabled.
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().disabledIcon()
        // The set is built while the group is still open. It is then returned unchanged after
        // traceEnd and endGroup.
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor,
                null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 29
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
        }
        // Closing the group last keeps startGroup and endGroup balanced on the returning path.
        // Moving the theme reads after this line would put them outside the group.
        composer.endGroup()
        return colors
    }

    /**
     * Icon colors whose default comes from a resolveAccent lookup on the accent palette. The three
     * interactive states share the bold icon color, and disabled uses accentDisabled.
     */
    @JvmStatic
    fun coreBoldOutlinedIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        // Group key 642627457 is also the trace key. The group spans every theme read below.
        composer.startGroup(642627457)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 13
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(642627457, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldOutlinedIconColors (KineticIconButtonColors.kt:17)")
            if (parity != 0) {
                throw NullPointerException()
            }
        }
        // The accent palette is held in a local because it is both passed inside the argument
        // array and hashed with System.identityHashCode, which is called reflectively.
        val accent: ThemePalette.AccentColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors()
        // The result is cast to Long, so the lookup must return a boxed Long.
        // coreBoldGhostIconColors makes the same call with the same constants, so both methods
        // share this default color.
        val defaultColor = ThemePalette.AccentColors.resolveAccent(arrayOf<Any?>(accent),
                -1119878517, 1119878517,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, accent) as Int) as Long
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        // This disabled color comes from the accent palette, not the icon palette. The outlined
        // and ghost icon variants use the accent palette for their disabled state, and the filled
        // ones use the icon palette.
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors().accentDisabled()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 19
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceEnd()
            if (parity != 0) {
                throw NullPointerException()
            }
        }
        // Ends the group after the set is built and tracing has ended, which matches the
        // startGroup above.
        composer.endGroup()
        return colors
    }

    /**
     * Produces exactly the same five colors as coreBoldOutlinedIconColors, from the same sources
     * in the same order. Only the group and trace key (-752641014) differs.
     */
    @JvmStatic
    fun coreBoldGhostIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 63
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(-752641014)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with the same key that is used for the
        // trace.
        composer.startGroup(-752641014)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-752641014, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldGhostIconColors (KineticIconButtonColors.kt:26)")
            val later = guardSeed + 19
            guardCounter = later % 128
            val laterParity = later % 2
        }
        // This uses the same accent lookup and constants as coreBoldOutlinedIconColors, so the
        // default colors of the two methods are identical.
        val accent: ThemePalette.AccentColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors()
        val defaultColor = ThemePalette.AccentColors.resolveAccent(arrayOf<Any?>(accent),
                -1119878517, 1119878517,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, accent) as Int) as Long
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors()
                .boldIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors().accentDisabled()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        // Closes the group that was opened before the theme reads.
        composer.endGroup()
        return colors
    }

    /**
     * Icon colors in which the four active states use the subtle icon color and disabled uses
     * disabledIcon. It mirrors coreBoldFilledIconColors with subtle in place of bold.
     */
    @JvmStatic
    fun coreSubtleFilledIconColors(composer: GroupComposer,
            changed: Int): StateColors {
        val zero = 2 % 2
        // Group key -442078231 is reused as the trace key.
        composer.startGroup(-442078231)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 25
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(-442078231, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleFilledIconColors (KineticIconButtonColors.kt:35)")
            val later = guardSeed + 29
            guardCounter = later % 128
            val laterParity = later % 2
        }
        // Each state calls current() separately, so all five reads happen inside the open group.
        val defaultColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val pressedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().disabledIcon()
        // The set is built before tracing ends, and the group is closed after that.
        val colors = StateColors(defaultColor, pressedColor, hoveredColor, focusedColor, disabledColor,
                null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        composer.endGroup()
        return colors
    }

    /**
     * Icon colors with subtleAccent as the default, the subtle icon color for pressed, hovered and
     * focused, and accentDisabled when disabled.
     */
    @JvmStatic
    fun coreSubtleOutlinedIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 9
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(133230697)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with key 133230697, and endGroup closes it
        // just before the return.
        composer.startGroup(133230697)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(133230697, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleOutlinedIconColors (KineticIconButtonColors.kt:44)")
            val later = guardSeed + 33
            guardCounter = later % 128
            val laterParity = later % 2
        }
        // The default comes straight from the accent palette's subtleAccent, whereas the bold
        // outlined variant takes its default through the resolveAccent lookup.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors().subtleAccent()
        val pressedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .accentColors().accentDisabled()
        val colors = StateColors(defaultColor, pressedColor, hoveredColor, focusedColor,
                disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 71
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
        }
        // Closes the group after the set is built and traceEnd has run.
        composer.endGroup()
        return colors
    }

    /**
     * Same color sources as coreSubtleOutlinedIconColors: subtleAccent by default, the subtle icon
     * color for interaction, and accentDisabled when disabled. Only the key -2131932126 differs.
     */
    @JvmStatic
    fun coreSubtleGhostIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        // The group is opened before tracing and before any theme read, and it is closed just
        // before the return.
        composer.startGroup(-2131932126)
        if (UndispatchedMarker.isTracing()) {
            val next = guardCounter + 105
            guardSeed = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(-2131932126, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleGhostIconColors (KineticIconButtonColors.kt:53)")
        }
        // These read the theme exactly as coreSubtleOutlinedIconColors does, so the ghost and
        // outlined subtle core icons look the same.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors().subtleAccent()
        val pressedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().subtleIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .accentColors().accentDisabled()
        val colors = StateColors(defaultColor, pressedColor, hoveredColor, focusedColor,
                disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
            val next = guardCounter + 41
            guardSeed = next % 128
            val parity = next % 2
        }
        composer.endGroup()
        return colors
    }

    /**
     * Overlay icon colors in which the four active states all use overlayIcon and disabled uses
     * overlayIconDisabled. Every value comes from the theme's icon palette.
     */
    @JvmStatic
    fun overlayBoldFilledIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardCounter + 11
        guardSeed = next % 128
        val parity = next % 2
        // Group key 1054469526 is shared with the trace call.
        composer.startGroup(1054469526)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(1054469526, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldFilledIconColors (KineticIconButtonColors.kt:62)")
        }
        // Each of the five reads goes through its own current() call inside the group.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .iconColors().overlayIconDisabled()
        // The set is complete before tracing ends. The group is then closed and the set returned.
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 109
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            val last = guardSeed + 9
            guardCounter = last % 128
            val lastParity = last % 2
        }
        composer.endGroup()
        return colors
    }

    /**
     * Overlay icon colors with overlayAccent as the default, overlayIcon for pressed, hovered and
     * focused, and overlayAccentDisabled when disabled.
     */
    @JvmStatic
    fun overlayBoldOutlinedIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 89
        guardCounter = next % 128
        val parity = next % 2
        // The group is opened with key -498418986 before any theme read, and endGroup just before
        // the return closes it.
        composer.startGroup(-498418986)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-498418986, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldOutlinedIconColors (KineticIconButtonColors.kt:71)")
        }
        // The default and the disabled color both come from the accent palette, while the
        // interactive states come from the icon palette.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors().overlayAccent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .accentColors().overlayAccentDisabled()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 115
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            if (laterParity == 0) {
                val trap = 19 / 0
            }
        }
        // Closes the group that was opened above once tracing has ended.
        composer.endGroup()
        return colors
    }

    /**
     * Returns the same five colors as overlayBoldOutlinedIconColors, from the same sources. Only
     * the group and trace key (-1113825067) differs.
     */
    @JvmStatic
    fun overlayBoldGhostIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 29
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(-1113825067)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here, after which the theme reads follow.
        composer.startGroup(-1113825067)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-1113825067, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldGhostIconColors (KineticIconButtonColors.kt:80)")
        }
        // These sources match overlayBoldOutlinedIconColors exactly.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).accentColors().overlayAccent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).iconColors().overlayIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .accentColors().overlayAccentDisabled()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 123
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            if (laterParity == 0) {
                throw NullPointerException()
            }
        }
        // Closes this method's group before the set is returned.
        composer.endGroup()
        return colors
    }

    /**
     * Overlay icon colors taken entirely from the overlay fill palette: fillIcon for the four
     * active states and fillIconDisabled when disabled.
     */
    @JvmStatic
    fun overlaySubtleFilledIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        // Group key -1583124674 doubles as the trace key.
        composer.startGroup(-1583124674)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 23
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(-1583124674, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleFilledIconColors (KineticIconButtonColors.kt:89)")
            if (parity != 0) {
                val trap = 29 / 0
            }
            val later = guardSeed + 109
            guardCounter = later % 128
            val laterParity = later % 2
        }
        // Every state reads the overlay fill colors separately through current().
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIcon()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIconDisabled()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        // The group is closed before the return, and everything that follows it only touches the
        // shared counters.
        composer.endGroup()
        val next = guardCounter + 49
        guardSeed = next % 128
        val parity = next % 2
        return colors
    }

    /**
     * Overlay icon colors with outlineIcon as the default, fillIcon for pressed, hovered and
     * focused, and outlineIconDisabled when disabled. dispatch's else branch builds the same
     * values for overlaySubtleGhostIconColors.
     */
    @JvmStatic
    fun overlaySubtleOutlinedIconColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        // The group is opened with key -1195740546 before the theme reads and closed just before
        // the return.
        composer.startGroup(-1195740546)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 33
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(-1195740546, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleOutlinedIconColors (KineticIconButtonColors.kt:98)")
            if (parity != 0) {
                val trap = 82 / 0
            }
        }
        // The default and the disabled color come from the overlay outline palette, and the
        // interactive states come from the overlay fill palette.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayOutlineColors().outlineIcon()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIcon()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIcon()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayFillColors().fillIcon()
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).overlayOutlineColors().outlineIconDisabled()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 75
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceEnd()
        }
        // Ends the group after the set is built and tracing has finished.
        composer.endGroup()
        return colors
    }

    /**
     * Background colors in which default uses boldFill, pressed uses boldPressed, hovered uses
     * boldHovered, disabled uses disabledFill, and focused comes from the resolveBackground
     * lookup.
     */
    @JvmStatic
    fun coreBoldFilledBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 47
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(1582832950)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with key 1582832950.
        composer.startGroup(1582832950)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 3
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(1582832950, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldFilledBackgroundColors (KineticIconButtonColors.kt:116)")
            if (laterParity != 0) {
                val trap = 25 / 0
            }
        }
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().boldFill()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().boldPressed()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().boldHovered()
        // The background palette is held in a local so that it can be passed both inside the array
        // and as the source of its identity hash.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        // This call uses the same constants as dispatch case 5 and
        // coreBoldOutlinedBackgroundColorsImpl, so all three share one focused background color.
        // The Long cast requires the lookup to return a boxed Long.
        val focusedColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                512914130, -512914125,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().disabledFill()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 65
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            val last = guardSeed + 59
            guardCounter = last % 128
            val lastParity = last % 2
        }
        // Closes the group after the set is built and traceEnd has run.
        composer.endGroup()
        return colors
    }

    /**
     * Reached only through dispatch case 2, which coreBoldOutlinedBackgroundColors sends. args
     * must hold the composer at index 0 and a Number at index 1, and the result matches dispatch
     * case 5 value for value.
     */
    @JvmStatic
    private fun coreBoldOutlinedBackgroundColorsImpl(args: Array<Any?>): Any? {
        val composer = args[0] as GroupComposer
        val changed = (args[1] as Number).toInt()
        val zero = 2 % 2
        val next = guardCounter + 93
        guardSeed = next % 128
        val parity = next % 2
        // The group is opened with key -1680155722 before any theme read, and endGroup below
        // closes it.
        composer.startGroup(-1680155722)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 23
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(-1680155722, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldOutlinedBackgroundColors (KineticIconButtonColors.kt:125)")
            if (laterParity == 0) {
                throw NullPointerException()
            }
        }
        // Default and disabled are transparent, so only the pressed, hovered and focused states
        // show a bold background.
        val defaultColor = ColorConstants.defaults.transparent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().boldPressed()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().boldHovered()
        // This is the same resolveBackground pattern as coreBoldFilledBackgroundColors: the
        // palette is passed inside the array and as its reflectively obtained identity hash.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        val focusedColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                512914130, -512914125,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val disabledColor = ColorConstants.defaults.transparent()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
            val later = guardCounter + 107
            guardSeed = later % 128
            if (later % 2 == 0) {
                val filler = 4 % 5
            }
        }
        // Closes this method's group before returning the set as Any?, which the wrapper casts
        // back.
        composer.endGroup()
        return colors
    }

    /**
     * Overlay background colors: overlayBoldFill by default, overlayBoldPressed, a hovered color
     * from the resolveBackground lookup, overlayBoldFocused, and overlayDisabledFill when
     * disabled.
     */
    @JvmStatic
    fun overlayBoldFilledBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        // Group key 46755339 is also the trace key.
        composer.startGroup(46755339)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 65
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(46755339, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldFilledBackgroundColors (KineticIconButtonColors.kt:143)")
            if (parity != 0) {
                val trap = 94 / 0
            }
        }
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayBoldFill()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayBoldPressed()
        // The palette is held in a local because the lookup needs both the object and its identity
        // hash.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        // The constants -871544527 and 871544534 are also used by
        // overlayBoldOutlinedBackgroundColors and overlayBoldGhostBackgroundColors, so all three
        // bold overlay backgrounds share this hovered color. In the core bold variants, the lookup
        // supplies the focused state instead.
        val hoveredColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                -871544527, 871544534,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayBoldFocused()
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayDisabledFill()
        val colors = StateColors(defaultColor, pressedColor, hoveredColor, focusedColor,
                disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 63
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceEnd()
        }
        // Closes the group after tracing has ended.
        composer.endGroup()
        return colors
    }

    /**
     * Overlay background colors with transparent default and disabled, overlayBoldPressed, the
     * shared hovered lookup, and overlayBoldFocused.
     */
    @JvmStatic
    fun overlayBoldOutlinedBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 113
        guardCounter = next % 128
        val parity = next % 2
        // The group is opened with key -381990069 before any theme read and closed just before the
        // return.
        composer.startGroup(-381990069)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-381990069, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldOutlinedBackgroundColors (KineticIconButtonColors.kt:152)")
        }
        val defaultColor = ColorConstants.defaults.transparent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayBoldPressed()
        // Same lookup and constants as overlayBoldFilledBackgroundColors, so the hovered color is
        // the same as in the filled variant.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        val hoveredColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                -871544527, 871544534,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayBoldFocused()
        val disabledColor = ColorConstants.defaults.transparent()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 59
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            val last = guardCounter + 19
            guardSeed = last % 128
            val lastParity = last % 2
        }
        // Ends the group once the set is built and tracing has ended.
        composer.endGroup()
        return colors
    }

    /**
     * Returns the same five colors as overlayBoldOutlinedBackgroundColors. Only the group and
     * trace key (1498560010) differs.
     */
    @JvmStatic
    fun overlayBoldGhostBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 117
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(1498560010)
            val tracing = UndispatchedMarker.isTracing()
            val trap = 63 / 0
            if (tracing) {
                UndispatchedMarker.traceStart(1498560010, changed, -1,
                        "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldGhostBackgroundColors (KineticIconButtonColors.kt:161)")
            }
        } else {
            // On the normal path the group is opened here and tracing starts if it is enabled.
            // Both arms open the group with the same key.
            composer.startGroup(1498560010)
            if (UndispatchedMarker.isTracing()) {
                UndispatchedMarker.traceStart(1498560010, changed, -1,
                        "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldGhostBackgroundColors (KineticIconButtonColors.kt:161)")
            }
        }
        // Transparent default and disabled, with the bold overlay pressed and focused colors and
        // the shared hovered lookup.
        val defaultColor = ColorConstants.defaults.transparent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayBoldPressed()
        // The palette local feeds both the array and the reflective identityHashCode call for the
        // lookup.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        val hoveredColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                -871544527, 871544534,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayBoldFocused()
        val disabledColor = ColorConstants.defaults.transparent()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 25
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
        }
        // Closes the group that was opened in whichever arm ran above.
        composer.endGroup()
        return colors
    }

    /**
     * Reached only through dispatch case 4, which coreSubtleFilledBackgroundColors sends. All five
     * colors come directly from the background palette (subtleFill, subtlePressed, subtleHovered,
     * subtleFocused, disabledFill), with no lookup call.
     */
    @JvmStatic
    private fun coreSubtleFilledBackgroundColorsImpl(args: Array<Any?>): Any? {
        val composer = args[0] as GroupComposer
        val changed = (args[1] as Number).toInt()
        val zero = 2 % 2
        val next = guardSeed + 71
        guardCounter = next % 128
        val parity = next % 2
        // Group key -664493538 doubles as the trace key.
        composer.startGroup(-664493538)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 29
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(-664493538, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleFilledBackgroundColors (KineticIconButtonColors.kt:170)")
            val last = guardSeed + 93
            guardCounter = last % 128
            if (last % 2 != 0) {
                val filler = 5 % 5
            }
        }
        // Each state reads the theme separately inside the open group.
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().subtleFill()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().subtlePressed()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().subtleHovered()
        val focusedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .backgroundColors().subtleFocused()
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().disabledFill()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 33
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            if (laterParity != 0) {
                val trap = 22 / 0
            }
        }
        // Ends the group before the set is returned as Any? to dispatch.
        composer.endGroup()
        return colors
    }

    /**
     * Background colors with transparent default and disabled and the subtle pressed, hovered and
     * focused colors. The values match dispatch case 3 (coreSubtleOutlinedBackgroundColors).
     */
    @JvmStatic
    fun coreSubtleGhostBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardCounter + 13
        guardSeed = next % 128
        if (next % 2 == 0) {
            composer.startGroup(-1572424809)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with key -1572424809.
        composer.startGroup(-1572424809)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-1572424809, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleGhostBackgroundColors (KineticIconButtonColors.kt:188)")
        }
        // Only the interactive states are painted; at rest and when disabled the background stays
        // transparent.
        val defaultColor = ColorConstants.defaults.transparent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().subtlePressed()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().subtleHovered()
        val focusedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .backgroundColors().subtleFocused()
        val disabledColor = ColorConstants.defaults.transparent()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        // Closes the group before the trailing counter update and the return.
        composer.endGroup()
        val later = guardSeed + 103
        guardCounter = later % 128
        val laterParity = later % 2
        return colors
    }

    /**
     * Overlay background colors: overlaySubtleFill by default, overlaySubtlePressed, a hovered
     * color from the resolveBackground lookup, overlaySubtleFocused, and overlayDisabledFill when
     * disabled.
     */
    @JvmStatic
    fun overlaySubtleFilledBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 57
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(633672115)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with key 633672115.
        composer.startGroup(633672115)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 107
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(633672115, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleFilledBackgroundColors (KineticIconButtonColors.kt:197)")
        }
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
                .overlaySubtleFill()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlaySubtlePressed()
        // The palette is held in a local for the lookup's array argument and its identity hash.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        // The constants -162426323 and 162426325 are shared with
        // overlaySubtleOutlinedBackgroundColorsImpl and overlaySubtleGhostBackgroundColors, so all
        // three subtle overlay backgrounds get the same hovered color.
        val hoveredColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                -162426323, 162426325,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlaySubtleFocused()
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlayDisabledFill()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        // Closes the group before the set is returned.
        composer.endGroup()
        val later = guardCounter + 115
        guardSeed = later % 128
        if (later % 2 == 0) {
            throw NullPointerException()
        }
        return colors
    }

    /**
     * Reached only through dispatch case 6, which overlaySubtleOutlinedBackgroundColors sends. It
     * produces transparent default and disabled, overlaySubtlePressed, the shared hovered lookup,
     * and overlaySubtleFocused.
     */
    @JvmStatic
    private fun overlaySubtleOutlinedBackgroundColorsImpl(args: Array<Any?>): Any? {
        val composer = args[0] as GroupComposer
        val changed = (args[1] as Number).toInt()
        val zero = 2 % 2
        val next = guardSeed + 75
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(1004315891)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with key 1004315891.
        composer.startGroup(1004315891)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 41
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(1004315891, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleOutlinedBackgroundColors (KineticIconButtonColors.kt:206)")
        }
        val defaultColor = ColorConstants.defaults.transparent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlaySubtlePressed()
        // Same palette-plus-identity-hash lookup as overlaySubtleFilledBackgroundColors, with the
        // same constants.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        val hoveredColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                -162426323, 162426325,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlaySubtleFocused()
        val disabledColor = ColorConstants.defaults.transparent()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 27
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            val last = guardSeed + 121
            guardCounter = last % 128
            val lastParity = last % 2
        }
        // Ends the group after tracing has finished. The set is returned as Any? for the wrapper
        // to cast.
        composer.endGroup()
        return colors
    }

    /**
     * Builds the same five values as overlaySubtleOutlinedBackgroundColorsImpl, but is called
     * directly rather than through dispatch. Its key is -1946190494.
     */
    @JvmStatic
    fun overlaySubtleGhostBackgroundColors(composer: GroupComposer,
            changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardCounter + 37
        guardSeed = next % 128
        val parity = next % 2
        // The group is opened before the theme reads and closed just before the return.
        composer.startGroup(-1946190494)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 111
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(-1946190494, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleGhostBackgroundColors (KineticIconButtonColors.kt:215)")
        }
        val defaultColor = ColorConstants.defaults.transparent()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlaySubtlePressed()
        // Uses the shared subtle overlay hovered lookup, with the palette passed both in the array
        // and as its identity hash.
        val background: ThemePalette.BackgroundColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors()
        val hoveredColor = ThemePalette.BackgroundColors.resolveBackground(arrayOf<Any?>(background),
                -162426323, 162426325,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, background) as Int) as Long
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).backgroundColors().overlaySubtleFocused()
        val disabledColor = ColorConstants.defaults.transparent()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        // Closes the group after the set is built.
        composer.endGroup()
        return colors
    }

    /**
     * Border colors that are all transparent: the method returns the shared transparentColors
     * instance instead of reading the theme. The group and trace are still opened and closed
     * around it.
     */
    @JvmStatic
    fun coreBoldFilledBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 47
        guardCounter = next % 128
        val parity = next % 2
        // Group key -1597381324 is also the trace key. No theme read happens inside this group.
        composer.startGroup(-1597381324)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 35
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(-1597381324, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldFilledBorderColors (KineticIconButtonColors.kt:224)")
            if (laterParity == 0) {
                throw NullPointerException()
            }
        }
        // This is the same object every transparent border method returns. No new StateColors is
        // allocated.
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 71
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            if (laterParity == 0) {
                throw NullPointerException()
            }
        }
        // Closes the group that was opened above. Nothing inside it depends on the composer.
        composer.endGroup()
        return colors
    }

    /**
     * Border colors with boldBorder as the default and boldBorderFocused for focus, while pressed,
     * hovered and disabled each come from a resolveBorder lookup with a different pair of
     * constants.
     */
    @JvmStatic
    fun coreBoldOutlinedBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        // Group key 913302452 is shared with the trace call.
        composer.startGroup(913302452)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 123
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(913302452, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldOutlinedBorderColors (KineticIconButtonColors.kt:227)")
            if (parity != 0) {
                throw NullPointerException()
            }
        }
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().boldBorder()
        // Each lookup fetches the border palette into its own local and passes it both in the
        // array and as its reflectively obtained identity hash. The result is cast to Long.
        val border: ThemePalette.BorderColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors()
        val pressedColor = ThemePalette.BorderColors
                .resolveBorder(arrayOf<Any?>(border), 1585983570, -1585983568,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, border) as Int) as Long
        // This second lookup differs from the pressed one only in its constants, so the pressed
        // and hovered colors can differ even though both come from the same palette.
        val borderAgain: ThemePalette.BorderColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors()
        val hoveredColor = ThemePalette.BorderColors
                .resolveBorder(arrayOf<Any?>(borderAgain), 385034255, -385034252,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, borderAgain) as Int) as Long
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().boldBorderFocused()
        val borderLast: ThemePalette.BorderColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors()
        // The constants -1874744329 and 1874744329 also appear in coreSubtleOutlinedBorderColors,
        // so bold and subtle outlined core borders share one disabled color.
        val disabledColor = ThemePalette.BorderColors
                .resolveBorder(arrayOf<Any?>(borderLast), -1874744329, 1874744329,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, borderLast) as Int) as Long
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 61
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceEnd()
            if (parity != 0) {
                throw NullPointerException()
            }
        }
        // Closes the group after the set is built and traceEnd has run.
        composer.endGroup()
        val next = guardCounter + 107
        guardSeed = next % 128
        val parity = next % 2
        return colors
    }

    /**
     * All-transparent border: the method returns the shared transparentColors inside its own
     * group, key 90098173.
     */
    @JvmStatic
    fun coreBoldGhostBorderColors(composer: GroupComposer,
            changed: Int): StateColors {
        val zero = 2 % 2
        composer.startGroup(90098173)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 123
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(90098173, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreBoldGhostBorderColors (KineticIconButtonColors.kt:236)")
        }
        // This is the same instance the other transparent border methods return.
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        composer.endGroup()
        val next = guardCounter + 7
        guardSeed = next % 128
        val parity = next % 2
        return colors
    }

    /**
     * All-transparent border for this overlay variant. The method reads nothing from the theme and
     * returns the shared transparentColors.
     */
    @JvmStatic
    fun overlayBoldFilledBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardCounter + 61
        guardSeed = next % 128
        val parity = next % 2
        // Group key 1556539529 is also the trace key, and the group stays empty of theme reads.
        composer.startGroup(1556539529)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 105
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(1556539529, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldFilledBorderColors (KineticIconButtonColors.kt:239)")
        }
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
            val later = guardCounter + 13
            guardSeed = later % 128
            val laterParity = later % 2
        }
        composer.endGroup()
        return colors
    }

    /**
     * Overlay border colors: overlayBorder, overlayBorderPressed, overlayBorderHovered, a focused
     * color from the resolveBorder lookup, and overlayBorderDisabled.
     */
    @JvmStatic
    fun overlayBoldOutlinedBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardCounter + 101
        guardSeed = next % 128
        val parity = next % 2
        // The group is opened with key -415668791 before the theme reads and closed just before
        // the return.
        composer.startGroup(-415668791)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-415668791, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldOutlinedBorderColors (KineticIconButtonColors.kt:242)")
        }
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().overlayBorder()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().overlayBorderPressed()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors()
                .overlayBorderHovered()
        // The border palette is held in a local for the lookup's array argument and its identity
        // hash. The Long cast requires a boxed Long result.
        val border: ThemePalette.BorderColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors()
        val focusedColor = ThemePalette.BorderColors
                .resolveBorder(arrayOf<Any?>(border), 1290041862, -1290041861,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, border) as Int) as Long
        // overlayBorderDisabled is also the disabled source in overlaySubtleOutlinedBorderColors.
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().overlayBorderDisabled()
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 33
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            val last = guardSeed + 93
            guardCounter = last % 128
            val lastParity = last % 2
        }
        // Ends the group after tracing has finished.
        composer.endGroup()
        return colors
    }

    /**
     * All-transparent overlay border: returns the shared transparentColors inside group 884574216.
     */
    @JvmStatic
    fun overlayBoldGhostBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        composer.startGroup(884574216)
        if (UndispatchedMarker.isTracing()) {
            val next = guardCounter + 117
            guardSeed = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(884574216, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlayBoldGhostBorderColors (KineticIconButtonColors.kt:251)")
            if (parity == 0) {
                throw NullPointerException()
            }
        }
        // No theme lookup happens here. The shared instance is returned as-is.
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
            val next = guardSeed + 25
            guardCounter = next % 128
            val parity = next % 2
        }
        composer.endGroup()
        return colors
    }

    /**
     * All-transparent border for this core subtle variant: returns the shared transparentColors.
     */
    @JvmStatic
    fun coreSubtleFilledBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardCounter + 103
        guardSeed = next % 128
        val parity = next % 2
        // Group key -2106778084 is shared with tracing. The group contains no theme reads.
        composer.startGroup(-2106778084)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 17
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(-2106778084, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleFilledBorderColors (KineticIconButtonColors.kt:254)")
            if (laterParity != 0) {
                throw NullPointerException()
            }
        }
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 111
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
            val last = guardCounter + 109
            guardSeed = last % 128
            val lastParity = last % 2
        }
        composer.endGroup()
        return colors
    }

    /**
     * Subtle border colors from the border palette for default, pressed, hovered and focused.
     * Disabled comes from the resolveBorder lookup shared with coreBoldOutlinedBorderColors.
     */
    @JvmStatic
    fun coreSubtleOutlinedBorderColors(composer: GroupComposer,
            changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 95
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(1009287836)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with key 1009287836.
        composer.startGroup(1009287836)
        if (UndispatchedMarker.isTracing()) {
            val later = guardSeed + 83
            guardCounter = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceStart(1009287836, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleOutlinedBorderColors (KineticIconButtonColors.kt:257)")
        }
        val defaultColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().subtleBorder()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().subtleBorderPressed()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().subtleBorderHovered()
        val focusedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().subtleBorderFocused()
        // The palette local is passed in the array and as its identity hash. The same constants as
        // the bold outlined disabled lookup give the same disabled border.
        val border: ThemePalette.BorderColors = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors()
        val disabledColor = ThemePalette.BorderColors
                .resolveBorder(arrayOf<Any?>(border), -1874744329, 1874744329,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, border) as Int) as Long
        val colors = StateColors(defaultColor,
                pressedColor, hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
        // Closes the group once the set is built and tracing has ended.
        composer.endGroup()
        return colors
    }

    /**
     * All-transparent border: returns the shared transparentColors inside group 1736234005.
     */
    @JvmStatic
    fun coreSubtleGhostBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        composer.startGroup(1736234005)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(1736234005, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.coreSubtleGhostBorderColors (KineticIconButtonColors.kt:266)")
            val next = guardCounter + 17
            guardSeed = next % 128
            val parity = next % 2
        }
        // This is the same instance the other no-border methods return, so reference equality
        // holds across all of them.
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
            val next = guardCounter + 3
            guardSeed = next % 128
            val parity = next % 2
        }
        composer.endGroup()
        return colors
    }

    /**
     * All-transparent overlay subtle border: returns the shared transparentColors.
     */
    @JvmStatic
    fun overlaySubtleFilledBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        // Group key 859217969 doubles as the trace key. The group wraps no theme reads.
        composer.startGroup(859217969)
        if (UndispatchedMarker.isTracing()) {
            val next = guardCounter + 103
            guardSeed = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(859217969, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleFilledBorderColors (KineticIconButtonColors.kt:269)")
            if (parity == 0) {
                throw NullPointerException()
            }
        }
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 57
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceEnd()
        }
        composer.endGroup()
        return colors
    }

    /**
     * Overlay subtle border colors: overlaySubtleBorder, overlaySubtleBorderPressed,
     * overlaySubtleBorderHovered, overlaySubtleBorderFocused, and overlayBorderDisabled when
     * disabled. None of them comes from a lookup call.
     */
    @JvmStatic
    fun overlaySubtleOutlinedBorderColors(composer: GroupComposer, changed: Int): StateColors {
        val zero = 2 % 2
        val next = guardSeed + 105
        guardCounter = next % 128
        if (next % 2 != 0) {
            composer.startGroup(-526789775)
            UndispatchedMarker.isTracing()
            throw NullPointerException()
        }
        // On the normal path the group is opened here with key -526789775.
        composer.startGroup(-526789775)
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceStart(-526789775, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleOutlinedBorderColors (KineticIconButtonColors.kt:272)")
        }
        val defaultColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .borderColors().overlaySubtleBorder()
        val pressedColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().overlaySubtleBorderPressed()
        val hoveredColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors()
                .overlaySubtleBorderHovered()
        val focusedColor = ThemeColors.INSTANCE.current(composer, ThemeColors.STABILITY)
                .borderColors().overlaySubtleBorderFocused()
        // This disabled color is shared with overlayBoldOutlinedBorderColors.
        val disabledColor = ThemeColors.INSTANCE.current(composer,
                ThemeColors.STABILITY).borderColors().overlayBorderDisabled()
        val colors = StateColors(defaultColor, pressedColor,
                hoveredColor, focusedColor, disabledColor, null)
        if (UndispatchedMarker.isTracing()) {
            val later = guardCounter + 27
            guardSeed = later % 128
            val laterParity = later % 2
            UndispatchedMarker.traceEnd()
        }
        // Closes the group before the trailing counter update and the return.
        composer.endGroup()
        val later = guardCounter + 107
        guardSeed = later % 128
        val laterParity = later % 2
        return colors
    }

    /**
     * Reached only through dispatch case 1, which overlaySubtleGhostBorderColors sends. It unpacks
     * the composer and changed from args and returns the shared transparentColors.
     */
    @JvmStatic
    private fun overlaySubtleGhostBorderColorsImpl(args: Array<Any?>): Any? {
        val composer = args[0] as GroupComposer
        val changed = (args[1] as Number).toInt()
        val zero = 2 % 2
        // Group key 723532640 is also the trace key. Nothing inside the group reads the theme.
        composer.startGroup(723532640)
        if (UndispatchedMarker.isTracing()) {
            val next = guardSeed + 101
            guardCounter = next % 128
            val parity = next % 2
            UndispatchedMarker.traceStart(723532640, changed, -1,
                    "com.examplefit.compose.components.kinetic.iconbutton.overlaySubtleGhostBorderColors (KineticIconButtonColors.kt:281)")
            val later = guardSeed + 71
            guardCounter = later % 128
            val laterParity = later % 2
        }
        // The shared instance is returned as Any?, and the wrapper casts it back to StateColors.
        val colors = transparentColors
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
            val next = guardSeed + 37
            guardCounter = next % 128
            val parity = next % 2
        }
        composer.endGroup()
        val next = guardSeed + 81
        guardCounter = next % 128
        if (next % 2 != 0) {
            val trap = 23 / 0
        }
        return colors
    }

    /**
     * Routes to dispatch case 6 because -1002067335 + 1002067341 = 6. changed is sent twice:
     * inside the array, where the Impl uses it only for tracing, and as flags, which cancels out
     * of the selector.
     */
    @JvmStatic
    fun overlaySubtleOutlinedBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        return dispatch(arrayOf<Any?>(composer,
                changed), -1002067335, 1002067341, changed) as StateColors
    }

    /**
     * The constants sum to 0, which matches no numbered case, so dispatch builds these colors in
     * its else branch.
     */
    @JvmStatic
    fun overlaySubtleGhostIconColors(composer: GroupComposer, changed: Int): StateColors {
        return dispatch(arrayOf<Any?>(composer,
                changed), 767217440, -767217440, changed) as StateColors
    }

    /**
     * Sums to 1, so dispatch calls overlaySubtleGhostBorderColorsImpl and the caller receives the
     * shared transparent set.
     */
    @JvmStatic
    fun overlaySubtleGhostBorderColors(composer: GroupComposer,
            changed: Int): StateColors {
        return dispatch(arrayOf<Any?>(composer,
                changed), -847925384, 847925385, changed) as StateColors
    }

    /**
     * Sums to 3, so dispatch builds these colors inline in case 3, with a transparent default and
     * disabled state and subtle interactive backgrounds.
     */
    @JvmStatic
    fun coreSubtleOutlinedBackgroundColors(composer: GroupComposer,
            changed: Int): StateColors {
        return dispatch(arrayOf<Any?>(composer,
                changed), 429699392, -429699389, changed) as StateColors
    }

    /**
     * Sums to 4, so dispatch calls coreSubtleFilledBackgroundColorsImpl.
     */
    @JvmStatic
    fun coreSubtleFilledBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        return dispatch(arrayOf<Any?>(composer,
                changed), -1055422626, 1055422630, changed) as StateColors
    }

    /**
     * Sums to 2, so dispatch calls coreBoldOutlinedBackgroundColorsImpl.
     */
    @JvmStatic
    fun coreBoldOutlinedBackgroundColors(composer: GroupComposer, changed: Int): StateColors {
        return dispatch(arrayOf<Any?>(composer,
                changed), 124496094, -124496092, changed) as StateColors
    }

    /**
     * Sums to 5, so dispatch builds these colors inline in case 5, the same values that
     * coreBoldOutlinedBackgroundColorsImpl returns.
     */
    @JvmStatic
    fun coreBoldGhostBackgroundColors(composer: GroupComposer,
            changed: Int): StateColors {
        return dispatch(arrayOf<Any?>(composer,
                changed), 2021456070, -2021456065, changed) as StateColors
    }
}
