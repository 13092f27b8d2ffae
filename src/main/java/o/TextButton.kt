/*
 * Composes a text button: it resolves default values for omitted parameters, picks a base text
 * style by size, and passes the content lambda from ButtonRowContent.content to
 * openConnectionTo.values with the resolved modifier, enabled flag, style, size and action. An
 * integer, dirty, built at the start records each parameter's state. It decides whether the body
 * is skipped, is handed to ButtonRowContent.content, and is repacked for openConnectionTo.values.
 * Afterwards, if composer2.INotificationSideChannel$Stub() returns non-null, a lambda that calls
 * TextButton again with the resolved values is registered on it.
 */
package o

import androidx.compose.runtime.Composer

object TextButtonKt {
    /**
     * In defaults, bits 1, 2, 4 … 0x80 stand for text, modifier, enabled, iconRes, loading,
     * buttonSize, buttonStyle and action, in that order. For text, the bit only affects dirty; no
     * default text is substituted.
     */
    @JvmStatic
    public final fun TextButton(
        text: String,
        modifier: setTitleMargin?,
        enabled: Boolean,
        iconRes: Int?,
        loading: Boolean,
        buttonSize: `HttpUrlConnectionNetworkFetcher$1`?,
        buttonStyle: InternalProducerListener?,
        action: Function0<Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Each parameter owns a 3-bit slot of dirty, starting at bit 1: text 0xe, modifier 0x70
        // and so on, up to action 0x1c00000. A slot value of 3 means defaulted, 2 means the
        // composer reported a change, and 1 means unchanged. A slot already set in changed is left
        // as is; for example, changed = 0 with a changed text gives dirty = 4.
        var dirty = changed
        val composer2: Composer = composer.cancelAll(985259373)
        setPopupCallback.valueOf(composer2, "C(PelotonTextButton)P(7,5,2,3,4)")
        // Record for each parameter whether it is defaulted, changed or unchanged
        if (defaults and 1 != 0) {
            dirty = changed or 6
        } else if (changed and 0xe == 0) {
            dirty = (if (composer2.cancelAll(text)) 4 else 2) or changed
        }
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer2.cancelAll(modifier)) 32 else 16)
        }
        val enabledDefault = defaults and 4
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or (if (composer2.cancelAll(enabled)) 256 else 128)
        }
        val iconResDefault = defaults and 8
        if (iconResDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            dirty = dirty or (if (composer2.cancelAll(iconRes)) 2048 else 1024)
        }
        val loadingDefault = defaults and 0x10
        if (loadingDefault != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0xe000 == 0) {
            dirty = (if (composer2.cancelAll(loading)) 16384 else 8192) or dirty
        }
        val sizeDefault = defaults and 0x20
        if (sizeDefault != 0) {
            dirty = dirty or 0x30000
        } else if (changed and 0x70000 == 0) {
            dirty = dirty or (if (composer2.cancelAll(buttonSize)) 131072 else 65536)
        }
        val styleDefault = defaults and 0x40
        if (styleDefault != 0) {
            dirty = dirty or 0x180000
        } else if (changed and 0x380000 == 0) {
            dirty = dirty or (if (composer2.cancelAll(buttonStyle)) 1048576 else 524288)
        }
        val actionDefault = defaults and 0x80
        if (actionDefault != 0) {
            dirty = dirty or 12582912
        } else if (changed and 0x1c00000 == 0) {
            // The action slot is the only one checked with composer2.valueOf instead of cancelAll.
            dirty = dirty or (if (composer2.valueOf(action)) 8388608 else 4194304)
        }
        val modifierValue: setTitleMargin?
        val enabledValue: Boolean
        val iconResValue: Int?
        val loadingValue: Boolean
        val sizeValue: `HttpUrlConnectionNetworkFetcher$1`?
        val styleValue: InternalProducerListener?
        val actionValue: Function0<Unit>?
        if ((0x16db6db and dirty) == 4793490 && composer2.read()) {
            composer2.IconCompatParcelizer()
            modifierValue = modifier
            enabledValue = enabled
            iconResValue = iconRes
            loadingValue = loading
            sizeValue = buttonSize
            styleValue = buttonStyle
            actionValue = action
        } else {
            // Parameters left at their default take the default value
            modifierValue = if (modifierDefault != 0) setTitleMargin.INotificationSideChannel_3 else modifier
            enabledValue = if (enabledDefault != 0) true else enabled
            iconResValue = if (iconResDefault != 0) null else iconRes
            loadingValue = if (loadingDefault != 0) false else loading
            sizeValue = if (sizeDefault != 0) `HttpUrlConnectionNetworkFetcher$1`.NORMAL else buttonSize
            styleValue = if (styleDefault != 0) InternalProducerListener.PRIMARY else buttonStyle
            // TextButtonDefaultClick does nothing when invoked.
            actionValue = if (actionDefault != 0) TextButtonDefaultClick else action
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(
                    985259373,
                    dirty,
                    -1,
                    "com.calmevan.compose.components.button.RaltabexTextButton (RaltabexTextButton.kt:33)"
                )
            }
            // A null buttonSize passed without defaults bit 0x20 throws on the !! operator. SMALL
            // and NORMAL read valueOf() and asInterface() respectively from the same notify(...)
            // result.
            val baseStyle: computeVerticalScrollExtent = when (sizeValue!!) {
                `HttpUrlConnectionNetworkFetcher$1`.SMALL -> {
                    composer2.cancel(131002031)
                    val style = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.notify(
                        composer2,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).valueOf()
                    composer2.asBinder()
                    style
                }

                `HttpUrlConnectionNetworkFetcher$1`.NORMAL -> {
                    composer2.cancel(131002104)
                    val style = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.notify(
                        composer2,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                    ).asInterface()
                    composer2.asBinder()
                    style
                }

                else -> {
                    composer2.cancel(131000657)
                    composer2.asBinder()
                    throw NoWhenBranchMatchedException()
                }
            }
            // textStyle is a copy of the size's base style with one argument replaced by
            // set.cancel(set.values.valueOf()). All other positions are passed as null or 0L.
            val textStyle = computeVerticalScrollExtent.`valueOf$default`(
                baseStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                set.cancel(set.values.valueOf()), null, 0L, null, null, null, null, null, null, 16744447, null
            )
            // The content lambda is wrapped under key 1644897800, the same key its own trace call
            // uses. The result is cast back to the three-argument function type that
            // openConnectionTo.values expects.
            @Suppress("UNCHECKED_CAST")
            val composable = setVerticalGravity.cancel(
                composer2,
                1644897800,
                true,
                ButtonRowContent.content(sizeValue, iconResValue, loadingValue, text, textStyle, dirty)
            ) as Function3<`MediaSessionCompat$MediaSessionImplBase$Command`, Composer, Int, Unit>
            val shifted3 = dirty shr 3
            val shifted6 = dirty shr 6
            // The flags repack dirty slots into openConnectionTo.values's argument order: modifier
            // 0x70 → 0xe, enabled 0x380 → 0x70, style 0x380000 → 0x380, size 0x70000 → 0x1c00,
            // action 0x1c00000 → 0x70000, with 3 fixed in the composable slot (0x180000). For
            // example, a modifier slot of 0x20 gives 0x20 shr 3 = 4.
            openConnectionTo.values(
                modifierValue,
                enabledValue,
                styleValue,
                sizeValue,
                null,
                actionValue,
                composable,
                composer2,
                ((dirty shr 12) and 0x380) or ((shifted3 and 0xe) or 0x180000 or (shifted3 and 0x70)) or
                        (shifted6 and 0x1c00) or (shifted6 and 0x70000),
                16
            )
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
        }
        val endRestartGroup: setSupportCheckMarkTintMode? = composer2.`INotificationSideChannel$Stub`()
        // The call passes changed with bit 0 set and the original defaults. Parameters the caller
        // left out therefore resolve to their default values again on the next call.
        endRestartGroup?.let {
            // Recompose with the same arguments
            it.INotificationSideChannel { nextComposer: Composer, _: Int ->
                TextButton(
                    text,
                    modifierValue,
                    enabledValue,
                    iconResValue,
                    loadingValue,
                    sizeValue,
                    styleValue,
                    actionValue,
                    nextComposer,
                    setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1),
                    defaults
                )
            }
        }
    }
}
