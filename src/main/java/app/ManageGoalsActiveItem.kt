/*
 * Draws one active goal row as a card through a hand-written composer protocol. It opens a restart
 * group and uses the changed and defaults bitmasks to work out which of its three arguments may
 * differ from the last composition. When nothing did, it skips the body; otherwise it renders
 * GoalItemCard with an ActiveItemContent as the card's inner content. After the group closes, the
 * restart scope receives a RestartActiveItem, which calls this function again with the captured
 * arguments. Each of the two private lambda classes keeps its own counters in its companion.
 */
package app

import o.FirebaseApp
import o.UndispatchedMarker

private var branchCount = 0
private var branchSeed = 1

fun ManageGoalsActiveItem(
    state: FirebaseApp.ProtoBufTypeBuilder,
    onClick: () -> Unit,
    action: ItemAction?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    // dirty starts as the caller's change bits and gains a three-bit field per argument: state in
    // bits 1–3, onClick in bits 4–6 and action in bits 7–9.
    var dirty = changed
    val unusedMod = 2 % 2
    val group = composer.beginRestartGroup(120677839)
    var onClickFlag = 4
    // With bit 0 of defaults set, state's field is filled with 6 without any comparison.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // state is compared with the stored value only when the caller left its field empty: 2
        // means unchanged, 4 means changed.
        dirty = (if (!group.hasChanged(state)) 2 else 4) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        if (group.hasChangedInstance(onClick)) {
            val next = branchSeed + 97
            branchCount = next % 128
            if (next % 2 == 0) {
                onClickFlag = 32
            }
        } else {
            // An unchanged onClick is recorded as 16, the unchanged value for bits 4–6.
            onClickFlag = 16
        }
        dirty = dirty or onClickFlag
    }
    // Bit 2 of defaults selects ItemAction.DEFAULT instead of the passed action. The substitution
    // waits until after the skip test, and meanwhile the field is marked 0x180 without a
    // comparison.
    val actionDefault = defaults and 4
    var currentAction: ItemAction?
    if (actionDefault != 0) {
        val next = branchCount + 113
        branchSeed = next % 128
        val parity = next % 2
        dirty = dirty or 0x180
        currentAction = action
    } else if ((changed and 0x380) == 0) {
        currentAction = action
        val actionFlag: Int
        // 256 records a changed action and 128 an unchanged one.
        if (group.hasChanged(action)) {
            actionFlag = 256
        } else {
            val next = branchCount + 1
            branchSeed = next % 128
            val parity = next % 2
            actionFlag = 128
        }
        dirty = dirty or actionFlag
    } else {
        currentAction = action
    }
    // Returning from this block skips the item body and goes straight to the restart scope.
    run body@{
        // Skips only when bit 0 is clear and every field holds its unchanged value: 2 + 16 + 128 =
        // 146. Bit 0 lies inside the 0x2db mask, so any dirty value with bit 0 set can never equal
        // 146.
        if ((dirty and 0x2db) == 146) {
            val next = branchCount + 85
            branchSeed = next % 128
            if (next % 2 == 0) {
                val skipping = group.canSkip()
                val trap = 61 / 0
                if (skipping) {
                    group.skipGroup()
                    return@body
                }
            } else if (group.canSkip()) {
                group.skipGroup()
                return@body
            }
        }
        if (actionDefault != 0) {
            val next = branchCount + 53
            branchSeed = next % 128
            if (next % 2 == 0) {
                val defaultAction = ItemAction.DEFAULT
                throw NullPointerException()
            }
            currentAction = ItemAction.DEFAULT
        }
        // When ChannelKtcollect1 returns true, this group's key, the dirty bits and the source
        // string go to findIgnoreUnknownProperties. getCertificatePinner runs under the same check
        // once the card is rendered.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val next = branchSeed + 47
            branchCount = next % 128
            if (next % 2 != 0) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    120677839, dirty, -1,
                    "com.calmevan.goals.selectgoal.item.ManageGoalsActiveItem (ManageGoalsActiveItem.kt:17)"
                )
                throw NullPointerException()
            }
            UndispatchedMarker.findIgnoreUnknownProperties(
                120677839, dirty, -1,
                "com.calmevan.goals.selectgoal.item.ManageGoalsActiveItem (ManageGoalsActiveItem.kt:17)"
            )
        }
        // The change bits for action and onClick are moved into GoalItemCard's own masks. Action's
        // bits 7–9 shifted left by 9 land in bits 16–18, so an unchanged action (128) becomes
        // 0x10000. onClick's bits 4–6 shifted right by 3 land in bits 1–3, so an unchanged onClick
        // (16) becomes 2.
        GoalItemCard.render(
            state.findIgnoreUnknownProperties(),
            state.accessgetALLcp(),
            state.setIconSize(),
            state.ProtoBufTypeBuilder(),
            ComposableLambdas.lambdaInstance(group, 633920167, true, ActiveItemContent(state)),
            currentAction,
            null,
            0.0f,
            false,
            false,
            onClick,
            group,
            ((dirty shl 9) and 0x70000) or 0x6000,
            (dirty shr 3) and 0xe,
            960
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // Closing the group returns the restart scope, or null when there is none; only a non-null
    // scope gets a restart lambda.
    val scope = group.finishRestartGroup()
    if (scope != null) {
        // The lambda keeps the caller's original changed and defaults, so a re-run repeats the
        // same default handling. It holds currentAction, which is ItemAction.DEFAULT if the body
        // substituted it.
        scope.setIconSize(RestartActiveItem(state, onClick, currentAction, changed, defaults))
    }
}

// Content shown inside the goal item card.
private class ActiveItemContent(
    private val state: FirebaseApp.ProtoBufTypeBuilder,
) : (ItemContentScope, UiComposer, Int) -> Unit {

    fun render(scope: ItemContentScope, composer: UiComposer, changed: Int) {
        val unusedMod = 2 % 2
        val entry = callSeed + 109
        callCount = entry % 128
        val entryParity = entry % 2
        val exit: Int
        // Skips when bit 4 of changed is set with bits 0 and 6 clear (0x51 masked down to 16) and
        // the composer allows it. Otherwise it renders the state's ProtoBufTypeBuilder() value
        // through ActiveGoalSummary, with the same ChannelKtcollect1-guarded calls as the outer
        // item.
        if ((changed and 0x51) == 16 && composer.canSkip()) {
            composer.skipGroup()
            exit = callSeed + 101
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    633920167, changed, -1,
                    "com.calmevan.goals.selectgoal.item.ManageGoalsActiveItem.<anonymous> (ManageGoalsActiveItem.kt:24)"
                )
            }
            ActiveGoalSummary.render(state.ProtoBufTypeBuilder(), null, composer, 0, 2)
            if (!UndispatchedMarker.ChannelKtcollect1()) {
                return
            }
            val next = callSeed + 5
            callCount = next % 128
            val nextParity = next % 2
            UndispatchedMarker.getCertificatePinner()
            exit = callSeed + 55
        }
        callCount = exit % 128
        val exitParity = exit % 2
    }

    /**
     * This is the entry point the card calls; the content scope is passed on to render, which does
     * not read it.
     */
    override fun invoke(scope: ItemContentScope, composer: UiComposer, changed: Int) {
        val unusedMod = 2 % 2
        val entry = callCount + 77
        callSeed = entry % 128
        val entryParity = entry % 2
        render(scope, composer, changed)
        if (entryParity == 0) {
            val trap = 52 / 0
        }
        val exit = callSeed + 43
        callCount = exit % 128
        val exitParity = exit % 2
    }

    companion object {
        private var callSeed = 1
        private var callCount = 0
    }
}

// Re-runs the item when its restart scope is invalidated.
private class RestartActiveItem(
    private val state: FirebaseApp.ProtoBufTypeBuilder,
    private val onClick: () -> Unit,
    private val action: ItemAction?,
    private val changed: Int,
    private val defaults: Int,
) : (UiComposer, Int) -> Unit {

    fun render(composer: UiComposer, force: Int) {
        val unusedMod = 2 % 2
        val entry = callSeed + 59
        callCount = entry % 128
        val entryParity = entry % 2
        // Re-enters ManageGoalsActiveItem with the captured arguments and the composer it is
        // given. Bit 0 of changed is set before ChangedFlags.update, and force is not forwarded.
        ManageGoalsActiveItem(state, onClick, action, composer, ChangedFlags.update(changed or 1), defaults)
        val exit = callSeed + 31
        callCount = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(composer: UiComposer, force: Int) {
        val unusedMod = 2 % 2
        val entry = callSeed + 45
        callCount = entry % 128
        if (entry % 2 != 0) {
            render(composer, force)
            throw NullPointerException()
        }
        render(composer, force)
    }

    companion object {
        private var callCount = 0
        private var callSeed = 1
    }
}
