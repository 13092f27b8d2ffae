// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Picks GoalRow, ActionRow or EmptyRow according to the model's subtype, and skips the work when
 * the Compose runtime reports nothing changed.
 */
fun ManageGoalsItem(model: ManageGoalsItemModel, onClick: () -> Unit, modifier: Modifier?,
        composer: Composer?, changed: Int, defaultsChanged: Int)
{
    @Suppress(names = arrayOf("NAME_SHADOWING"))
        var modifier = modifier
    val restartComposer = composer!!
            .startRestartGroup(-1790288650)
    // Change flags: bits 1-3 model, 4-6 onClick, 7-9 modifier
    var dirty = changed
    // A set default bit means the argument was omitted, so its slot is marked static (6) and no
    // equality check is made.
    if (defaultsChanged and 1 != 0) {
        dirty = dirty or 6
    } else {
        if (changed and 14 == 0) {
            // Each slot gets 4 when the value differs from the last composition and 2 when it is
            // equal.
            dirty = dirty or (if (restartComposer.changed(model)) 4 else 2)
        }
    }
    if (defaultsChanged and 2 != 0) {
        dirty = dirty or 48
    } else {
        if (changed and 112 == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onClick)) 32 else 16)
        }
    }
    val modifierDefault = defaultsChanged and 4
    if (modifierDefault != 0) {
        dirty = dirty or 384
    } else {
        if (changed and 896 == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
        }
    }
    // The mask 731 keeps each slot's low two bits plus bit 0, so the body is skipped only if all
    // three slots read "unchanged" (2, 16, 128, summing to 146) and the composer allows skipping.
    if (dirty and 731 != 146 || !restartComposer.skipping) {
        if (modifierDefault != 0) {
            // An omitted modifier falls back to the empty Modifier.
            modifier = Modifier
        }
        if (isTraceInProgress()) {
            traceEventStart(
                    -1790288650, dirty, -1,
                    "com.example.goals.selectgoal.item.ManageGoalsItem (ManageGoalsItem.kt:10)"
            )
        }
        if (model is ManageGoalsItemModel.Goal) {
            restartComposer.startReplaceableGroup(-1077113499)
            GoalRow(
                    model, onClick, modifier, restartComposer,
                    dirty and 112 or (dirty and 896), 0
            )
            restartComposer.endReplaceableGroup()
        } else {
            if (model is ManageGoalsItemModel.Action) {
                restartComposer.startReplaceableGroup(-1077113314)
                ActionRow(
                        model, null, onClick, restartComposer,
                        dirty shl 3 and 896, 2
                )
                restartComposer.endReplaceableGroup()
            } else {
                if (model is ManageGoalsItemModel.Empty) {
                    restartComposer.startReplaceableGroup(-1077113161)
                    EmptyRow(null, restartComposer, 0, 1)
                    restartComposer.endReplaceableGroup()
                } else {
                    // Other subtypes still open and close a group, so every branch leaves the same
                    // group structure.
                    restartComposer.startReplaceableGroup(-1077113131)
                    restartComposer.endReplaceableGroup()
                }
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    val finalModifier = modifier
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // The lambda re-runs this function with the resolved modifier, and the extra bit 0 forces
        // the body to run.
        endRestartGroup.updateScope { composer, _ ->
            ManageGoalsItem(
                    model, onClick, finalModifier, composer,
                    updateChangedFlags(changed or 1), defaultsChanged
            )
        }
    }
}
