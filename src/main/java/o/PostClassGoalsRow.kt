/*
 * Renders a full-width horizontal row of goal cards. `PostClassGoalsRow` opens a restart group and
 * builds a dirty mask from each argument's change state. It skips when every input is unchanged;
 * otherwise it resolves the modifier and chooses a spacing height. It remembers a
 * `GoalItemsContent`, which adds one `GoalItemSlot` per goal, and passes that content to
 * `GoalRowLayout.GoalRow`. `PostClassGoalsRowRestart` is registered on the restart scope so the
 * row can be re-run with the same arguments.
 */
package o

// Counters driving the parity checks below.
private var guardCounter = 0
private var guardOffset = 1

fun PostClassGoalsRow(
    item: ItemList<GoalItem>,
    enabled: Boolean,
    scale: Float,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val currentComposer = composer.startRestartGroup(1899495206)
    var enabledInvalid = 1
    // Changed bits per parameter: item, enabled, scale, modifier.
    if (defaults and 1 != 0) {
        // A defaulted parameter sets both of its state bits: 6 for item, 0x30 for enabled, 0x180
        // for scale and 0xc00 for modifier. The equality checks below (4, 32, 256) therefore never
        // treat a defaulted parameter as changed.
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        var next = guardCounter + 19
        guardOffset = next % 128
        val itemChanged: Int
        if (currentComposer.changed(item)) {
            next = guardOffset + 25
            guardCounter = next % 128
            itemChanged = if (next % 2 == 0) 4 else 2
        } else {
            itemChanged = 2
        }
        dirty = itemChanged or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        // Each non-defaulted parameter gets a changed or same code in its own three-bit slot:
        // enabled 32/16, scale 256/128, modifier 2048/1024.
        dirty = dirty or (if (currentComposer.changedBoolean(enabled)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        val next = guardOffset + 59
        guardCounter = next % 128
        if (next % 2 != 0) {
            currentComposer.changedFloat(scale)
            throw NullPointerException()
        }
        dirty = dirty or (if (currentComposer.changedFloat(scale)) 256 else 128)
    }
    val modifierDefaulted = defaults and 8
    var actualModifier: UiModifier?
    if (modifierDefaulted != 0) {
        dirty = dirty or 0xc00
        actualModifier = modifier
    } else if (changed and 0x1c00 == 0) {
        actualModifier = modifier
        dirty = dirty or (if (currentComposer.changed(modifier)) 2048 else 1024)
    } else {
        actualModifier = modifier
    }
    run content@{
        // 1170 equals 2 + 16 + 128 + 1024, meaning all four parameters report "same". Example: an
        // unchanged item, enabled flag, scale and modifier produce 1170, so the row is skipped
        // while the composer is skipping.
        if (dirty and 0x16db == 1170) {
            guardOffset = (guardCounter + 45) % 128
            if (currentComposer.skipping) {
                currentComposer.skipToGroupEnd()
                return@content
            }
        }
        // The default modifier is only substituted when the body runs. A skipped pass leaves
        // `actualModifier` as the argument passed in, possibly null.
        if (modifierDefaulted != 0) {
            val next = guardCounter + 35
            guardOffset = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            actualModifier = UiModifier as UiModifier
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1899495206,
                dirty,
                -1,
                "com.calmevan.postclass.summary.goal.PostClassGoalsRow (PostClassGoalsRow.kt:20)")
        }
        val arrangement = ItemArrangement
        val height: Float
        // Each height source sits in its own replaceable group with a distinct key, so switching
        // branches does not reuse the other branch's slots.
        if (LayoutInfoProvider.current(currentComposer, LayoutInfoProvider.STABILITY).isGoalRowVisible) {
            currentComposer.startReplaceableGroup(1378541900)
            val goalShape = ThemeDimensions.current(currentComposer, ThemeDimensions.STABILITY)
            height = GoalDimensions.dispatch(arrayOf<Any?>(goalShape), 856752498, -856752495,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, goalShape) as Int) as Float
        } else {
            currentComposer.startReplaceableGroup(1378541932)
            height = ThemeDimensions.current(currentComposer, ThemeDimensions.STABILITY).goalHeight
        }
        currentComposer.endReplaceableGroup()
        // The spacing is derived from the chosen height and then cast to the horizontal
        // arrangement that `GoalRow` expects.
        val spacing = arrangement.createTransitionAnimation(height)
        val rowModifier = SizeModifiers.fillMaxWidth(actualModifier, 0.0f, 1, null)
        val horizontalArrangement = spacing as ItemArrangement.Horizontal
        currentComposer.startReplaceableGroup(1378542002)
        // Each parameter that feeds the remembered content is marked invalid only when its dirty
        // slot holds the "changed" code.
        val itemInvalid = if (dirty and 0xe == 4) 1 else 0
        val scaleInvalid = if (dirty and 0x380 == 256) 1 else 0
        if (dirty and 0x70 == 32) {
            val next = guardCounter + 67
            guardOffset = next % 128
            if (next % 2 == 0) {
                enabledInvalid = 0
            }
        } else {
            enabledInvalid = 0
        }
        // The row content is remembered and rebuilt only when an input changed.
        var remembered = currentComposer.rememberedValue()
        run remember@{
            // The stored content is reused only when no input is invalid and a value was stored
            // before. A first composition always creates and stores a new `GoalItemsContent`.
            if ((itemInvalid or scaleInvalid or enabledInvalid) == 0) {
                guardOffset = (guardCounter + 27) % 128
                if (remembered !== UiComposer.Companion.empty) {
                    return@remember
                }
            }
            remembered = GoalItemsContent(item, scale, enabled)
            currentComposer.updateRememberedValue(remembered)
        }
        val itemsContent = remembered as Function1<*, *>
        currentComposer.endReplaceableGroup()
        GoalRowLayout.GoalRow(rowModifier,
            null,
            null,
            false,
            horizontalArrangement,
            null,
            null,
            false,
            itemsContent,
            currentComposer,
            0,
            238)
        if (ComposeTracing.isTraceInProgress()) {
            guardCounter = (guardOffset + 71) % 128
            ComposeTracing.traceEventEnd()
        }
    }
    // `endRestartGroup` returns null when there is nothing to restart. Otherwise the restart
    // lambda captures the original changed and defaults values, so defaulted parameters are
    // resolved again on restart.
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        val restartModifier = actualModifier
        restartScope.updateScope(PostClassGoalsRowRestart(item, enabled, scale, restartModifier, changed, defaults))
    }
}

// Adds one lazy-row entry per goal.
private class GoalItemsContent(
    private val item: ItemList<GoalItem>,
    private val scale: Float,
    private val enabled: Boolean
) : Function1<LazyItemsScope, Unit> {

    override fun invoke(scope: LazyItemsScope) {
        val next = guardOffset + 65
        guardCounter = next % 128
        addItems(scope)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Every goal gets an entry keyed by its id, and each entry shares the row's scale and enabled
     * flag. An empty list adds no entries.
     */
    fun addItems(scope: LazyItemsScope) {
        var next = guardOffset + 107
        guardCounter = next % 128
        val goals = item as Iterable<GoalItem>
        val goalScale = scale
        val goalEnabled = enabled
        val iterator = goals.iterator()
        next = guardCounter + 115
        guardOffset = next % 128
        while (iterator.hasNext()) {
            val goal = iterator.next()
            // The slot lambda uses the same key as `GoalItemSlot`'s trace event.
            LazyItems.item(scope,
                goal.id,
                null,
                ComposableLambdas.lambdaInstance(-1265298463, true,
                    GoalItemSlot(goal, goalScale, goalEnabled)) as Function3<*, *, *, *>,
                2,
                null)
        }
    }

    companion object {
        private var guardCounter = 0
        private var guardOffset = 1
    }
}

// Recomposes the row with the same arguments.
private class PostClassGoalsRowRestart(
    private val item: ItemList<GoalItem>,
    private val enabled: Boolean,
    private val scale: Float,
    private val modifier: UiModifier?,
    private val changed: Int,
    private val defaults: Int
) : Function2<UiComposer, Int, Unit> {

    /**
     * The recorded changed mask passes through `RecomposeFlags.updateChangedFlags` before being
     * handed back to `PostClassGoalsRow`. The `force` argument is not read.
     */
    fun recompose(composer: UiComposer, force: Int) {
        val next = guardOffset + 105
        guardCounter = next % 128
        if (next % 2 != 0) {
            PostClassGoalsRow(item, enabled, scale, modifier, composer,
                RecomposeFlags.updateChangedFlags(changed and 1), defaults)
        } else {
            PostClassGoalsRow(item, enabled, scale, modifier, composer,
                RecomposeFlags.updateChangedFlags(changed or 1), defaults)
        }
    }

    override fun invoke(composer: UiComposer, force: Int) {
        var next = guardOffset + 55
        guardCounter = next % 128
        recompose(composer, force)
        next = guardOffset + 1
        guardCounter = next % 128
    }

    companion object {
        private var guardCounter = 0
        private var guardOffset = 1
    }
}
