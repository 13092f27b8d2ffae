/*
 * Renders a block-confirmation modal by resolving localized title and description strings and
 * forwarding everything to BlockConfirmationModal. The function first builds a dirty mask of
 * per-parameter change bits, then either skips the whole group or fills in defaults and draws.
 * Afterwards it registers a scope that can re-run it with the same arguments.
 */
package moderation

import o.CompositionTracing
import o.EMPTY
import o.UiModifier

fun BlockConfirmationModalContent(
    maxWidth: String,
    revealButtonExpanded: Float,
    modifier: UiModifier?,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    `$composer`: UiComposer,
    `$changed`: Int,
    `$default`: Int
) {
    // Each parameter owns three bits of the changed mask; a set bit in the default mask means "use the default value".
    var dirty = `$changed`
    val composer = `$composer`.startGroup(1090337846)
    // Example for the first slot: a default bit forces 6; otherwise, when the caller left the slot
    // empty, the composer is asked and the slot becomes 4 if the value changed or 2 if it did not.
    if ((`$default` and 1) != 0) {
        dirty = `$changed` or 6
    } else if ((`$changed` and 0xe) == 0) {
        dirty = (if (composer.hasChanged(maxWidth)) 4 else 2) or `$changed`
    }
    if ((`$default` and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((`$changed` and 0x70) == 0) {
        dirty = dirty or (if (composer.hasChanged(revealButtonExpanded)) 32 else 16)
    }
    val modifierDefault = `$default` and 4
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((`$changed` and 0x380) == 0) {
        dirty = dirty or (if (composer.hasChanged(modifier)) 256 else 128)
    }
    val enabledDefault = `$default` and 8
    var enabledValue = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((`$changed` and 0x1c00) == 0) {
        dirty = dirty or (if (composer.hasChanged(enabled)) 2048 else 1024)
    }
    val onClickDefault = `$default` and 0x10
    var onClickValue = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((`$changed` and 0xe000) == 0) {
        dirty = dirty or (if (composer.hasInstanceChanged(onClick)) 16384 else 8192)
    }
    val onDismissDefault = `$default` and 0x20
    var onDismissValue = onDismiss
    if (onDismissDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((`$changed` and 0x70000) == 0) {
        dirty = dirty or (if (composer.hasInstanceChanged(onDismiss)) 131072 else 65536)
    }
    // Skipping happens only when every slot reads as unchanged and the composer allows it; the
    // defaults below are then never applied.
    if ((0x5b6db and dirty) == 74898 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifierValue = UiModifier.EMPTY
        }
        if (enabledDefault != 0) {
            enabledValue = false
        }
        if (onClickDefault != 0) {
            onClickValue = {}
        }
        if (onDismissDefault != 0) {
            onDismissValue = {}
        }
        if (CompositionTracing.isTraceActive()) {
            CompositionTracing.traceStart(
                1090337846, dirty, -1,
                "com.example.moderation.blockconfirmation.BlockConfirmationModalContent (BlockConfirmationModalContent.kt:17)"
            )
        }
        // The title is the block template formatted with maxWidth as its only argument, so
        // maxWidth's change bits are not forwarded below.
        val title = ResourceStrings.formatString(
            ModerationResources.string.block_template,
            arrayOf<Any?>(maxWidth), composer, 64
        )
        val description = ResourceStrings.getString(CommonResources.string.block_description, composer, 0)
        val block = ModerationResources.string.block
        val shifted = dirty shl 6
        // BlockConfirmationModal takes title and description first, so each forwarded slot moves
        // up: revealButtonExpanded shifts by 3 into the third slot (0x70 becomes 0x380), and
        // modifier, enabled, onClick and onDismiss shift by 6 into slots five to eight. The block
        // string gets zero bits.
        BlockConfirmationModalKt.BlockConfirmationModal(
            title, description, revealButtonExpanded, block, modifierValue, enabledValue,
            onClickValue, onDismissValue, composer,
            ((dirty shl 3) and 0x380) or (0xe000 and shifted) or (0x70000 and shifted) or
                (0x380000 and shifted) or (shifted and 0x1c00000),
            0
        )
        if (CompositionTracing.isTraceActive()) {
            CompositionTracing.traceEnd()
        }
    }
    val scope = composer.endGroup()
    if (scope != null) {
        // The values captured here have defaults already filled in, so a re-run passes the
        // resolved arguments together with the original default mask.
        val finalModifier = modifierValue
        val finalEnabled = enabledValue
        val finalOnClick = onClickValue
        val finalOnDismiss = onDismissValue
        // Re-runs this content with the same arguments when the scope is invalidated.
        scope.updateScope { nextComposer: UiComposer, _: Int ->
            BlockConfirmationModalContent(
                maxWidth, revealButtonExpanded, finalModifier, finalEnabled, finalOnClick, finalOnDismiss,
                nextComposer, RecomposeFlags.updateChangedFlags(`$changed` or 1), `$default`
            )
        }
    }
}
