/*
 * Draws one list row from plain arguments. BaseSingleLineListItem first works out per-argument
 * change flags and fills in omitted arguments, then passes every resolved value to ContentLambda.
 * ContentLambda emits an outer row holding the leading slot, a weighted text column and a trailing
 * column. The text column stacks an optional header, a row with the main text and its optional
 * suffix, and an optional subtitle row with an optional prefix. Change flags travel as three bits
 * per argument across three Ints, next to a defaults mask in which bit i means argument i was left
 * out. Every group, node and remembered slot is opened and closed in strict nesting order, and the
 * composer expects that same order on every composition.
 */
package o

object InternalRequestListener {

    // Single-line list item: an optional leading slot, a column with an optional header, the main text with an
    // optional suffix and an optional subtitle row, and a trailing slot. Compiled form with explicit composer calls.
    @JvmStatic
    fun BaseSingleLineListItem(
        text: String,
        modifier: Modifier?,
        maxLines: Int,
        textSuffix: ((Composer, Int) -> Unit)?,
        textDescription: String?,
        textSemantics: Boolean,
        headerText: String?,
        headerSemantics: Boolean,
        subtitle: String?,
        subtitleSemantics: Boolean,
        subtitlePrefix: ((Composer, Int) -> Unit)?,
        height: Float,
        backgroundColor: Long,
        padded: Boolean,
        actionOnRow: Boolean,
        onAction: (() -> Unit)?,
        enabled: Boolean,
        textColor: Long,
        actionLabel: String?,
        leadingContent: ((Composer, Int) -> Unit)?,
        trailingContent: ((Composer, Int) -> Unit)?,
        textStartPadding: Float,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        // Bit flags telling which arguments changed since the last composition
        var dirty = changed
        // dirty holds arguments 0 to 9 (text through subtitleSemantics) and dirty1 holds arguments
        // 10 to 19 (subtitlePrefix through leadingContent). dirty2, declared further down, holds
        // the last two arguments.
        var dirty1 = changed1
        // The restart group opened here must be closed by endRestartGroup on every path, the
        // skipping branch included, before the restart lambda can be registered.
        val restartComposer = composer.startRestartGroup(-1669726691)
        ComposeTracing.sourceInformation(
            restartComposer,
            "C(BaseSingleLineListItem)P(11,8,15,14,13,12,4,5,20,21,19,17:c#ui.unit.Dp,0:c#ui.graphics.Color,16,7,9,6,18:c#ui.graphics.Color,10,2!,3:c#ui.unit.Dp)"
        )
        // Argument i uses bits 3i+1 to 3i+3 of its word, which leaves bit 0 for the restart flag.
        // Within a slot, 2 means same, 4 means different and 6 means static. An omitted text is
        // marked static. If the caller left the slot at zero, composer.changed(text) chooses
        // between 4 and 2. If the caller already set the slot, its value is kept.
        if (defaults and 1 != 0) {
            dirty = changed or 6
        } else if (changed and 0xe == 0) {
            dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
        }
        val modifierDefault = defaults and 2
        // modifier is slot 1, so its mask 0x70 covers bits 4 to 6. Static is 6 shifted left by 3,
        // giving 0x30; different gives 32 and same gives 16. Each later argument follows the same
        // pattern three bits higher.
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            dirty = dirty or
                if (restartComposer.changed(modifier)) 32 else 16
        }
        val maxLinesDefault = defaults and 4
        // maxLines is slot 2, covering bits 7 to 9: 0x180 is static, 256 is different and 128 is
        // same.
        if (maxLinesDefault != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or
                if (restartComposer.changed(maxLines)) 256 else 128
        }
        val textSuffixDefault = defaults and 8
        // The function-typed arguments (textSuffix, subtitlePrefix, onAction, leadingContent,
        // trailingContent) are compared with changedInstance. The plain values use changed.
        if (textSuffixDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            dirty = dirty or
                if (restartComposer.changedInstance(textSuffix)) 2048
                else 1024
        }
        val textDescriptionDefault = defaults and 0x10
        if (textDescriptionDefault != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0xe000 == 0) {
            dirty = dirty or
                if (restartComposer.changed(textDescription)) 16384 else 8192
        }
        val textSemanticsDefault = defaults and 0x20
        if (textSemanticsDefault != 0) {
            dirty = dirty or 0x30000
        } else if (changed and 0x70000 == 0) {
            dirty = dirty or
                if (restartComposer.changed(textSemantics)) 131072 else 65536
        }
        val headerTextDefault = defaults and 0x40
        if (headerTextDefault != 0) {
            dirty = dirty or 0x180000
        } else if (changed and 0x380000 == 0) {
            dirty = dirty or
                if (restartComposer.changed(headerText)) 1048576 else 524288
        }
        val headerSemanticsDefault = defaults and 0x80
        if (headerSemanticsDefault != 0) {
            dirty = dirty or 0xc00000
        } else if (changed and 0x1c00000 == 0) {
            dirty = dirty or
                if (restartComposer.changed(headerSemantics)) 8388608 else 4194304
        }
        val subtitleDefault = defaults and 0x100
        if (subtitleDefault != 0) {
            dirty = dirty or 0x6000000
        } else if (changed and 0xe000000 == 0) {
            dirty = dirty or
                if (restartComposer.changed(subtitle)) 67108864 else 33554432
        }
        val subtitleSemanticsDefault = defaults and 0x200
        if (subtitleSemanticsDefault != 0) {
            // subtitleSemantics is slot 9, the last slot of dirty, in bits 28 to 30. A full word
            // therefore uses bits 0 to 30.
            dirty = dirty or 0x30000000
        } else if (changed and 0x70000000 == 0) {
            dirty = dirty or
                if (restartComposer.changed(subtitleSemantics)) 536870912 else 268435456
        }
        val subtitlePrefixDefault = defaults and 0x400
        // subtitlePrefix opens dirty1 at slot 0, so its masks repeat those of text (0xe, 6, 4, 2).
        // Its defaults bit is 0x400 because it is argument 10 overall.
        if (subtitlePrefixDefault != 0) {
            dirty1 = changed1 or 6
        } else if (changed1 and 0xe == 0) {
            dirty1 = (if (restartComposer.changedInstance(subtitlePrefix)) 4 else 2) or changed1
        }
        // The default for height is computed during composition, so it is never marked static.
        // When height is omitted, the slot is set to same (16) so it cannot block skipping, and
        // the defaults block clears it afterwards. When height is passed, composer.changed(height)
        // decides.
        if (changed1 and 0x70 == 0) {
            dirty1 = dirty1 or
                if (defaults and 0x800 == 0 && restartComposer.changed(height)) 32 else 16
        }
        if (changed1 and 0x380 == 0) {
            // backgroundColor follows the same rule as height. The defaults bit 0x1000 forces same
            // (128) until the defaults block clears the slot.
            dirty1 = dirty1 or
                if (defaults and 0x1000 == 0 && restartComposer.changed(backgroundColor)) 256
                else 128
        }
        val paddedDefault = defaults and 0x2000
        if (paddedDefault != 0) {
            dirty1 = dirty1 or 0xc00
        } else if (changed1 and 0x1c00 == 0) {
            dirty1 = dirty1 or
                if (restartComposer.changed(padded)) 2048 else 1024
        }
        val actionOnRowDefault = defaults and 0x4000
        if (actionOnRowDefault != 0) {
            dirty1 = dirty1 or 0x6000
        } else if (changed1 and 0xe000 == 0) {
            dirty1 = dirty1 or
                if (restartComposer.changed(actionOnRow)) 16384 else 8192
        }
        val onActionDefault = defaults and 0x8000
        if (onActionDefault != 0) {
            dirty1 = dirty1 or 0x30000
        } else if (changed1 and 0x70000 == 0) {
            dirty1 = dirty1 or
                if (restartComposer.changedInstance(onAction)) 131072 else 65536
        }
        val enabledDefault = defaults and 0x10000
        if (enabledDefault != 0) {
            dirty1 = dirty1 or 0x180000
        } else if (changed1 and 0x380000 == 0) {
            dirty1 = dirty1 or
                if (restartComposer.changed(enabled)) 1048576 else 524288
        }
        // textColor is slot 7 of dirty1 and follows the same rule, with defaults bit 0x20000. When
        // it is omitted the slot is forced to same (4194304).
        if (changed1 and 0x1c00000 == 0) {
            dirty1 = dirty1 or
                if (defaults and 0x20000 == 0 && restartComposer.changed(textColor)) 8388608 else 4194304
        }
        val actionLabelDefault = defaults and 0x40000
        if (actionLabelDefault != 0) {
            dirty1 = dirty1 or 0x6000000
        } else if (changed1 and 0xe000000 == 0) {
            dirty1 = dirty1 or
                if (restartComposer.changed(actionLabel)) 67108864 else 33554432
        }
        val leadingContentDefault = defaults and 0x80000
        if (leadingContentDefault != 0) {
            dirty1 = dirty1 or 0x30000000
        } else if (changed1 and 0x70000000 == 0) {
            dirty1 = dirty1 or
                if (restartComposer.changedInstance(leadingContent)) 536870912 else 268435456
        }
        val trailingContentDefault = defaults and 0x100000
        // The else branch below keeps the caller's flags for trailingContent unchanged when they
        // are already known.
        var dirty2: Int
        if (trailingContentDefault != 0) {
            dirty2 = changed2 or 6
        } else if (changed2 and 0xe == 0) {
            dirty2 =
                changed2 or if (restartComposer.changedInstance(trailingContent)) 4 else 2
        } else {
            dirty2 = changed2
        }
        // textStartPadding is slot 1 of dirty2 and has a default computed during composition. Like
        // height, it is marked same (16) while omitted and cleared later.
        if (changed2 and 0x70 == 0) {
            dirty2 =
                dirty2 or if (defaults and 0x200000 == 0 && restartComposer.changed(textStartPadding)) 32 else 16
        }
        // The parameters are shadowed with vars so the defaults block can overwrite them. The
        // restart lambda at the end captures these vars, so a restart replays the resolved values
        // and not the caller's originals.
        var modifier = modifier
        var maxLines = maxLines
        var textSuffix = textSuffix
        var textDescription = textDescription
        var textSemantics = textSemantics
        var headerText = headerText
        var headerSemantics = headerSemantics
        var subtitle = subtitle
        var subtitleSemantics = subtitleSemantics
        var subtitlePrefix = subtitlePrefix
        var height = height
        var backgroundColor = backgroundColor
        var padded = padded
        var actionOnRow = actionOnRow
        var onAction = onAction
        var enabled = enabled
        var textColor = textColor
        var actionLabel = actionLabel
        var leadingContent = leadingContent
        var trailingContent = trailingContent
        var textStartPadding = textStartPadding
        // Masking with 0x5b6db6db keeps bit 0 and the low and high bit of every slot. Equality
        // with 306783378 (0x12492492) requires bit 0 to be clear and each slot to read low bit 1,
        // high bit 0, which is true of same (2) and static (6). One slot at 4 (different) fails
        // the test. dirty2 checks only its two slots, using 0x5b against 18.
        if (dirty and 0x5b6db6db == 306783378 &&
            dirty1 and 0x5b6db6db == 306783378 &&
            dirty2 and 0x5b == 18 && restartComposer.isSkipping()
        ) {
            // When skipping, the output of the previous composition stays as it is, and no default
            // or layout code runs.
            restartComposer.skipToGroupEnd()
        } else {
            // The defaults group is bracketed by startDefaults and endDefaults, so it can be
            // skipped as a unit on a restart.
            restartComposer.startDefaults()
            // Arguments the caller left out take their default values
            if (changed and 1 == 0 || restartComposer.isDefaultsInvalid()) {
                // Defaults are evaluated on an ordinary call, when bit 0 of changed is clear, or
                // when the composer reports the stored defaults invalid. A restart sets bit 0 and
                // goes to the else branch.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion
                }
                if (maxLinesDefault != 0) {
                    // The default of 1 limits the main text to one line. The subtitle is fixed at
                    // one line further down regardless.
                    maxLines = 1
                }
                if (textSuffixDefault != 0) {
                    textSuffix = null
                }
                if (textDescriptionDefault != 0) {
                    textDescription = null
                }
                if (textSemanticsDefault != 0) {
                    textSemantics = false
                }
                if (headerTextDefault != 0) {
                    headerText = null
                }
                if (headerSemanticsDefault != 0) {
                    headerSemantics = false
                }
                if (subtitleDefault != 0) {
                    subtitle = null
                }
                if (subtitleSemanticsDefault != 0) {
                    subtitleSemantics = false
                }
                if (subtitlePrefixDefault != 0) {
                    subtitlePrefix = null
                }
                if (defaults and 0x800 != 0) {
                    // The height default comes from valueOf(restartComposer,
                    // INotificationSideChannel).itemHeight(). The slot is then cleared to zero
                    // (uncertain), because this value was produced here and was never compared
                    // with an earlier one.
                    height = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                        restartComposer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).itemHeight()
                    dirty1 = dirty1 and 0x70.inv()
                }
                if (defaults and 0x1000 != 0) {
                    // The background default is read through values(...).background(), and the
                    // slot at bits 7 to 9 of dirty1 is cleared for the same reason as for height.
                    backgroundColor = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(
                        restartComposer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).background()
                    dirty1 = dirty1 and 0x380.inv()
                }
                if (paddedDefault != 0) {
                    padded = true
                }
                if (actionOnRowDefault != 0) {
                    actionOnRow = true
                }
                if (onActionDefault != 0) {
                    onAction = null
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if (defaults and 0x20000 != 0) {
                    // The textColor default comes from cancel(...).defaultText(), and its slot at
                    // bits 22 to 24 of dirty1 is cleared.
                    textColor = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.cancel(
                        restartComposer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).defaultText()
                    dirty1 = dirty1 and 0x1c00000.inv()
                }
                if (actionLabelDefault != 0) {
                    actionLabel = null
                }
                if (leadingContentDefault != 0) {
                    leadingContent = null
                }
                if (trailingContentDefault != 0) {
                    trailingContent = null
                }
                if (defaults and 0x200000 != 0) {
                    // The textStartPadding default is read from the same valueOf(...) result as
                    // height, and slot 1 of dirty2 is cleared.
                    textStartPadding = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                        restartComposer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).textStartPadding()
                    dirty2 = dirty2 and 0x70.inv()
                }
            } else {
                // On a restart with valid defaults, the stored defaults group is skipped, because
                // the vars already hold the resolved values brought in by the restart lambda. The
                // four composition-computed slots are still cleared exactly as in the first
                // branch, so dirty1 and dirty2 end up in the same state either way.
                restartComposer.skipToGroupEnd()
                if (defaults and 0x800 != 0) {
                    dirty1 = dirty1 and 0x70.inv()
                }
                if (defaults and 0x1000 != 0) {
                    dirty1 = dirty1 and 0x380.inv()
                }
                if (defaults and 0x20000 != 0) {
                    dirty1 = dirty1 and 0x1c00000.inv()
                }
                if (defaults and 0x200000 != 0) {
                    dirty2 = dirty2 and 0x70.inv()
                }
            }
            restartComposer.endDefaults()
            // Tracing starts only when a trace is already running. The matching traceEventEnd at
            // the end of this branch checks the same condition.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    -1669726691,
                    dirty,
                    dirty1,
                    "com.example.compose.components.list.BaseSingleLineListItem (BaseSingleLineListItem.kt:89)"
                )
            }
            // contentPadding is not a parameter. It is read fresh on every composition that is not
            // skipped and is passed to ContentLambda with the other values.
            val contentPadding = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                restartComposer,
                `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
            ).contentPadding()
            // A disabled row passes a null action onward, so both the row-level and the
            // trailing-column action blocks receive null when enabled is false.
            val enabledAction = if (enabled) onAction else null
            // The row body is wrapped by composableLambda under key -933948707, the same key
            // ContentLambda uses for its trace event. It is passed to MenuAdapter.cancelAll
            // together with the value from ListItemLocals.local().provides, with 56 as the changed
            // flags. dirty is handed on so the main text call can forward the slots for text and
            // maxLines.
            MenuAdapter.cancelAll(
                arrayOf(ListItemLocals.local().provides(ListItemProvidedValue.INSTANCE)),
                ComposableLambdas.composableLambda(
                    restartComposer,
                    -933948707,
                    true,
                    ContentLambda(
                        modifier,
                        height,
                        padded,
                        contentPadding,
                        backgroundColor,
                        actionOnRow,
                        enabled,
                        actionLabel,
                        enabledAction,
                        leadingContent,
                        textStartPadding,
                        headerText,
                        subtitle,
                        headerSemantics,
                        textColor,
                        textSemantics,
                        textDescription,
                        text,
                        dirty,
                        maxLines,
                        textSuffix,
                        subtitlePrefix,
                        subtitleSemantics,
                        trailingContent
                    )
                ) as Function2<Composer, Int, Unit>,
                restartComposer,
                56
            )
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }

        // endRestartGroup closes the group opened at the top. A restart is registered only when it
        // returns a scope.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart passes changed or 1. Setting bit 0 both fails the skip test and sends
            // the defaults step down the branch that reuses stored defaults. changed1, changed2
            // and defaults go through unchanged, so omitted arguments are still flagged static.
            scope.updateScope { scopeComposer: Composer, _: Int ->
                BaseSingleLineListItem(
                    text,
                    modifier,
                    maxLines,
                    textSuffix,
                    textDescription,
                    textSemantics,
                    headerText,
                    headerSemantics,
                    subtitle,
                    subtitleSemantics,
                    subtitlePrefix,
                    height,
                    backgroundColor,
                    padded,
                    actionOnRow,
                    onAction,
                    enabled,
                    textColor,
                    actionLabel,
                    leadingContent,
                    trailingContent,
                    textStartPadding,
                    scopeComposer,
                    ChangedFlags.update(changed or 1),
                    ChangedFlags.update(changed1),
                    ChangedFlags.update(changed2),
                    defaults
                )
            }
        }
    }

    /**
     * Holds a snapshot of every resolved argument plus the dirty word, and emits the whole row
     * each time it is invoked. It keeps no state between calls, so anything it draws must come in
     * through the constructor.
     */
    private class ContentLambda(
        private val modifier: Modifier?,
        private val height: Float,
        private val padded: Boolean,
        private val contentPadding: Float,
        private val backgroundColor: Long,
        private val actionOnRow: Boolean,
        private val enabled: Boolean,
        private val actionLabel: String?,
        private val enabledAction: (() -> Unit)?,
        private val leadingContent: ((Composer, Int) -> Unit)?,
        private val textStartPadding: Float,
        private val headerText: String?,
        private val subtitle: String?,
        private val headerSemantics: Boolean,
        private val textColor: Long,
        private val textSemantics: Boolean,
        private val textDescription: String?,
        private val text: String,
        private val dirty: Int,
        private val maxLines: Int,
        private val textSuffix: ((Composer, Int) -> Unit)?,
        private val subtitlePrefix: ((Composer, Int) -> Unit)?,
        private val subtitleSemantics: Boolean,
        private val trailingContent: ((Composer, Int) -> Unit)?,
    ) : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            // Masking with 0xb keeps bit 0 and the low and high bit of slot 0. A result of 2 means
            // the caller reports the input as same without forcing, so the body can be skipped if
            // the composer allows it.
            if (changed and 0xb == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        -933948707,
                        changed,
                        -1,
                        "com.example.compose.components.list.BaseSingleLineListItem.<anonymous> (BaseSingleLineListItem.kt:93)"
                    )
                }
                // The outer row fills the available width and takes the height that was resolved
                // by the caller or by the defaults step.
                val sizedModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 0.0f, 1, null), height)
                // contentPadding is wrapped by ViewCompat$Api26Impl.INotificationSideChannel so it
                // can serve as the remember key for the padding block below.
                val contentPaddingKey = `ViewCompat$Api26Impl`.INotificationSideChannel(contentPadding)
                composer.startReplaceableGroup(1157296644)
                ComposeTracing.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val contentPaddingChanged = composer.changed(contentPaddingKey)
                var paddingBlock = composer.rememberedValue()
                // The block is rebuilt only when the key changed or the slot is still empty on
                // first composition. Otherwise the stored object is reused, so the modifier built
                // from it stays identical between compositions.
                if (contentPaddingChanged || paddingBlock === Composer.Companion.emptyValue()) {
                    paddingBlock = `InternalRequestListener$4$3`(contentPadding)
                    composer.updateRememberedValue(paddingBlock)
                }
                composer.endReplaceableGroup()
                // The padded flag and the remembered padding block go to
                // ConditionalModifier.applyIf with the sized modifier. Its result is then combined
                // with backgroundColor by
                // MediaControllerCompat$TransportControlsApi24.INotificationSideChannel.
                val backgroundModifier = `MediaControllerCompat$TransportControlsApi24`.INotificationSideChannel(
                    ConditionalModifier.applyIf(sizedModifier, padded, paddingBlock as Function1<*, *>?),
                    backgroundColor,
                    null,
                    2,
                    null
                )
                composer.startReplaceableGroup(1618982084)
                ComposeTracing.sourceInformation(composer, "CC(remember)P(1,2,3):Composables.kt#9igjgp")
                // enabled is cast to Any so that changed takes the object overload. enabled,
                // actionLabel and enabledAction together key the row action block.
                val enabledChanged = composer.changed(enabled as Any)
                val actionLabelChanged = composer.changed(actionLabel)
                val actionChanged = composer.changed(enabledAction)
                var actionBlock = composer.rememberedValue()
                // Non-short-circuit or is used so that all three changed calls run on every
                // composition. Each call reads its own slot, and skipping one would shift the slot
                // reads that follow.
                if (enabledChanged or actionLabelChanged or actionChanged ||
                    actionBlock === Composer.Companion.emptyValue()
                ) {
                    actionBlock = `InternalRequestListener$4$1`(enabled, actionLabel, enabledAction)
                    composer.updateRememberedValue(actionBlock)
                }
                composer.endReplaceableGroup()
                // The row gets the action block with actionOnRow as its flag. The trailing column
                // later receives the opposite flag with its own block.
                val rowModifier = ConditionalModifier.applyIf(
                    backgroundModifier,
                    actionOnRow,
                    actionBlock as Function1<*, *>?
                )
                val rowAlignment = Alignment.Companion.rowAlignment()

                // Outer row
                composer.startReplaceableGroup(693286680)
                ComposeTracing.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
                // The measure policy is built from rowArrangement and rowAlignment. The changed
                // value 48 (0x30) marks slot 1, the alignment, as static.
                val rowPolicy = `MediaSessionCompat$ResultReceiverWrapper`.valueOf(
                    Arrangement.INSTANCE.rowArrangement(),
                    rowAlignment,
                    composer,
                    48
                )
                composer.startReplaceableGroup(-1323940314)
                ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                // The composite key hash, current locals, node factory and the materializer for
                // rowModifier are gathered before the node is opened, so they reflect this
                // position in the composition.
                val rowKeyHash = Composables.currentCompositeKeyHash(composer, 0)
                val rowLocals = composer.currentCompositionLocalMap()
                val rowFactory = ComposeUiNode.Companion.nodeFactory()
                val rowContent = LayoutMaterializer.materializerOf(rowModifier)
                // invalidApplier is called when the applier is not a NodeApplier.
                if (composer.applier() !is NodeApplier) {
                    Composables.invalidApplier()
                }
                // createNode is called only while inserting; on later compositions useNode reuses
                // the existing node. startReusableNode is balanced by the endNode that closes the
                // outer row near the end of invoke.
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater.wrap(composer)
                Updater.set(rowUpdater, rowPolicy, ComposeUiNode.Companion.setMeasurePolicy())
                Updater.set(rowUpdater, rowLocals, ComposeUiNode.Companion.setLocalMap())
                val rowSetKeyHash = ComposeUiNode.Companion.setKeyHash()
                // The key hash is written only on insertion or when it differs from the stored
                // one, which avoids repeating the update on every composition.
                if (rowUpdater.isInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.applyChange(rowKeyHash, rowSetKeyHash)
                }
                // The materializer built from rowModifier runs against this node before any
                // children are emitted.
                rowContent.invoke(SkippableUpdater.box(SkippableUpdater.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ComposeTracing.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo")
                val rowScope = RowScopeInstance.INSTANCE
                // The optional leading content sits in its own group, so having or not having
                // leading content changes only this group.
                composer.startReplaceableGroup(1322525997)
                if (leadingContent != null) {
                    leadingContent.invoke(composer, 0)
                }
                composer.endReplaceableGroup()
                // A weight of 1 with fill false lets the text column take the width that the
                // leading and trailing children leave over.
                val weightedModifier = rowScope.weight(Modifier.Companion, 1.0f, false)
                // This flag is true only when leadingContent is null, and it becomes the condition
                // for the start-padding block built from textStartPadding.
                val noLeadingContent = leadingContent == null
                val startPaddingKey = `ViewCompat$Api26Impl`.INotificationSideChannel(textStartPadding)
                composer.startReplaceableGroup(1157296644)
                ComposeTracing.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val startPaddingChanged = composer.changed(startPaddingKey)
                var startPaddingBlock = composer.rememberedValue()
                if (startPaddingChanged || startPaddingBlock === Composer.Companion.emptyValue()) {
                    startPaddingBlock = `InternalRequestListener$4$2`(textStartPadding)
                    composer.updateRememberedValue(startPaddingBlock)
                }
                composer.endReplaceableGroup()
                val columnModifier = ConditionalModifier.applyIf(
                    weightedModifier,
                    noLeadingContent,
                    startPaddingBlock as Function1<*, *>?
                )
                val columnAlignment = Alignment.Companion.columnAlignment()

                // Text column
                composer.startReplaceableGroup(-483455358)
                ComposeTracing.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo")
                // The text column's policy is built from columnArrangement and columnAlignment,
                // with the same flags value 48 as the outer row.
                val columnPolicy = `MediaSessionCompat$MediaSessionImplBase$MediaSessionStub`.cancelAll(
                    Arrangement.INSTANCE.columnArrangement(),
                    columnAlignment,
                    composer,
                    48
                )
                composer.startReplaceableGroup(-1323940314)
                ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                val columnKeyHash = Composables.currentCompositeKeyHash(composer, 0)
                val columnLocals = composer.currentCompositionLocalMap()
                val columnFactory = ComposeUiNode.Companion.nodeFactory()
                val columnContent = LayoutMaterializer.materializerOf(columnModifier)
                if (composer.applier() !is NodeApplier) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.wrap(composer)
                Updater.set(columnUpdater, columnPolicy, ComposeUiNode.Companion.setMeasurePolicy())
                Updater.set(columnUpdater, columnLocals, ComposeUiNode.Companion.setLocalMap())
                val columnSetKeyHash = ComposeUiNode.Companion.setKeyHash()
                if (columnUpdater.isInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.applyChange(columnKeyHash, columnSetKeyHash)
                }
                columnContent.invoke(SkippableUpdater.box(SkippableUpdater.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ComposeTracing.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo")

                // Optional header text
                composer.startReplaceableGroup(614470322)
                // The header and its remembered semantics block exist only when headerText is
                // non-null. The enclosing group keeps either case in one place.
                if (headerText != null) {
                    // Of the four padding values given, only the fourth, taken from
                    // headerBottomPadding(), is non-zero.
                    val headerPaddingModifier = `MediaSessionCompat$RegistrationCallback`.cancel(
                        Modifier.Companion,
                        0.0f,
                        0.0f,
                        0.0f,
                        `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                            composer,
                            `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                        ).headerBottomPadding(),
                        7,
                        null
                    )
                    composer.startReplaceableGroup(1157296644)
                    ComposeTracing.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                    val headerChanged = composer.changed(headerText)
                    var headerBlock = composer.rememberedValue()
                    if (headerChanged || headerBlock === Composer.Companion.emptyValue()) {
                        // The header block is rebuilt only when headerText changes, and
                        // headerSemantics decides whether applyIf is given the flag to use it.
                        headerBlock = `InternalRequestListener$4$4`(headerText)
                        composer.updateRememberedValue(headerBlock)
                    }
                    composer.endReplaceableGroup()
                    val headerModifier = ConditionalModifier.applyIf(
                        headerPaddingModifier,
                        headerSemantics,
                        headerBlock as Function1<*, *>?
                    )
                    val headerStyle = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.notify(
                        composer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).supportingStyle()
                    composer.startReplaceableGroup(614470869)
                    val headerColor: Long
                    // A disabled row draws the header in disabledText. An enabled row uses the
                    // textColor argument.
                    if (!enabled) {
                        headerColor = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(
                            composer,
                            `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                        ).disabledText()
                    } else {
                        headerColor = textColor
                    }
                    composer.endReplaceableGroup()
                    // The changed flags 0 and 0 leave every slot uncertain. 65528 (0xFFF8) sets
                    // bits 3 to 15, while bits 0, 1, 2 and 16 are clear. Those clear bits are the
                    // positions of the header text, modifier, color and headerStyle, the values
                    // actually supplied.
                    TextComposable.text(
                        headerText, headerModifier, headerColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, headerStyle, composer, 0, 0, 65528
                    )
                }
                composer.endReplaceableGroup()
                // The text row fills the width of the column, so the suffix sits directly after
                // the main text.
                val textRowModifier = SizeModifiers.fillWidth(Modifier.Companion, 0.0f, 1, null)
                val textRowAlignment = Alignment.Companion.rowAlignment()

                // Row holding the main text and its suffix
                composer.startReplaceableGroup(693286680)
                ComposeTracing.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
                val textRowPolicy = `MediaSessionCompat$ResultReceiverWrapper`.valueOf(
                    Arrangement.INSTANCE.rowArrangement(),
                    textRowAlignment,
                    composer,
                    48
                )
                composer.startReplaceableGroup(-1323940314)
                ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                val textRowKeyHash = Composables.currentCompositeKeyHash(composer, 0)
                val textRowLocals = composer.currentCompositionLocalMap()
                val textRowFactory = ComposeUiNode.Companion.nodeFactory()
                val textRowContent = LayoutMaterializer.materializerOf(textRowModifier)
                if (composer.applier() !is NodeApplier) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(textRowFactory)
                } else {
                    composer.useNode()
                }
                val textRowUpdater = Updater.wrap(composer)
                Updater.set(textRowUpdater, textRowPolicy, ComposeUiNode.Companion.setMeasurePolicy())
                Updater.set(textRowUpdater, textRowLocals, ComposeUiNode.Companion.setLocalMap())
                val textRowSetKeyHash = ComposeUiNode.Companion.setKeyHash()
                if (textRowUpdater.isInserting() || textRowUpdater.rememberedValue() != textRowKeyHash) {
                    textRowUpdater.updateRememberedValue(textRowKeyHash)
                    textRowUpdater.applyChange(textRowKeyHash, textRowSetKeyHash)
                }
                textRowContent.invoke(SkippableUpdater.box(SkippableUpdater.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ComposeTracing.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo")
                val textBaseModifier = Modifier.Companion
                composer.startReplaceableGroup(1618982084)
                ComposeTracing.sourceInformation(composer, "CC(remember)P(1,2,3):Composables.kt#9igjgp")
                // The semantics block for the main text is keyed on textSemantics, textDescription
                // and text. Again, non-short-circuit or keeps all three slot reads in place.
                val textSemanticsChanged = composer.changed(textSemantics as Any)
                val textDescriptionChanged = composer.changed(textDescription)
                val textChanged = composer.changed(text)
                var textSemanticsBlock = composer.rememberedValue()
                if (textSemanticsChanged or textDescriptionChanged or textChanged ||
                    textSemanticsBlock === Composer.Companion.emptyValue()
                ) {
                    textSemanticsBlock = `InternalRequestListener$4$5`(textSemantics, textDescription, text)
                    composer.updateRememberedValue(textSemanticsBlock)
                }
                composer.endReplaceableGroup()
                // The semantics block goes to NestedScrollingChildHelper.cancelAll with false and
                // the plain Modifier as the base.
                val semanticsModifier = NestedScrollingChildHelper.cancelAll(
                    textBaseModifier,
                    false,
                    textSemanticsBlock as Function1<*, *>?,
                    1,
                    null
                )
                composer.startReplaceableGroup(1157296644)
                ComposeTracing.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val textKeyChanged = composer.changed(text)
                var textBlock = composer.rememberedValue()
                if (textKeyChanged || textBlock === Composer.Companion.emptyValue()) {
                    // The second block, keyed only on text, is applied through applyIf under the
                    // textSemantics flag on top of the semantics modifier.
                    textBlock = `InternalRequestListener$4$9`(text)
                    composer.updateRememberedValue(textBlock)
                }
                composer.endReplaceableGroup()
                val textModifier = ConditionalModifier.applyIf(
                    semanticsModifier,
                    textSemantics,
                    textBlock as Function1<*, *>?
                )
                val textStyle = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.notify(
                    composer,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                ).mainStyle()
                val textColorValue: Long
                // The main text color comes from enabledText() or disabledText() depending on
                // enabled. Each branch opens its own group key (718134211 or 718134249), and the
                // single endReplaceableGroup after the if closes whichever one was opened.
                if (enabled) {
                    composer.startReplaceableGroup(718134211)
                    textColorValue = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(
                        composer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).enabledText()
                } else {
                    composer.startReplaceableGroup(718134249)
                    textColorValue = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(
                        composer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).disabledText()
                }
                composer.endReplaceableGroup()
                val textAlign = TextAlignment.Companion.defaultValue()
                val textOverflow = `ViewCompat$Api20Impl`.cancelAll.valueOf()
                // dirty and 0xe forwards the text slot as-is. The maxLines slot (bits 7 to 9,
                // 0x380) is shifted left by 3 to bits 10 to 12, which is slot 3 of the second word
                // and matches maxLines at argument 13. 0x30 marks slot 1 (argument 11, the
                // overflow) as static. In 54776, bits 0, 1, 2, 9, 11, 13 and 16 are clear: text,
                // modifier, color, alignment, overflow, maxLines and style.
                TextComposable.text(
                    text, textModifier, textColorValue, 0L, null, null, null, 0L, null,
                    TextAlignment.box(textAlign), 0L, textOverflow, false, maxLines, 0, null, textStyle, composer,
                    dirty and 0xe, ((dirty shl 3) and 0x1c00) or 0x30, 54776
                )
                // The suffix, when given, is emitted inside the text row after the main text, in
                // its own group.
                composer.startReplaceableGroup(614472261)
                if (textSuffix != null) {
                    textSuffix.invoke(composer, 0)
                }
                composer.endReplaceableGroup()
                // This closes the text row in reverse order of opening: source marker, content
                // group, node, layout group, then row group.
                ComposeTracing.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Optional subtitle row
                composer.startReplaceableGroup(1322528355)
                // The subtitle row wraps its height and fills the width. It is built only when
                // subtitle is non-null.
                if (subtitle != null) {
                    val subtitleRowModifier = SizeModifiers.fillWidth(
                        SizeModifiers.wrapHeight(Modifier.Companion, null, false, 3, null),
                        0.0f,
                        1,
                        null
                    )
                    val subtitleRowAlignment = Alignment.Companion.rowAlignment()
                    composer.startReplaceableGroup(693286680)
                    ComposeTracing.sourceInformation(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
                    val subtitleRowPolicy = `MediaSessionCompat$ResultReceiverWrapper`.valueOf(
                        Arrangement.INSTANCE.rowArrangement(),
                        subtitleRowAlignment,
                        composer,
                        48
                    )
                    composer.startReplaceableGroup(-1323940314)
                    ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                    val subtitleRowKeyHash = Composables.currentCompositeKeyHash(composer, 0)
                    val subtitleRowLocals = composer.currentCompositionLocalMap()
                    val subtitleRowFactory = ComposeUiNode.Companion.nodeFactory()
                    val subtitleRowContent = LayoutMaterializer.materializerOf(subtitleRowModifier)
                    if (composer.applier() !is NodeApplier) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.isInserting()) {
                        composer.createNode(subtitleRowFactory)
                    } else {
                        composer.useNode()
                    }
                    val subtitleRowUpdater = Updater.wrap(composer)
                    Updater.set(subtitleRowUpdater, subtitleRowPolicy, ComposeUiNode.Companion.setMeasurePolicy())
                    Updater.set(subtitleRowUpdater, subtitleRowLocals, ComposeUiNode.Companion.setLocalMap())
                    val subtitleRowSetKeyHash = ComposeUiNode.Companion.setKeyHash()
                    if (subtitleRowUpdater.isInserting() ||
                        subtitleRowUpdater.rememberedValue() != subtitleRowKeyHash
                    ) {
                        subtitleRowUpdater.updateRememberedValue(subtitleRowKeyHash)
                        subtitleRowUpdater.applyChange(subtitleRowKeyHash, subtitleRowSetKeyHash)
                    }
                    subtitleRowContent.invoke(SkippableUpdater.box(SkippableUpdater.wrap(composer)), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    ComposeTracing.sourceInformationMarkerStart(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo")
                    composer.startReplaceableGroup(-1596999801)
                    // The optional prefix is emitted before the subtitle text, inside the subtitle
                    // row.
                    if (subtitlePrefix != null) {
                        subtitlePrefix.invoke(composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The second padding value, from subtitleTopPadding(), is the only non-zero
                    // one, which puts space above the subtitle text.
                    val subtitlePaddingModifier = `MediaSessionCompat$RegistrationCallback`.cancel(
                        Modifier.Companion,
                        0.0f,
                        `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                            composer,
                            `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                        ).subtitleTopPadding(),
                        0.0f,
                        0.0f,
                        13,
                        null
                    )
                    composer.startReplaceableGroup(1157296644)
                    ComposeTracing.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                    val subtitleChanged = composer.changed(subtitle)
                    var subtitleBlock = composer.rememberedValue()
                    if (subtitleChanged || subtitleBlock === Composer.Companion.emptyValue()) {
                        // The subtitle block is rebuilt only when subtitle changes.
                        // subtitleSemantics decides whether applyIf is given the flag to use it.
                        subtitleBlock = `InternalRequestListener$4$10`(subtitle)
                        composer.updateRememberedValue(subtitleBlock)
                    }
                    composer.endReplaceableGroup()
                    val subtitleModifier = ConditionalModifier.applyIf(
                        subtitlePaddingModifier,
                        subtitleSemantics,
                        subtitleBlock as Function1<*, *>?
                    )
                    val subtitleStyle = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.notify(
                        composer,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).supportingStyle()
                    composer.startReplaceableGroup(-1596999212)
                    // As with the header, a disabled row uses disabledText and an enabled row uses
                    // the textColor argument.
                    val subtitleColor = if (!enabled) {
                        `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(
                            composer,
                            `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                        ).disabledText()
                    } else {
                        textColor
                    }
                    composer.endReplaceableGroup()
                    val subtitleAlign = TextAlignment.Companion.defaultValue()
                    val subtitleOverflow = `ViewCompat$Api20Impl`.cancelAll.valueOf()
                    // maxLines is fixed at 1 here. 3120 (0xC30) marks both the overflow slot
                    // (0x30) and the maxLines slot (0xC00) of the second word as static, because
                    // both are fixed at this call.
                    TextComposable.text(
                        subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null,
                        TextAlignment.box(subtitleAlign), 0L, subtitleOverflow, false, 1, 0, null, subtitleStyle,
                        composer, 0, 3120, 54776
                    )
                    // This closes the subtitle row in the same reverse order as the text row.
                    ComposeTracing.sourceInformationMarkerEnd(composer)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // This closes the group that holds the optional subtitle, whether or not the row
                // was built.
                composer.endReplaceableGroup()
                // The following ends close the text column: marker, content group, node, layout
                // group and column group.
                ComposeTracing.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Trailing column
                val trailingBaseModifier = SizeModifiers.fillHeight(Modifier.Companion, 0.0f, 1, null)
                // The trailing action block is keyed on actionLabel and enabledAction only.
                // enabled is already folded into enabledAction, which is null when the row is
                // disabled.
                composer.startReplaceableGroup(511388516)
                ComposeTracing.sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                val trailingLabelChanged = composer.changed(actionLabel)
                val trailingActionChanged = composer.changed(enabledAction)
                var trailingBlock = composer.rememberedValue()
                if (trailingLabelChanged or trailingActionChanged ||
                    trailingBlock === Composer.Companion.emptyValue()
                ) {
                    trailingBlock = `InternalRequestListener$4$6`(actionLabel, enabledAction)
                    composer.updateRememberedValue(trailingBlock)
                }
                composer.endReplaceableGroup()
                // The flag here is the negation of actionOnRow, so the row and the trailing column
                // always receive opposite flags for their action blocks.
                val trailingModifier = ConditionalModifier.applyIf(
                    trailingBaseModifier,
                    !actionOnRow,
                    trailingBlock as Function1<*, *>?
                )
                val trailingArrangement = Arrangement.INSTANCE.centeredArrangement()
                val trailingAlignment = Alignment.Companion.trailingAlignment()
                composer.startReplaceableGroup(-483455358)
                ComposeTracing.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo")
                // The flags value 54 (0x36) marks slots 0 and 1, arrangement and alignment, as
                // static. Elsewhere 48 (0x30) marks only slot 1.
                val trailingPolicy = `MediaSessionCompat$MediaSessionImplBase$MediaSessionStub`.cancelAll(
                    trailingArrangement,
                    trailingAlignment,
                    composer,
                    54
                )
                composer.startReplaceableGroup(-1323940314)
                ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                val trailingKeyHash = Composables.currentCompositeKeyHash(composer, 0)
                val trailingLocals = composer.currentCompositionLocalMap()
                val trailingFactory = ComposeUiNode.Companion.nodeFactory()
                // The trailing column's node follows the same open sequence as the other layouts:
                // applier check, reusable node, measure policy, locals and key hash.
                val trailingLayoutContent = LayoutMaterializer.materializerOf(trailingModifier)
                if (composer.applier() !is NodeApplier) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(trailingFactory)
                } else {
                    composer.useNode()
                }
                val trailingUpdater = Updater.wrap(composer)
                Updater.set(trailingUpdater, trailingPolicy, ComposeUiNode.Companion.setMeasurePolicy())
                Updater.set(trailingUpdater, trailingLocals, ComposeUiNode.Companion.setLocalMap())
                val trailingSetKeyHash = ComposeUiNode.Companion.setKeyHash()
                if (trailingUpdater.isInserting() || trailingUpdater.rememberedValue() != trailingKeyHash) {
                    trailingUpdater.updateRememberedValue(trailingKeyHash)
                    trailingUpdater.applyChange(trailingKeyHash, trailingSetKeyHash)
                }
                trailingLayoutContent.invoke(SkippableUpdater.box(SkippableUpdater.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ComposeTracing.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo")
                composer.startReplaceableGroup(1322530164)
                // The trailing content, when given, is the only child of the trailing column.
                if (trailingContent != null) {
                    trailingContent.invoke(composer, 0)
                }
                composer.endReplaceableGroup()
                // This closes the trailing column in reverse order of opening.
                ComposeTracing.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The remaining ends close the outer row opened at the start of invoke, balancing
                // its startReusableNode and both of its groups.
                ComposeTracing.sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Ends the trace event started at the top of invoke, under the same in-progress
                // check.
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            }
        }
    }
}
