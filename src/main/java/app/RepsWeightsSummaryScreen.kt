/*
 * Draws a workout summary screen through a low-level composer. An outer column node holds a header
 * box, with a back icon button and a title label, followed by a vertical scrolling list with one
 * row per summary entry. render opens nested groups and nodes on the composer and has to close
 * them in exact reverse order. The list callbacks supply each row's key (its index), its content
 * type and its body, and itemContent draws that body as a spacer plus a summary row. When the
 * composer hands back a restart handle, render registers a lambda that calls render again with the
 * same inputs.
 */
package app

// Screen listing the reps and weights of a finished workout, with a back button and a title.
object RepsWeightsSummaryScreen {
    // Branch counters woven through the code paths below; in each pair one value stays odd and the other even.
    private var screenTick = 1
    private var screenTock = 0
    private var listTick = 1
    private var listTock = 0
    private var keyTick = 1
    private var keyTock = 0
    private var indexKeyTick = 1
    private var indexKeyTock = 0
    private var contentTypeTick = 1
    private var contentTypeTock = 0
    private var itemTick = 1
    private var itemTock = 0
    private var restartTick = 1
    private var restartTock = 0

    /**
     * indexKeyTick is 1 when this block runs, so start is 104. indexKeyTock becomes 104, and the
     * even value lets initialisation finish.
     */
    init {
        val start = indexKeyTick + 103
        indexKeyTock = start % 128
        if (start % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Uses an item's position in the list as its key.
    private val indexKey: (Int, SummaryItem) -> Any = { index, item ->
        val enter = indexKeyTock + 1
        indexKeyTick = enter % 128
        if (enter % 2 == 0) {
            keyForIndex(index, item)
            throw NullPointerException()
        }
        val key = keyForIndex(index, item)
        indexKeyTock = (indexKeyTick + 107) % 128
        key
    }

    /**
     * Composes the whole screen into composer. changed carries per-parameter change bits from the
     * caller, and defaults marks omitted parameters. The restart lambda at the end calls this
     * function again, so it must stay re-runnable with the same arguments.
     */
    @JvmStatic
    fun render(
        summary: RepsWeightsSummary,
        onBack: () -> Unit,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val entry = screenTock + 85
        screenTick = entry % 128
        val screenComposer: UiComposer
        val columnModifier: UiModifier
        if (entry % 2 == 0) {
            screenComposer = composer.openRestartGroup(207984053)
            columnModifier = if ((defaults xor 2) == 0) modifier else UiModifier.Default
        } else {
            screenComposer = composer.openRestartGroup(207984053)
            // If bit 4 of defaults is set, the caller left modifier out and the column uses
            // UiModifier.Default. For example, defaults = 4 ignores modifier and defaults = 0 uses
            // it.
            columnModifier = if ((defaults and 4) == 0) modifier else UiModifier.Default
        }
        // traceStart here and traceEnd near the end are each guarded by isTracing, so nothing is
        // recorded while tracing is off.
        if (ComposeTrace.isTracing()) {
            val trace = screenTock + 5
            screenTick = trace % 128
            ComposeTrace.traceStart(
                207984053, changed, -1,
                "com.example.profile.post.workout.summary.repsweights.RepsAndWeightSummaryScreen (RepsAndWeightSummaryScreen.kt:32)"
            )
        }

        // Outer column
        screenComposer.openGroup(-483455358)
        ComposeTrace.sourceInfo(screenComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        // The column's measure policy stacks children from the top with the default column
        // alignment. It is computed before the layout node opens because it is assigned to that
        // node below.
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top(), Alignments.Defaults.columnAlignment(), screenComposer, 0)
        screenComposer.openGroup(-1323940314)
        ComposeTrace.sourceInfo(screenComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val columnKeyHash = ComposeNodes.keyHash(screenComposer, 0)
        val columnLocals = screenComposer.localsMap()
        val columnFactory = UiNode.Setters.factory()
        val columnContent = ModifierMaterializer.contentFor(columnModifier)
        // A node can be emitted only through a NodeApplier. Any other applier is reported before
        // the node is opened.
        if (screenComposer.nodeApplier() !is NodeApplier) {
            val check = screenTick + 63
            screenTock = check % 128
            ComposeNodes.reportInvalidApplier()
            screenTick = (screenTock + 101) % 128
        }
        screenComposer.openNode()
        // On first composition the composer is inserting, so a fresh node is built from the
        // factory. On later passes the existing node is reused and only its values are updated.
        if (screenComposer.inserting()) {
            screenComposer.insertNode(columnFactory)
        } else {
            screenComposer.reuseNode()
        }
        val columnUpdater = NodeUpdater.of(screenComposer)
        // The measure policy and composition locals are pushed onto the node through their
        // setters, before the key hash is handled.
        NodeUpdater.assign(columnUpdater, columnPolicy, UiNode.Setters.setPolicy())
        NodeUpdater.assign(columnUpdater, columnLocals, UiNode.Setters.setLocals())
        val setColumnKeyHash = UiNode.Setters.setKeyHash()
        // When a node is reused, the key hash is written only if it differs from the stored value,
        // so an unchanged recomposition skips the setter. On insert it is always stored and
        // applied.
        if (!columnUpdater.inserting()) {
            val check = screenTick + 77
            screenTock = check % 128
            if (check % 2 != 0) {
                columnUpdater.storedValue()
                throw NullPointerException()
            }
            if (columnUpdater.storedValue() != columnKeyHash) {
                columnUpdater.storeValue(columnKeyHash)
                columnUpdater.applyUpdate(columnKeyHash, setColumnKeyHash)
            }
        } else {
            columnUpdater.storeValue(columnKeyHash)
            columnUpdater.applyUpdate(columnKeyHash, setColumnKeyHash)
        }
        // The modifier's materialised content runs against a skippable wrapper of the same
        // composer before any child of the column is emitted.
        columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(screenComposer)), screenComposer, 0)
        screenComposer.openGroup(2058660585)
        ComposeTrace.markSource(screenComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope: ColumnContentScope = ColumnScopeValue
        val boxModifier = SizeModifiers.fillWithDefaults(
            BackgroundModifiers.withBackground(
                UiModifier.Default,
                AppTheme.colors(screenComposer, AppTheme.FLAGS).background().color(), null, 2, null
            ),
            0.0f, 1, null
        )

        // Header box with the back button and the title
        screenComposer.openGroup(733328855)
        ComposeTrace.sourceInfo(screenComposer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val boxPolicy = BoxLayouts.measurePolicy(Alignments.Defaults.boxAlignment(), false, screenComposer, 0)
        screenComposer.openGroup(-1323940314)
        ComposeTrace.sourceInfo(screenComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val boxKeyHash = ComposeNodes.keyHash(screenComposer, 0)
        val boxLocals = screenComposer.localsMap()
        val boxFactory = UiNode.Setters.factory()
        val boxContent = ModifierMaterializer.contentFor(boxModifier)
        if (screenComposer.nodeApplier() !is NodeApplier) {
            ComposeNodes.reportInvalidApplier()
        }
        screenComposer.openNode()
        if (screenComposer.inserting()) {
            val insert = screenTick + 87
            screenTock = insert % 128
            screenComposer.insertNode(boxFactory)
        } else {
            screenComposer.reuseNode()
        }
        val boxUpdater = NodeUpdater.of(screenComposer)
        NodeUpdater.assign(boxUpdater, boxPolicy, UiNode.Setters.setPolicy())
        NodeUpdater.assign(boxUpdater, boxLocals, UiNode.Setters.setLocals())
        val setBoxKeyHash = UiNode.Setters.setKeyHash()
        // The same compare-then-store rule as for the column applies: the key hash setter runs on
        // insert or when the hash has changed.
        if (!boxUpdater.inserting()) {
            val check = screenTick + 97
            screenTock = check % 128
            if (boxUpdater.storedValue() != boxKeyHash) {
                boxUpdater.storeValue(boxKeyHash)
                boxUpdater.applyUpdate(boxKeyHash, setBoxKeyHash)
            }
        } else {
            boxUpdater.storeValue(boxKeyHash)
            boxUpdater.applyUpdate(boxKeyHash, setBoxKeyHash)
        }
        boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(screenComposer)), screenComposer, 0)
        screenComposer.openGroup(2058660585)
        ComposeTrace.markSource(screenComposer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope: BoxContentScope = BoxScopeValue
        val backIcon = DrawableResources.drawables.ic_kd_chevron_left_zoomed_24dp
        val backDescription = ResourceText.load(StringResources.strings.a11y_back, screenComposer, 0)
        val buttonStyle = IconButtonStyle.GHOST
        val buttonSize = IconButtonSize.LARGE
        // onBack goes straight to the button as its click handler. (changed shr 3) and 0xe moves
        // the caller's change bits for onBack down to the lowest slot. For example, changed = 16
        // gives 16 shr 3 = 2, and 2 and 0xe = 2.
        IconButtons.render(
            backIcon, backDescription, null, null, IconButtonTone.SUBTLE, buttonStyle, null, buttonSize, null,
            false, onBack, screenComposer, 12804096, (changed shr 3) and 0xe, 844
        )
        // The title is aligned through the box scope, so it is positioned independently of the
        // back button that shares the box.
        val titleModifier = boxScope.align(UiModifier.Default, Alignments.Defaults.titleAlignment())
        val headline = AppTheme.typography(screenComposer, AppTheme.FLAGS).headline()
        val titleStyle = TypeScale.Style.resolve(
            arrayOf<Any?>(headline), 1666689651, -1666689650,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, headline) as Int
        ) as TextStyleValue
        // The title text is a fixed literal, not taken from summary or from string resources. Its
        // colour comes from the theme's main text colour.
        TextLabels.label(
            "Reps & Weights", titleModifier,
            AppTheme.colors(screenComposer, AppTheme.FLAGS).texts().main(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, screenComposer, 6, 0, 65528
        )
        // Closing runs in reverse of the opens above: source marker, content group, node, layout
        // group, then the box group. Adding or dropping any single call leaves the composer
        // unbalanced.
        ComposeTrace.endSourceMarker(screenComposer)
        screenComposer.closeGroup()
        screenComposer.closeNode()
        screenComposer.closeGroup()
        screenComposer.closeGroup()

        // Scrolling list of the summary entries
        val listContent: (ListContentScope) -> Unit = { listScope ->
            listTick = (listTock + 95) % 128
            val body = listTock + 3
            listTick = body % 128
            val entries = summary.entries() as List<*>
            val keyFunction: ((Int, SummaryItem) -> Any)? = indexKey
            val count = entries.size
            if (body % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            var itemKey: ((Int) -> Any)? = null
            if (keyFunction != null) {
                // A row's key comes from indexKey applied to the index and its entry, which yields
                // the index itself.
                itemKey = { index: Int ->
                    val enter = keyTick + 21
                    keyTock = enter % 128
                    if (enter % 2 != 0) {
                        entryKey(keyFunction, entries, index)
                        throw NullPointerException()
                    }
                    val key = entryKey(keyFunction, entries, index)
                    keyTick = (keyTock + 113) % 128
                    key
                }
            }
            listScope.items(
                count,
                itemKey,
                { index: Int ->
                    contentTypeTick = (contentTypeTock + 11) % 128
                    val type = contentTypeOf(entries, index)
                    val exit = contentTypeTick + 55
                    contentTypeTock = exit % 128
                    if (exit % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    type
                },
                TrackedLambdas.create(-1091073711, true,
                    { itemScope: ListItemScope, index: Int, itemComposer: UiComposer, itemChanged: Int ->
                        itemTick = (itemTock + 41) % 128
                        itemContent(entries, summary, itemScope, index, itemComposer, itemChanged)
                        val exit = itemTock + 119
                        itemTick = exit % 128
                        if (exit % 2 == 0) {
                            throw NullPointerException()
                        }
                    }) as (ListItemScope, Int, UiComposer, Int) -> Unit
            )
            ListItems.single(listScope, null, null, ScreenSingletons.shared.trailingContent(), 3, null)
            val exit = listTick + 53
            listTock = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = listTock + 25
            listTick = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // The list is a child of the outer column, placed after the header box and aligned through
        // the column scope.
        ScrollingLists.verticalList(
            columnScope.align(UiModifier.Default, Alignments.Defaults.listAlignment()), null,
            listContent, screenComposer, 0, 2
        )
        // The outer column closes in the same reverse order as the box: marker, content group,
        // node, layout group, column group.
        ComposeTrace.endSourceMarker(screenComposer)
        screenComposer.closeGroup()
        screenComposer.closeNode()
        screenComposer.closeGroup()
        screenComposer.closeGroup()
        if (ComposeTrace.isTracing()) {
            val trace = screenTock + 69
            screenTick = trace % 128
            ComposeTrace.traceEnd()
            if (trace % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Re-run this screen with the same arguments when it is recomposed
        val restartHandle = screenComposer.closeRestartGroup()
        // The handle's lambda calls render again with the same summary and onBack, the already
        // resolved modifier, the original defaults, and changed with bit 1 set.
        if (restartHandle != null) {
            restartHandle.scheduleRestart { nextComposer: UiComposer, _: Int ->
                restartTock = (restartTick + 69) % 128
                restartTick = (restartTock + 21) % 128
                render(summary, onBack, columnModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
                restartTick = (restartTock + 25) % 128
                val exit = restartTick + 41
                restartTock = exit % 128
                if (exit % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Returns the position as the key and ignores item. Keys are therefore unique within one list
     * but follow position: inserting an entry at the front shifts every later key by one.
     */
    private fun keyForIndex(index: Int, item: SummaryItem): Any {
        indexKeyTock = (indexKeyTick + 17) % 128
        val key: Int = index
        indexKeyTock = (indexKeyTick + 9) % 128
        return key
    }

    /**
     * Casts the entry at index to SummaryItem before passing it on. A non-SummaryItem entry throws
     * ClassCastException, and an out-of-range index throws IndexOutOfBoundsException.
     */
    private fun entryKey(keyFunction: (Int, SummaryItem) -> Any, entries: List<*>, index: Int): Any {
        keyTick = (keyTock + 83) % 128
        val key = keyFunction(index, entries[index] as SummaryItem)
        val exit = keyTick + 1
        keyTock = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return key
    }

    /**
     * Reads the entry only for its bounds check. The single return yields null, so every row
     * shares one content type.
     */
    private fun contentTypeOf(entries: List<*>, index: Int): Any? {
        val enter = contentTypeTick + 115
        contentTypeTock = enter % 128
        if (enter % 2 != 0) {
            entries[index]
            throw NullPointerException()
        }
        entries[index]
        val exit = contentTypeTick + 115
        contentTypeTock = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    // One list row: a spacer followed by the entry's summary row.
    private fun itemContent(
        entries: List<*>,
        summary: RepsWeightsSummary,
        itemScope: ListItemScope,
        index: Int,
        composer: UiComposer,
        changed: Int
    ) {
        // The lowest change slot (0xe) tracks itemScope and the next slot (0x70) tracks index,
        // following the same layout render uses for its own parameters.
        ComposeTrace.sourceInfo(composer, "C183@8439L26:LazyDsl.kt#428nma")
        // If the caller gave no status for itemScope, hasChanged decides it: 4 means changed and 2
        // means same.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.hasChanged(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The same applies to index when its slot is empty: 32 means changed and 16 means same.
        if ((changed and 0x70) == 0) {
            val check = itemTick + 121
            itemTock = check % 128
            if (check % 2 != 0) {
                composer.hasChangedInt(index)
                throw NullPointerException()
            }
            val indexBits: Int
            if (!composer.hasChangedInt(index)) {
                indexBits = 16
            } else {
                val current = itemTick
                itemTock = (current + 97) % 128
                itemTock = (current + 67) % 128
                indexBits = 32
            }
            dirty = dirty or indexBits
        }
        // The row is skipped only when the masked bits equal 146 = 2 + 16 + 128 and canSkip is
        // true. That requires both values to be unchanged plus bit 128 from the caller, so dirty =
        // 18 alone still recomposes.
        if ((dirty and 0x2db) == 146 && composer.canSkip()) {
            composer.skipGroup()
        } else {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(
                    -1091073711, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )
            }
            // The spacer before each entry uses the theme's item spacing, so a gap also appears
            // above the first row.
            val item = entries[index] as SummaryItem
            Spacers.space(
                SizeModifiers.withExtent(
                    UiModifier.Default,
                    AppTheme.dimensions(composer, AppTheme.FLAGS).itemSpacing()
                ),
                composer, 0
            )
            // Every row shares summary.rowConfig(), and only the entry passed in differs between
            // rows.
            SummaryRows.row(summary.rowConfig(), item, null, composer, 64, 4)
            if (ComposeTrace.isTracing()) {
                itemTick = (itemTock + 105) % 128
                ComposeTrace.traceEnd()
            }
        }
    }
}
