/*
 * Draws a single-line list row whose trailing slot is a text button by filling in defaults for
 * many optional parameters and handing everything to ListItem. Per-parameter change flags are
 * collected into three bit words, dirty, dirty1 and dirty2. These words decide whether the whole
 * call can be skipped, and they are then repacked into the slot layout ListItem takes. Defaults
 * come either from constants or from AppTheme colors, dimensions and typography read in the
 * current composition. The button is a composable lambda that puts padding, remembered
 * ButtonSemantics, a test tag and an enabled-dependent colour on a Text. After the body runs, a
 * restart lambda is registered so the call can rerun with the resolved values.
 */
package o

object SingleLineListItemWithTextButtonKt {
    /**
     * JvmStatic makes the composable a static method of the object, so it can be called like a
     * top-level function.
     */
    @JvmStatic
    fun SingleLineListItemWithTextButton(
        text: String,
        buttonText: String,
        modifier: Modifier?,
        buttonDescription: String?,
        secondaryText: String?,
        textTestTag: String?,
        secondaryTextTestTag: String?,
        useTestTags: Boolean,
        backgroundColor: Long,
        buttonTextColor: Long,
        height: Float,
        buttonPadding: PaddingValues?,
        textColor: Long,
        showDivider: Boolean,
        showRipple: Boolean,
        onClick: (() -> Unit)?,
        enabled: Boolean,
        buttonTestTag: String?,
        testTag: String?,
        maxLines: Int,
        leadingContent: ((Composer, Int) -> Unit)?,
        supportingContent: ((Composer, Int) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int
    ) {
        // Everything from here to endRestartGroup belongs to one restart group keyed by this
        // number, so the start and end must pair on both the skip and the run path.
        val startRestartGroup: Composer = composer.startRestartGroup(526782794)
        ComposerKt.sourceInformation(
            startRestartGroup,
            "C(SingleLineListItemWithTextButton)P(13,2,11,4,5,8,20,6,18:c#ui.graphics.Color,3:c#ui.graphics.Color,17:c#ui.unit.Dp,21,0:c#ui.graphics.Color,16,10,12,9!1,14,15)"
        )

        // Change flags per parameter: defaulted, changed or unchanged since the last composition.
        var dirty = changed
        // A set bit n in defaults means the caller omitted parameter n. Each parameter owns a
        // three-bit slot in its changed word: the first uses 0xe, the next 0x70, and so on, while
        // bit 0 of changed is a force flag. A slot value of 4 means changed, 2 means unchanged and
        // 6 means defaulted. A slot the caller already filled is kept. For example, if text
        // differs from the stored value and its slot arrived as 0, dirty becomes changed or 4.
        if (defaults and 1 != 0) {
            dirty = changed or 6
        } else if (changed and 0xe == 0) {
            dirty = (if (startRestartGroup.changed(text)) 4 else 2) or changed
        }
        if (defaults and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(buttonText)) 32 else 16)
        }
        if (defaults and 4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(modifier)) 256 else 128)
        }
        if (defaults and 8 != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(buttonDescription)) 2048 else 1024)
        }
        if (defaults and 0x10 != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0xe000 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(secondaryText)) 16384 else 8192)
        }
        if (defaults and 0x20 != 0) {
            dirty = dirty or 0x30000
        } else if (changed and 0x70000 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(textTestTag)) 131072 else 65536)
        }
        if (defaults and 0x40 != 0) {
            dirty = dirty or 0x180000
        } else if (changed and 0x380000 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(secondaryTextTestTag)) 1048576 else 524288)
        }
        if (defaults and 0x80 != 0) {
            dirty = dirty or 0xc00000
        } else if (changed and 0x1c00000 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(useTestTags)) 8388608 else 4194304)
        }
        // Theme-derived parameters have no separate defaulted branch: when omitted they get 2
        // here, because the real value is only known later, and the default step clears the slot
        // again.
        if (changed and 0xe000000 == 0) {
            dirty = dirty or (if (defaults and 0x100 == 0 && startRestartGroup.changed(backgroundColor)) 67108864 else 33554432)
        }
        if (changed and 0x70000000 == 0) {
            dirty = dirty or (if (defaults and 0x200 == 0 && startRestartGroup.changed(buttonTextColor)) 536870912 else 268435456)
        }

        // Ten three-bit slots fit in bits 1 to 30 of a 32-bit word, so dirty covers the first ten
        // parameters and dirty1 starts with height.
        var dirty1 = changed1
        if (changed1 and 0xe == 0) {
            dirty1 = (if (defaults and 0x400 == 0 && startRestartGroup.changed(height)) 4 else 2) or changed1
        }
        if (changed1 and 0x70 == 0) {
            dirty1 = dirty1 or (if (defaults and 0x800 == 0 && startRestartGroup.changed(buttonPadding)) 32 else 16)
        }
        if (changed1 and 0x380 == 0) {
            dirty1 = dirty1 or (if (defaults and 0x1000 == 0 && startRestartGroup.changed(textColor)) 256 else 128)
        }
        if (defaults and 0x2000 != 0) {
            dirty1 = dirty1 or 0xc00
        } else if (changed1 and 0x1c00 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(showDivider)) 2048 else 1024)
        }
        if (defaults and 0x4000 != 0) {
            dirty1 = dirty1 or 0x6000
        } else if (changed1 and 0xe000 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(showRipple)) 16384 else 8192)
        }
        if (defaults and 0x8000 != 0) {
            dirty1 = dirty1 or 0x30000
        } else if (changed1 and 0x70000 == 0) {
            // Lambdas are checked with changedInstance, which compares by instance rather than by
            // equals.
            dirty1 = dirty1 or (if (startRestartGroup.changedInstance(onClick)) 131072 else 65536)
        }
        if (defaults and 0x10000 != 0) {
            dirty1 = dirty1 or 0x180000
        } else if (changed1 and 0x380000 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(enabled)) 1048576 else 524288)
        }
        if (defaults and 0x20000 != 0) {
            dirty1 = dirty1 or 0xc00000
        } else if (changed1 and 0x1c00000 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(buttonTestTag)) 8388608 else 4194304)
        }
        if (defaults and 0x40000 != 0) {
            dirty1 = dirty1 or 0x6000000
        } else if (changed1 and 0xe000000 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(testTag)) 67108864 else 33554432)
        }
        // When maxLines is defaulted, 805306368, which is 0x30000000, writes slot value 6 into
        // bits 28 to 30.
        if (defaults and 0x80000 == 0) {
            if (changed1 and 0x70000000 == 0) {
                dirty1 = dirty1 or (if (startRestartGroup.changed(maxLines)) 536870912 else 268435456)
            }
        } else {
            dirty1 = dirty1 or 805306368
        }

        // dirty2 only needs two slots, bits 1 to 3 for leadingContent and bits 4 to 6 for
        // supportingContent.
        var dirty2 = if (defaults and 0x100000 != 0) {
            changed2 or 6
        } else if (changed2 and 0xe == 0) {
            changed2 or (if (startRestartGroup.changedInstance(leadingContent)) 4 else 2)
        } else {
            changed2
        }
        if (defaults and 0x200000 != 0) {
            dirty2 = dirty2 or 0x30
        } else if (changed2 and 0x70 == 0) {
            dirty2 = dirty2 or (if (startRestartGroup.changedInstance(supportingContent)) 32 else 16)
        }

        // Writable locals shadow the parameters so defaults can be stored in them, and so the
        // restart lambda below captures the resolved values instead of the caller's omitted ones.
        var modifier = modifier
        var buttonDescription = buttonDescription
        var secondaryText = secondaryText
        var textTestTag = textTestTag
        var secondaryTextTestTag = secondaryTextTestTag
        var useTestTags = useTestTags
        var backgroundColor = backgroundColor
        var buttonTextColor = buttonTextColor
        var height = height
        var buttonPadding = buttonPadding
        var textColor = textColor
        var showDivider = showDivider
        var showRipple = showRipple
        var onClick = onClick
        var enabled = enabled
        var buttonTestTag = buttonTestTag
        var testTag = testTag
        var maxLines = maxLines
        var leadingContent = leadingContent
        var supportingContent = supportingContent

        // The mask keeps the force bit plus the low and high bit of each slot. Matching 0x12492492
        // therefore requires force clear and every slot equal to 2 or 6, meaning unchanged or
        // defaulted. For example, a text slot of 4 leaves bit 1 clear, the comparison fails and
        // the body runs.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b6db6db) == 306783378 && (dirty2 and 0x5b) == 18 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd()
        } else {
            // Default evaluation sits in its own group so it can be skipped separately from the
            // rest of the body.
            startRestartGroup.startDefaults()
            // With the force bit set, as on a restart, and defaults still valid, the values
            // arriving are already resolved. The defaults group is skipped, and the theme-derived
            // slots are cleared to 0 so callees compare those values instead of assuming they are
            // unchanged.
            if (changed and 1 != 0 && !startRestartGroup.defaultsInvalid()) {
                startRestartGroup.skipToGroupEnd()
                if (defaults and 0x100 != 0) {
                    dirty = dirty and 0xe000000.inv()
                }
                if (defaults and 0x200 != 0) {
                    dirty = dirty and 0x70000000.inv()
                }
                if (defaults and 0x400 != 0) {
                    dirty1 = dirty1 and 0xe.inv()
                }
                if (defaults and 0x800 != 0) {
                    dirty1 = dirty1 and 0x70.inv()
                }
                if (defaults and 0x1000 != 0) {
                    dirty1 = dirty1 and 0x380.inv()
                }
            } else {
                // First composition, or invalid defaults: each omitted parameter is given its
                // default, and the order of these assignments has no effect.
                if (defaults and 4 != 0) {
                    modifier = Modifier.Companion
                }
                if (defaults and 8 != 0) {
                    buttonDescription = null
                }
                if (defaults and 0x10 != 0) {
                    secondaryText = null
                }
                if (defaults and 0x20 != 0) {
                    textTestTag = null
                }
                if (defaults and 0x40 != 0) {
                    secondaryTextTestTag = null
                }
                if (defaults and 0x80 != 0) {
                    useTestTags = false
                }
                if (defaults and 0x100 != 0) {
                    // Reading AppTheme here ties the default to the current theme. Clearing the
                    // slot to 0 marks the value as uncertain rather than unchanged.
                    backgroundColor = AppTheme.surfaceColors(startRestartGroup, AppTheme.stable).background()
                    dirty = dirty and 0xe000000.inv()
                }
                if (defaults and 0x200 != 0) {
                    buttonTextColor = AppTheme.colors(startRestartGroup, AppTheme.stable).primary()
                    dirty = dirty and 0x70000000.inv()
                }
                if (defaults and 0x400 != 0) {
                    height = AppTheme.dimensions(startRestartGroup, AppTheme.stable).listItemHeight()
                    dirty1 = dirty1 and 0xe.inv()
                }
                if (defaults and 0x800 != 0) {
                    // Horizontal button padding comes from the theme's start and end dimensions,
                    // and the vertical padding is 0.
                    buttonPadding = PaddingKt.paddingValues(
                        AppTheme.dimensions(startRestartGroup, AppTheme.stable).buttonPaddingStart(),
                        0.0f,
                        AppTheme.dimensions(startRestartGroup, AppTheme.stable).buttonPaddingEnd(),
                        0.0f,
                        10,
                        null
                    )
                    dirty1 = dirty1 and 0x70.inv()
                }
                if (defaults and 0x1000 != 0) {
                    textColor = AppTheme.colors(startRestartGroup, AppTheme.stable).text()
                    dirty1 = dirty1 and 0x380.inv()
                }
                if (defaults and 0x4000 != 0) {
                    showRipple = true
                }
                if (defaults and 0x80000 != 0) {
                    maxLines = 1
                }
                if (defaults and 0x100000 != 0) {
                    leadingContent = null
                }
                if (defaults and 0x200000 != 0) {
                    supportingContent = null
                }
                if (defaults and 0x2000 != 0) {
                    showDivider = true
                }
                if (defaults and 0x8000 != 0) {
                    onClick = null
                }
                if (defaults and 0x10000 != 0) {
                    enabled = true
                }
                if (defaults and 0x20000 != 0) {
                    buttonTestTag = ""
                }
                if (defaults and 0x40000 != 0) {
                    testTag = null
                }
            }
            // This closes the group opened by startDefaults, and it must run on both branches
            // above.
            startRestartGroup.endDefaults()
            // Trace events are emitted only while a trace is being recorded, and each
            // traceEventStart is paired with the traceEventEnd after ListItem.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    526782794,
                    dirty,
                    dirty1,
                    "com.example.compose.components.list.SingleLineListItemWithTextButton (SingleLineListItemWithTextButton.kt:65)"
                )
            }
            // The trailing button is built as a tracked composable lambda, and ListItem receives
            // it as a parameter.
            val buttonContent = ComposableLambdaKt.composableLambda(
                startRestartGroup,
                1378865355,
                true,
                { buttonComposer: Composer, buttonChanged: Int ->
                    if ((buttonChanged and 0xb) == 2 && buttonComposer.skipping()) {
                        // This is reached when the lambda's changed word has the force bit clear,
                        // the slot says unchanged and the composer is skipping, so the label's
                        // group is reused.
                        buttonComposer.skipToGroupEnd()
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                1378865355,
                                buttonChanged,
                                -1,
                                "com.example.compose.components.list.SingleLineListItemWithTextButton.<anonymous> (SingleLineListItemWithTextButton.kt:82)"
                            )
                        }
                        // buttonPadding is already resolved at this point, either supplied by the
                        // caller or built from theme dimensions.
                        val paddedModifier = PaddingKt.padding(Modifier.Companion, buttonPadding)
                        val description = buttonDescription
                        val hasDescription = description != null
                        val label = buttonText
                        // ButtonSemantics is remembered and rebuilt only when the label or
                        // description changes, or on first use when the stored value is the empty
                        // marker. This avoids allocating a new semantics object on each
                        // recomposition.
                        buttonComposer.startReplaceableGroup(511388516)
                        ComposerKt.sourceInformation(buttonComposer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                        val labelChanged = buttonComposer.changed(label)
                        val descriptionChanged = buttonComposer.changed(description)
                        var semantics = buttonComposer.rememberedValue()
                        if (labelChanged or descriptionChanged || semantics === Composer.Companion.empty()) {
                            semantics = ButtonSemantics(label, description)
                            buttonComposer.updateRememberedValue(semantics)
                        }
                        buttonComposer.endReplaceableGroup()
                        // Whether a description exists is passed as the boolean to semantics, the
                        // remembered object is used as the semantics block, and buttonTestTag is
                        // then applied on top.
                        val buttonModifier = TestTagKt.testTag(
                            SemanticsModifierKt.semantics(paddedModifier, hasDescription, semantics as (Any?) -> Unit),
                            buttonTestTag
                        )
                        val buttonStyle = AppTheme.typography(buttonComposer, AppTheme.stable).button()
                        buttonComposer.startReplaceableGroup(-1930920477)
                        // A disabled row ignores buttonTextColor and takes the theme's disabled
                        // colour. An enabled row uses whatever colour was passed or defaulted.
                        val buttonColor = if (enabled) {
                            buttonTextColor
                        } else {
                            AppTheme.colors(buttonComposer, AppTheme.stable).disabled()
                        }
                        buttonComposer.endReplaceableGroup()
                        // (dirty shr 3) and 0xe moves buttonText's slot from bits 4 to 6 into bits
                        // 1 to 3, because the label is Text's first argument.
                        TextKt.Text(
                            label, buttonModifier, buttonColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, buttonStyle, buttonComposer, (dirty shr 3) and 0xe, 0, 65528
                        )
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    }
                }
            ) as (Composer, Int) -> Unit
            // Each slot is shifted to the position of the matching ListItem argument. For example,
            // maxLines sits at bits 28 to 30 of dirty1, and shr 21 moves it to 0x380, the third
            // slot. modifier moves from 0x380 to 0x70 with shr 3. The null fourth argument has no
            // source slot and stays 0.
            ListItemKt.ListItem(
                text,
                modifier,
                maxLines,
                null,
                testTag,
                useTestTags,
                textTestTag,
                useTestTags,
                secondaryTextTestTag,
                useTestTags,
                supportingContent,
                height,
                textColor,
                showDivider,
                showRipple,
                onClick,
                enabled,
                backgroundColor,
                secondaryText,
                leadingContent,
                buttonContent,
                0.0f,
                startRestartGroup,
                (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty1 shr 21) and 0x380) or ((dirty1 shr 12) and 0xe000) or
                    ((dirty shr 6) and 0x70000) or ((dirty shl 3) and 0x380000) or (dirty and 0x1c00000) or
                    ((dirty shl 6) and 0xe000000) or ((dirty shl 6) and 0x70000000),
                ((dirty shr 3) and 0x1c00000) or ((dirty1 and 0x380000) or (((dirty2 shr 3) and 0xe) or ((dirty1 shl 3) and 0x70) or
                    (dirty1 and 0x380) or (dirty1 and 0x1c00) or (dirty1 and 0xe000) or (dirty1 and 0x70000))) or
                    ((dirty shl 12) and 0xe000000) or ((dirty2 shl 27) and 0x70000000),
                6,
                2097160
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        // A null result means nothing read in this call can trigger a restart, so no restart
        // lambda is registered.
        val endRestartGroup: ScopeUpdateScope? = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // On restart the call reruns with the captured, already-defaulted values. changed or 1
            // sets the force bit, which makes the defaults group skip rather than reading the
            // theme again.
            endRestartGroup.updateScope { restartComposer: Composer, _: Int ->
                SingleLineListItemWithTextButton(
                    text,
                    buttonText,
                    modifier,
                    buttonDescription,
                    secondaryText,
                    textTestTag,
                    secondaryTextTestTag,
                    useTestTags,
                    backgroundColor,
                    buttonTextColor,
                    height,
                    buttonPadding,
                    textColor,
                    showDivider,
                    showRipple,
                    onClick,
                    enabled,
                    buttonTestTag,
                    testTag,
                    maxLines,
                    leadingContent,
                    supportingContent,
                    restartComposer,
                    RecomposeScopeImplKt.updateChangedFlags(changed or 1),
                    RecomposeScopeImplKt.updateChangedFlags(changed1),
                    RecomposeScopeImplKt.updateChangedFlags(changed2),
                    defaults
                )
            }
        }
    }
}
