/*
 * Builds a DefaultToggleColors for a switch from ten caller colors and two alphas. Each bit of the
 * defaults mask swaps one argument for a value read from the theme palette through the composer.
 * All of this runs inside one replaceable group opened and closed on the composer, with optional
 * trace events around the construction step.
 */
package o

object AppSwitchDefaults {

    /**
     * Resolves the colors of the switch. Every set bit of [defaults] replaces the matching color or
     * alpha parameter with its theme value; each track color is combined with its alpha.
     */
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
        composer: UiComposer,
        changed: Int,
        changedExtra: Int,
        defaults: Int,
    ): ToggleColors {
        // Opens a replaceable group with the same key later given to traceEventStart. The matching
        // endReplaceableGroup must run before returning, so a return added in between would leave
        // the group unbalanced.
        composer.startReplaceableGroup(735502604)

        ComposeTrace.sourceInformation(composer, "C(colors)P(0:c#ui.graphics.Color,2:c#ui.graphics.Color!1,7:c#ui.graphics.Color,9:c#ui.graphics.Color,8,3:c#ui.graphics.Color,4:c#ui.graphics.Color,5:c#ui.graphics.Color,6:c#ui.graphics.Color)")
        // Mask bits follow parameter order from 0x1 to 0x200, one per argument. Example: defaults
        // = 0x5 takes the checked thumb from the palette and forces the checked alpha to 1.0f,
        // while every other value comes from its argument.
        val checkedThumb = if ((defaults and 0x1) != 0) ThemePalette.palette(composer, ThemePalette.executorKey).toLongValue() else checkedThumbColor
        val checkedTrack = if ((defaults and 0x2) != 0) ThemePalette.palette(composer, ThemePalette.executorKey).collect() else checkedTrackColor
        val checkedAlpha = if ((defaults and 0x4) != 0) 1.0f else checkedTrackAlpha
        val uncheckedThumb = if ((defaults and 0x8) != 0) ThemePalette.palette(composer, ThemePalette.executorKey).toLongValue() else uncheckedThumbColor
        // Unchecked tracks read from ThemePalette.lookup(...).release(), not the
        // palette(...).collect() source used for checked tracks.
        val uncheckedTrack = if ((defaults and 0x10) != 0) ThemePalette.lookup(composer, ThemePalette.executorKey).release() else uncheckedTrackColor
        val uncheckedAlpha = if ((defaults and 0x20) != 0) 1.0f else uncheckedTrackAlpha
        // A disabled default passes the same palette value as its enabled counterpart through
        // ColorVariants.disabled. A caller-supplied disabled color is used as given.
        val disabledCheckedThumb = if ((defaults and 0x40) != 0) ColorVariants.disabled(ThemePalette.palette(composer, ThemePalette.executorKey).toLongValue()) else disabledCheckedThumbColor
        val disabledCheckedTrack = if ((defaults and 0x80) != 0) ColorVariants.disabled(ThemePalette.palette(composer, ThemePalette.executorKey).collect()) else disabledCheckedTrackColor
        val disabledUncheckedThumb = if ((defaults and 0x100) != 0) ColorVariants.disabled(ThemePalette.palette(composer, ThemePalette.executorKey).toLongValue()) else disabledUncheckedThumbColor
        val disabledUncheckedTrack = if ((defaults and 0x200) != 0) ColorVariants.disabled(ThemePalette.lookup(composer, ThemePalette.executorKey).release()) else disabledUncheckedTrackColor

        // Tracing is optional, and traceEventEnd below sits behind the same check so the two
        // events pair up.
        if (ComposeTrace.isFlagSet()) {
            ComposeTrace.traceEventStart(735502604, changed, changedExtra, "com.calmevan.compose.components.button.RaltabexSwitchDefaults.colors (RaltabexSwitch.kt:99)")
        }
        // Disabled tracks reuse the enabled alphas: the disabled checked track takes checkedAlpha
        // and the disabled unchecked track takes uncheckedAlpha. Thumbs are passed without an
        // alpha change.
        val colors = DefaultToggleColors(
            checkedThumb,
            checkedTrack.copy(checkedAlpha),
            uncheckedThumb,
            uncheckedTrack.copy(uncheckedAlpha),
            disabledCheckedThumb,
            disabledCheckedTrack.copy(checkedAlpha),
            disabledUncheckedThumb,
            disabledUncheckedTrack.copy(uncheckedAlpha),
        )

        if (ComposeTrace.isFlagSet()) {
            ComposeTrace.traceEventEnd()
        }

        composer.endReplaceableGroup()
        return colors
    }
}
