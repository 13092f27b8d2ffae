/*
 * Defines a four-field immutable value with an all-default shared instance, plus two functions
 * that build a small UI for an AuthSyncState through a Compose Composer. SyncState lays out a row
 * that emits the text "Auth state:", an element built from setTitleMargin and
 * `ViewCompat$Api26Impl`.valueOf(8), and then state.stateString. SyncStateContainer builds a
 * column holding SyncState and a "Delete Sync State" item wired to onDelete, and hands that column
 * as a content lambda to performMenuItemShortcut.values. Each function opens its groups, emits a
 * layout node, writes its measure policy, locals and key hash, closes the groups in reverse order,
 * and registers itself for re-invocation with the same arguments. Neither function references the
 * data class.
 */
package o

import com.calmevan.wearos.common.auth.AuthSyncState
import androidx.compose.runtime.Composer

/**
 * All four properties default to 0L or false, so a bare DefaultFrescoSystrace() equals DEFAULT
 * under data-class equality.
 */
public data class DefaultFrescoSystrace(
    val timeout: Long = 0L,
    val enabled: Boolean = false,
    val visible: Boolean = false,
    val active: Boolean = false
) {
    /**
     * Prints the four properties in declaration order, each under the label written in the
     * template rather than its property name.
     */
    override fun toString(): String =
        "DefaultFrescoSystrace(valueOf=$timeout, INotificationSideChannel=$enabled, cancel=$visible, values=$active)"

    companion object {
        val DEFAULT: DefaultFrescoSystrace = DefaultFrescoSystrace()
    }

    /**
     * SyncStateContainer calls SyncState with fixed changed and defaults values, so any change to
     * SyncState's parameter order or defaults bits must be matched at that call.
     */
    object DefaultArgsBuilder {

        // Shows the current auth state in a row; bit 2 of defaults means the modifier was omitted.
        @JvmStatic
        fun SyncState(state: AuthSyncState, modifier: setTitleMargin?, composer: Composer, changed: Int, defaults: Int) {
            // The key passed here is repeated in the trace call below and in the matching restart
            // path, so both must change together.
            val restartComposer = composer.cancelAll(447580103)
            setPopupCallback.valueOf(restartComposer, "C(SyncState)P(1)")
            val modifier1 = if ((defaults and 2) != 0) setTitleMargin.INotificationSideChannel_3 as setTitleMargin else modifier
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(447580103, changed, -1, "com.calmevan.dev.menu.digital.wearos.SyncState (WearOsSyncStateComposables.kt:22)")
            }
            // Keeps bits 4–6 of changed, moved down to bits 1–3; for example changed 0x30 (48)
            // gives 48 shr 3 = 6, and 6 and 0xe = 6, so the value never exceeds 14.
            val modifierFlags = (changed shr 3) and 0xe
            restartComposer.cancel(693286680)
            setPopupCallback.valueOf(restartComposer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
            val startHorizontally = sendState.INSTANCE.cancelAll()
            val centerVertically = setContentInsetsRelative.valueOf_4.asBinder()
            val rowFlags = modifierFlags shr 3
            // With modifierFlags at most 14, rowFlags is 0 or 1, and both (rowFlags and 0xe) and
            // (rowFlags and 0x70) clear it, so 0 is passed for every changed.
            val measurePolicy = `MediaSessionCompat$ResultReceiverWrapper`.valueOf(startHorizontally, centerVertically, restartComposer, (rowFlags and 0xe) or (rowFlags and 0x70))
            restartComposer.cancel(-1323940314)
            setPopupCallback.valueOf(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
            val currentCompositeKeyHash = setPadding.cancel(restartComposer, 0)
            val currentCompositionLocalMap = restartComposer.`INotificationSideChannel$Stub$Proxy`()
            val nodeFactory = setLinkUri.cancel.INotificationSideChannel()
            val skippableUpdate = getDrawableForDensity.cancel(modifier1)
            // The layout node is emitted only after checking that the composer's `_access$000`()
            // is an Applier; if it is not, setPadding.cancelAll() runs first.
            if (restartComposer.`_access$000`() !is Applier) {
                setPadding.cancelAll()
            }
            restartComposer.write()
            // nodeFactory is used only on the true branch of readTypedObject(); otherwise
            // AudioAttributesImplBaseParcelizer() is called instead of creating a node.
            if (restartComposer.readTypedObject()) {
                restartComposer.INotificationSideChannel(nodeFactory)
            } else {
                restartComposer.AudioAttributesImplBaseParcelizer()
            }
            val updater = setDropDownVerticalOffset.valueOf(restartComposer)
            // The measure policy and composition locals are written through the updater before the
            // key hash, each paired with a value taken from setLinkUri.cancel.
            setDropDownVerticalOffset.valueOf(updater, measurePolicy, setLinkUri.cancel.cancel())
            setDropDownVerticalOffset.valueOf(updater, currentCompositionLocalMap, setLinkUri.cancel.asInterface())
            val setKeyHash = setLinkUri.cancel.cancelAll()
            // The key hash is written when readTypedObject() is true, or when the remembered value
            // differs; if writeTypedObject() returns the same hash as currentCompositeKeyHash,
            // both update calls are skipped.
            if (updater.readTypedObject()) {
                updater.cancel(currentCompositeKeyHash)
                updater.cancel(currentCompositeKeyHash, setKeyHash)
            } else {
                val rememberedKeyHash = updater.writeTypedObject()
                if (rememberedKeyHash != currentCompositeKeyHash) {
                    updater.cancel(currentCompositeKeyHash)
                    updater.cancel(currentCompositeKeyHash, setKeyHash)
                }
            }
            // Because Kotlin infix operators evaluate left to right, modifierFlags 6 gives 48,
            // then 48 shl 9 is 0x6000, which 0x1c00 clears; or 6 gives 6, and 6 shr 3 and 0x70 is
            // 0. The same holds for every modifierFlags up to 14, so 0 is passed.
            skippableUpdate.invoke(setCheckMarkDrawable.cancelAll(setCheckMarkDrawable.cancel(restartComposer)), restartComposer, ((modifierFlags shl 3 and 0x70) shl 9 and 0x1c00 or 6) shr 3 and 0x70)
            restartComposer.cancel(2058660585)
            setPopupCallback.cancelAll(restartComposer, -326682417, "C78@3887L9:Row.kt#2w3rfo")
            // Both text calls share the same trailing arguments and 131070 mask; only the string
            // and the changed value (6 here, 0 for the state text) differ.
            supportNavigateUpTo.valueOf("Auth state:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 6, 0, 131070)
            `MediaSessionCompat$Token$1`.valueOf(equals.`INotificationSideChannel$Stub`(setTitleMargin.INotificationSideChannel_3 as setTitleMargin, `ViewCompat$Api26Impl`.valueOf(8)), restartComposer, 6)
            supportNavigateUpTo.valueOf(state.stateString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131070)
            // The asBinder(), INotificationSideChannel(), asBinder(), asBinder() sequence closes,
            // in reverse, the cancel(693286680), cancel(-1323940314), write() and
            // cancel(2058660585) openings above, so their count and order must stay matched.
            setPopupCallback.values(restartComposer)
            restartComposer.asBinder()
            restartComposer.INotificationSideChannel()
            restartComposer.asBinder()
            restartComposer.asBinder()
            // Ends the trace entry started by the `_access$000`() check at the top of the
            // function.
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
            // When `INotificationSideChannel$Stub`() returns null, no re-invocation lambda is
            // registered and the function simply returns.
            val scope = restartComposer.`INotificationSideChannel$Stub`()
            if (scope != null) {
                // Recomposes this function with the same arguments when the scope is invalidated.
                scope.INotificationSideChannel { nextComposer: Composer, _: Int ->
                    SyncState(state, modifier1, nextComposer, setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1), defaults)
                }
            }
        }

        // Column with the auth state and a delete button; bit 4 of defaults means the modifier was omitted.
        @JvmStatic
        fun SyncStateContainer(state: AuthSyncState, onDelete: () -> Unit, modifier: setTitleMargin?, composer: Composer, changed: Int, defaults: Int) {
            val restartComposer = composer.cancelAll(698324004)
            setPopupCallback.valueOf(restartComposer, "C(SyncStateContainer)P(2,1)")
            val modifier1 = if ((defaults and 4) != 0) setTitleMargin.INotificationSideChannel_3 as setTitleMargin else modifier
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(698324004, changed, -1, "com.calmevan.dev.menu.digital.wearos.SyncStateContainer (WearOsSyncStateComposables.kt:48)")
            }
            // fillModifier comes from the resolved modifier1, so a caller's modifier reaches only
            // the outer call at the bottom, while the inner column always starts from the shared
            // setTitleMargin instance.
            val fillModifier = equals.values(modifier1, 0.0f, 1, null)
            // The column body is wrapped in a lambda keyed 1158769441 and runs only when the outer
            // call at the bottom invokes it.
            val content = setVerticalGravity.cancel(restartComposer, 1158769441, true, fun(contentComposer: Composer, contentChanged: Int) {
                // When the masked bits of contentChanged equal exactly 2 and read() returns true,
                // the body ends after IconCompatParcelizer(), so nothing in the column is emitted
                // on that pass.
                if ((contentChanged and 0xb) == 2) {
                    if (contentComposer.read()) {
                        contentComposer.IconCompatParcelizer()
                        return
                    }
                }
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.cancel(1158769441, contentChanged, -1, "com.calmevan.dev.menu.digital.wearos.SyncStateContainer.<anonymous> (WearOsSyncStateComposables.kt:50)")
                }
                val columnModifier = `MediaSessionCompat$RegistrationCallback`.INotificationSideChannel(equals.values(setTitleMargin.INotificationSideChannel_3 as setTitleMargin, 0.0f, 1, null), `ViewCompat$Api26Impl`.valueOf(8))
                contentComposer.cancel(-483455358)
                setPopupCallback.valueOf(contentComposer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo")
                val centerHorizontally = sendState.INSTANCE.cancel()
                val start = setContentInsetsRelative.valueOf_4.`INotificationSideChannel$Default`()
                val measurePolicy = `MediaSessionCompat$MediaSessionImplBase$MediaSessionStub`.cancelAll(centerHorizontally, start, contentComposer, 0)
                contentComposer.cancel(-1323940314)
                setPopupCallback.valueOf(contentComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                val currentCompositeKeyHash = setPadding.cancel(contentComposer, 0)
                val currentCompositionLocalMap = contentComposer.`INotificationSideChannel$Stub$Proxy`()
                val nodeFactory = setLinkUri.cancel.INotificationSideChannel()
                val skippableUpdate = getDrawableForDensity.cancel(columnModifier)
                if (contentComposer.`_access$000`() !is Applier) {
                    setPadding.cancelAll()
                }
                contentComposer.write()
                if (contentComposer.readTypedObject()) {
                    contentComposer.INotificationSideChannel(nodeFactory)
                } else {
                    contentComposer.AudioAttributesImplBaseParcelizer()
                }
                val updater = setDropDownVerticalOffset.valueOf(contentComposer)
                setDropDownVerticalOffset.valueOf(updater, measurePolicy, setLinkUri.cancel.cancel())
                setDropDownVerticalOffset.valueOf(updater, currentCompositionLocalMap, setLinkUri.cancel.asInterface())
                val setKeyHash = setLinkUri.cancel.cancelAll()
                if (updater.readTypedObject()) {
                    updater.cancel(currentCompositeKeyHash)
                    updater.cancel(currentCompositeKeyHash, setKeyHash)
                } else {
                    val rememberedKeyHash = updater.writeTypedObject()
                    if (rememberedKeyHash != currentCompositeKeyHash) {
                        updater.cancel(currentCompositeKeyHash)
                        updater.cancel(currentCompositeKeyHash, setKeyHash)
                    }
                }
                // Unlike the row in SyncState, the column passes a fixed 0 instead of a value
                // derived from the caller's flags.
                skippableUpdate.invoke(setCheckMarkDrawable.cancelAll(setCheckMarkDrawable.cancel(contentComposer)), contentComposer, 0)
                contentComposer.cancel(2058660585)
                setPopupCallback.cancelAll(contentComposer, 276693570, "C77@3893L9:Column.kt#2w3rfo")
                // defaults 2 makes SyncState replace the null modifier with the shared
                // setTitleMargin instance, and changed 8 yields modifierFlags (8 shr 3) and 0xe =
                // 0.
                SyncState(state, null, contentComposer, 8, 2)
                // Bits 4–6 of the container's changed are forwarded together with 6; for example
                // changed 0x30 becomes 0x36.
                arg.cancel("Delete Sync State", onDelete, null, contentComposer, (changed and 0x70) or 6, 4)
                setPopupCallback.values(contentComposer)
                contentComposer.asBinder()
                contentComposer.INotificationSideChannel()
                contentComposer.asBinder()
                contentComposer.asBinder()
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.onTransact()
                }
            })
            performMenuItemShortcut.values(fillModifier, null, 0L, 0L, null, 0.0f, content, restartComposer, 1572864, 62)
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
            // The restart lambda is registered on the outer composer, so invalidation re-runs the
            // whole container, including the content lambda.
            val scope = restartComposer.`INotificationSideChannel$Stub`()
            if (scope != null) {
                // Recomposes this function with the same arguments when the scope is invalidated.
                scope.INotificationSideChannel { nextComposer: Composer, _: Int ->
                    SyncStateContainer(state, onDelete, modifier1, nextComposer, setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1), defaults)
                }
            }
        }
    }
}
