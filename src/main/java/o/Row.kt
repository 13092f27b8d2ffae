/*
 * Emits a row node during composition. It records in a bit mask which arguments changed and skips
 * all work when none did. Otherwise it fills in defaulted arguments, creates or reuses the node,
 * and pushes the modifier and both alignments into it. It then runs the content lambda and
 * registers itself to be called again with the same arguments.
 */
package o

import androidx.glance.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

fun Row(
    modifier: GlanceModifier?,
    horizontalAlignment: Int,
    verticalAlignment: Int,
    content: (RowScope, Composer, Int) -> Unit,
    parentComposer: Composer,
    changed: Int,
    default: Int,
) {
    var modifier = modifier
    var horizontalAlignment = horizontalAlignment
    var verticalAlignment = verticalAlignment
    val composer = parentComposer.cancelAll(-1618370649)
    setPopupCallback.valueOf(
        composer,
        "C(Row)P(2,1:androidx.glance.layout.Alignment.Horizontal,3:androidx.glance.layout.Alignment.Vertical)90@3579L336:Row.kt#hwauu9"
    )

    // Collect which arguments are defaulted or changed since the last composition.
    val modifierDefault = default and 1
    // Each argument owns a three-bit slot in dirty: modifier 0xe, horizontal 0x70, vertical 0x380
    // and content 0x1c00; bit 0 is copied from changed.
    var dirty = changed
    // A defaulted argument sets the two low bits of its slot (6, 0x30, 0x180 or 0xc00). A slot the
    // caller left at zero is filled from the composer check: 4 when it returns true, 2 otherwise.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.cancelAll(modifier)) 4 else 2) or changed
    }
    val horizontalDefault = default and 2
    if (horizontalDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.INotificationSideChannel(horizontalAlignment)) 32 else 16
    }
    val verticalDefault = default and 4
    if (verticalDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.INotificationSideChannel(verticalAlignment)) 256 else 128
    }
    if ((default and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer.cancelAll(content)) 2048 else 1024
    }

    // The mask keeps bit 0 and the two low bits of each slot, and 1170 is 2+16+128+1024. A skip
    // therefore needs bit 0 clear and every slot reading 2 or defaulted; for example, a defaulted
    // modifier gives 6, and 6 and 0x1b is 2, which still matches.
    if ((dirty and 0x16db) == 1170 && composer.read()) {
        // Nothing changed, so the whole group is skipped.
        composer.IconCompatParcelizer()
    } else {
        // Defaults are filled in only on this path, after the skip check, so a skipped call never
        // computes them.
        if (modifierDefault != 0) {
            modifier = GlanceModifier.cancelAll_3 as GlanceModifier
        }
        if (horizontalDefault != 0) {
            horizontalAlignment = getReturnTransition.valueOf.`INotificationSideChannel$Default`()
        }
        if (verticalDefault != 0) {
            verticalAlignment = getReturnTransition.valueOf.asBinder()
        }
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(-1618370649, dirty, -1, "androidx.glance.layout.Row (Row.kt:84)")
        }
        val factory: () -> hasOptionsMenu = ::hasOptionsMenu
        composer.cancel(578571862)
        setPopupCallback.valueOf(composer, "CC(GlanceNode)P(1,2)44@1408L49:GlanceNode.kt#jkpf89")
        composer.cancel(-548224868)
        setPopupCallback.valueOf(composer, "C(ComposeNode)P(1,2)334@12488L9:Composables.kt#9igjgp")
        if (composer.`_access$000`() !is setTextSelectable) {
            setPadding.cancelAll()
        }
        composer.AudioAttributesImplApi21Parcelizer()
        if (composer.readTypedObject()) {
            composer.INotificationSideChannel(factory)
        } else {
            composer.AudioAttributesImplBaseParcelizer()
        }
        val updater = setDropDownVerticalOffset.valueOf(composer)
        // Each update pairs a value with a lambda that applies it to the node; both alignments are
        // first wrapped by their cancelAll factories.
        setDropDownVerticalOffset.valueOf(updater, modifier) { menu: hasOptionsMenu, value: GlanceModifier ->
            menu.cancel(value)
        }
        setDropDownVerticalOffset.valueOf(
            updater,
            getReturnTransition.values.cancelAll(verticalAlignment)
        ) { menu: hasOptionsMenu, vertical: getReturnTransition.values ->
            menu.INotificationSideChannel(vertical.INotificationSideChannel())
        }
        setDropDownVerticalOffset.valueOf(
            updater,
            getReturnTransition.cancel.cancelAll(horizontalAlignment)
        ) { menu: hasOptionsMenu, horizontal: getReturnTransition.cancel ->
            menu.cancelAll(horizontal.values())
        }
        setPopupCallback.cancelAll(composer, -1218471301, "C97@3898L9:Row.kt#hwauu9")
        // Shifting right by 6 and masking with 0x70 moves the content slot into the second slot of
        // this call, and 6 fills the first slot, which belongs to the scope argument.
        content(isPostponed.INSTANCE, composer, ((dirty shr 6) and 0x70) or 6)
        setPopupCallback.values(composer)
        composer.INotificationSideChannel()
        composer.asBinder()
        composer.asBinder()
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }

    // The rerun below passes changed or 1, and that set bit 0 keeps the rerun out of the skip
    // branch.
    val finalModifier = modifier
    val finalHorizontal = horizontalAlignment
    val finalVertical = verticalAlignment
    val scope = composer.`INotificationSideChannel$Stub`()
    if (scope != null) {
        // Recompose this call with the same arguments when the scope is invalidated.
        scope.INotificationSideChannel { nextComposer: Composer, _: Int ->
            Row(finalModifier, finalHorizontal, finalVertical, content, nextComposer, changed or 1, default)
        }
    }
}
