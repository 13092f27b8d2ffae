/*
 * Shows a modal status dialog: the body prints the current value of an observable string under a
 * "State:" heading, and a single button calls the dismiss callback. StatusDialog builds the dialog
 * shell and passes two composable lambdas to alertDialog. StatusDialogContent supplies the button
 * area as a column holding one padded row, and StatusText supplies the formatted text. All three
 * take a UiComposer and an Int of change flags, and each skips its work when the flags and the
 * composer both report nothing changed. StatusDialog also registers itself to be re-run with the
 * same arguments when its scope is invalidated.
 */
package o

@Suppress("UNCHECKED_CAST")
fun StatusDialog(
    statusText: ObservableValue<String>,
    onDismiss: Function0<Unit>,
    parentComposer: UiComposer,
    flags: Int
) {
    // i starts as the caller's flags and gains bits for each parameter whose state the caller left
    // unknown.
    var i = flags
    val composer = parentComposer.startRestartGroup(-887937406)

    // When the bits in mask 14 are clear, the composer is asked about statusText: 4 marks it
    // changed and 2 marks it the same.
    if ((flags and 14) == 0) {
        i = i or if (composer.changed(statusText)) 4 else 2
    }

    // The same check applies to onDismiss through changedInstance, which compares the instance: 32
    // marks it changed and 16 marks it the same.
    if ((flags and 112) == 0) {
        i = i or if (composer.changedInstance(onDismiss)) 32 else 16
    }

    // The body is skipped only when i masked with 91 is exactly 18 and the composer is skipping.
    // For example, caller flags of 0 with both parameters unchanged give i = 2 or 16 = 18, and 18
    // and 91 = 18, so the body is skipped.
    if ((i and 91) != 18 || !composer.isSkipping()) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                -887937406,
                i,
                -1, "com.example.membership.inapppurchases.dev.ui.StatusDialog (StatusDialog.kt:37)"
            )
        }
        // The background colour is passed to alertDialog; usePlatformDefaultWidth is turned off in
        // the options passed alongside it.
        val backgroundColor = ColorValues.dialogBackground()

        val properties = DialogOptions(usePlatformDefaultWidth = false)

        // Side padding comes from the theme's horizontalInset, and the content is clipped to
        // corners of 16dp.
        val dialogModifier = UiModifier
            .paddingSymmetric(AppTheme.dimensions(composer, AppTheme.stableFlags).horizontalInset())
            .wrapHeight()
            .fillWidth()
            .clipTo(RoundedShapes.roundedCorners(DpUnits.dp(16f)))

        // The dismiss callback is remembered and only recreated when onDismiss changes
        composer.startReplaceableGroup(-1774059451)

        // This is true only when the changedInstance check set 32, meaning onDismiss is a new
        // instance. Together with the empty-slot check below, it also makes the first composition
        // store a wrapper.
        val bool = (i and 112) == 32

        var function2 = composer.rememberedValue()

        if (bool || function2 === UiComposer.emptyValue()) {
            // The wrapper calls through to the captured onDismiss. It has to be replaced whenever
            // onDismiss changes, or it would keep calling the old callback.
            function2 = { onDismiss.invoke() }
            composer.updateRememberedValue(function2)
        }

        composer.endReplaceableGroup()

        // In argument order, alertDialog gets the remembered dismiss wrapper, the button area, the
        // modifier, the title from titleContent and then the status text.
        AlertDialogs.alertDialog(
            function2 as Function0<Unit>,
            ComposableLambdas.composableLambda(
                composer,
                -504113974,
                true,
                { content: UiComposer, contentFlags: Int ->
                    StatusDialogContent(content, contentFlags, onDismiss)
                }
            ) as Function2<UiComposer, Int, Unit>,
            dialogModifier,
            StatusDialogLambdas.titleContent(),
            ComposableLambdas.composableLambda(
                composer,
                -1926191923,
                true,
                { content: UiComposer, contentFlags: Int ->
                    StatusText(content, contentFlags, statusText)
                }
            ) as Function2<UiComposer, Int, Unit>,
            null,
            backgroundColor,
            0L,
            properties,
            composer,
            100690992,
            160
        )

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        // Skipping still consumes the group opened by startRestartGroup, so endRestartGroup below
        // stays paired with it.
        composer.skipToGroupEnd()
    }

    // endRestartGroup can return null; the safe call then registers no restart lambda. The restart
    // passes the original flags with bit 1 added.
    val invocation = composer.endRestartGroup()

    // Re-runs this dialog with the same arguments when its scope is invalidated
    invocation?.updateScope(
        { deps: UiComposer, changed: Int ->
            StatusDialog(
                statusText,
                onDismiss,
                deps, ChangedFlags.updateChangedFlags(flags or 1)
            )
        }
    )
}

/**
 * Builds the button area: a top-arranged, start-aligned Column containing a Row padded by 16dp
 * with its children vertically centred, which in turn contains one full-width button.
 */
private fun StatusDialogContent(
    interp: UiComposer, flag: Int, onDismiss: Function0<Unit>
) {
    // Here the work is skipped only when flag and 11 equals 2 and the composer is skipping; any
    // other value emits the layout again.
    if ((flag and 11) != 2 || !interp.isSkipping()) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                -504113974,
                flag,
                -1, "com.example.membership.inapppurchases.dev.ui.StatusDialog.<anonymous> (StatusDialog.kt:67)"
            )
        }
        val verticalArrangement = Arrangements.top()

        // Column holding the button row
        interp.startReplaceableGroup(-483455358)
        ComposeTracing.sourceInformation(
            interp,
            "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        val columnModifier = UiModifier
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(
            verticalArrangement,
            LayoutAlignment.start(),
            interp,
            6
        )
        interp.startReplaceableGroup(-1323940314)
        ComposeTracing.sourceInformation(
            interp,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val columnKeyHash = ComposeNodes.currentCompositeKeyHash(interp, 0)
        val columnLocals = interp.currentCompositionLocalMap()
        val columnFactory = UiNode.nodeFactory()
        val columnMaterializer = Materializers.materializerOf(columnModifier)
        // Emitting a node requires a NodeApplier; any other applier is reported through
        // invalidApplier before a node is created.
        if (interp.applier() !is NodeApplier) {
            ComposeNodes.invalidApplier()
        }
        interp.startReusableNode()
        // On first insertion a node is built from the factory; on recomposition the node already
        // at this position is reused.
        if (interp.isInserting()) {
            interp.createNode(columnFactory)
        } else {
            interp.useNode()
        }
        val columnUpdater = Updaters.updaterOf(interp)
        Updaters.set(columnUpdater, columnPolicy, UiNode.setMeasurePolicy())
        Updaters.set(columnUpdater, columnLocals, UiNode.setCompositionLocals())
        val setColumnKeyHash = UiNode.setCompositeKeyHash()
        // The key hash is written only on insertion or when the stored value differs, so an
        // unchanged hash causes no node update.
        if (columnUpdater.isInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.applyUpdate(columnKeyHash, setColumnKeyHash)
        }
        // The materializer applies columnModifier to the column node before its children are
        // emitted.
        columnMaterializer.invoke(NodeUpdater.box(NodeUpdater.wrap(interp)), interp, 0)
        interp.startReplaceableGroup(2058660585)
        ComposeTracing.sourceInformationMarkerStart(interp, 276693656, "C79@3979L9:Column.kt#2w3rfo")

        // Row holding the dismiss button
        val rowModifier = UiModifier.paddingAll(DpUnits.dp(16f))
        val horizontalArrangement = Arrangements.start()
        interp.startReplaceableGroup(693286680)
        ComposeTracing.sourceInformation(
            interp,
            "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo"
        )
        val rowPolicy = RowLayouts.rowMeasurePolicy(
            horizontalArrangement,
            LayoutAlignment.centerVertically(),
            interp,
            6
        )
        interp.startReplaceableGroup(-1323940314)
        ComposeTracing.sourceInformation(
            interp,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val rowKeyHash = ComposeNodes.currentCompositeKeyHash(interp, 0)
        val rowLocals = interp.currentCompositionLocalMap()
        val rowFactory = UiNode.nodeFactory()
        // The row's materializer carries the 16dp padding from rowModifier.
        val rowMaterializer = Materializers.materializerOf(rowModifier)
        if (interp.applier() !is NodeApplier) {
            ComposeNodes.invalidApplier()
        }
        interp.startReusableNode()
        if (interp.isInserting()) {
            interp.createNode(rowFactory)
        } else {
            interp.useNode()
        }
        val rowUpdater = Updaters.updaterOf(interp)
        Updaters.set(rowUpdater, rowPolicy, UiNode.setMeasurePolicy())
        Updaters.set(rowUpdater, rowLocals, UiNode.setCompositionLocals())
        val setRowKeyHash = UiNode.setCompositeKeyHash()
        if (rowUpdater.isInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.applyUpdate(rowKeyHash, setRowKeyHash)
        }
        rowMaterializer.invoke(NodeUpdater.box(NodeUpdater.wrap(interp)), interp, 0)
        interp.startReplaceableGroup(2058660585)
        ComposeTracing.sourceInformationMarkerStart(interp, -326681643, "C92@4661L9:Row.kt#2w3rfo")

        // buttonBackground is the only colour given explicitly; the remaining colour arguments are
        // 0L.
        val buttonColors = ButtonStyleDefaults.buttonColors(
            ColorValues.buttonBackground(),
            0L,
            0L,
            0L,
            interp,
            ButtonStyleDefaults.stableFlags shl 12,
            14
        )
        // Height comes from the theme's controlHeight, and side padding from the same
        // horizontalInset the dialog itself uses.
        val buttonModifier = UiModifier
            .fillWidth()
            .paddingSymmetric(AppTheme.dimensions(interp, AppTheme.stableFlags).horizontalInset())
            .clipTo(RoundedShapes.roundedCornersOf(CornerSizes.cornerSize(DpUnits.dp(16f))))
            .withHeight(AppTheme.dimensions(interp, AppTheme.stableFlags).controlHeight())
        // The button receives onDismiss itself, not the remembered wrapper from StatusDialog. Its
        // label comes from buttonContent.
        Buttons.button(
            onDismiss,
            buttonModifier,
            false,
            null,
            null,
            null,
            null,
            buttonColors,
            null,
            StatusDialogLambdas.buttonContent(),
            interp,
            805306368,
            380
        )

        // These calls close in reverse order of the starts above: first the row's marker, group,
        // node and outer groups, then the column's. Breaking this pairing would leave the
        // composer's groups unbalanced.
        ComposeTracing.sourceInformationMarkerEnd(interp)
        interp.endReplaceableGroup()
        interp.endNode()
        interp.endReplaceableGroup()
        interp.endReplaceableGroup()
        ComposeTracing.sourceInformationMarkerEnd(interp)
        interp.endReplaceableGroup()
        interp.endNode()
        interp.endReplaceableGroup()
        interp.endReplaceableGroup()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        interp.skipToGroupEnd()
    }
}

/**
 * Renders the body text: the observable's current value passed through statusText, coloured with
 * statusTextColor, styled from the app typography and placed 64dp below the top.
 */
private fun StatusText(
    interp: UiComposer, flag: Int, statusText: ObservableValue<String>
) {
    if ((flag and 11) != 2 || !interp.isSkipping()) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                -1926191923,
                flag,
                -1, "com.example.membership.inapppurchases.dev.ui.StatusDialog.<anonymous> (StatusDialog.kt:56)"
            )
        }
        // The current value is read every time this body runs. For a value of Ready, the text is
        // State:, a line break, Ready, and a trailing line break.
        val text = statusText(statusText.currentValue())
        val textColor = ColorValues.statusTextColor()
        val typography = AppTheme.typography(interp, AppTheme.stableFlags)
        // The result of dispatch is cast to TextStyleSpec; any other type throws
        // ClassCastException here.
        val textStyle = TypographySet.dispatch(
            arrayOf<Any>(typography),
            315919322,
            -315919322,
            System.identityHashCode(typography)
        ) as TextStyleSpec
        TextViews.text(
            text,
            UiModifier.paddingEdges(top = DpUnits.dp(64f)).wrapHeight(),
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(TextAlignment.alignValue()),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            interp,
            48,
            0,
            65016
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        interp.skipToGroupEnd()
    }
}

/**
 * This public formatter is used by StatusText. Kotlin string concatenation renders a null argument
 * as the word null, so null input gives State:, a line break, null and a line break.
 */
fun statusText(statusText: String?): String {
    return "State:\n" + statusText + "\n"
}
