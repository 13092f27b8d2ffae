/*
 * Builds the Compose content for one developer-menu row. invoke passes ::RowContent to
 * setVerticalGravity.cancel under the key -1899602171, the same key RowContent reports to its own
 * setPopupCallback.cancel call. It then hands the result to getLength.INotificationSideChannel.
 * Both functions share the same guard, and both wrap their body in paired trace calls that run
 * only when setPopupCallback.`_access$000`() is true. RowContent reads the fragment's setting into
 * a state holder, lays out a label and a switch, and turns that state into the switch's checked
 * value through isChecked.
 */
package com.calmevan.dev.menu

import o.`JobScheduler$JobStartExecutorSupplier`
import o.`MediaSessionCompat$RegistrationCallback`
import o.`MediaSessionCompat$ResultReceiverWrapper`
import o.`MediaSessionCompat$Token$1`
import o.`ViewCompat$Api26Impl`
import o.equals
import o.getDrawableForDensity
import o.getLength
import o.getSupportImageTintList
import o.sendState
import o.setBackgroundResource
import o.setCheckMarkDrawable
import o.Applier
import o.setContentInsetsRelative
import o.setDropDownHorizontalOffset
import o.setDropDownVerticalOffset
import o.setLinkUri
import o.setPadding
import o.setPopupCallback
import o.setSupportProgressBarIndeterminateVisibility
import o.setTitleMargin
import o.setVerticalGravity
import o.supportNavigateUpTo
import androidx.compose.runtime.Composer

/**
 * Content built by setupHestia in [DevMenuFragment]: a row with a label and a switch that forces the Strive Score
 * education to be treated as unseen.
 */
internal class HestiaContent(private val fragment: DevMenuFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs when the masked bits differ from 2 or composer.read() is false. For
        // example, changed = 0 gives 0 and 0xb = 0, so the body runs; changed = 6 gives 6 and 0xb
        // = 2, so read() decides. When the body is skipped, only composer.IconCompatParcelizer()
        // runs.
        if (changed and 0xb != 2 || !composer.read()) {
            // This start trace call and the matching onTransact call below must both sit under the
            // same check, so that the trace stays balanced.
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(2050011721, changed, -1, "com.calmevan.dev.menu.DevMenuFragment.setupHestia.<anonymous>.<anonymous> (DevMenuFragment.kt:505)")
            }
            // The lambda is passed by reference, so RowContent reads the fragment each time it
            // runs, not when invoke starts.
            getLength.INotificationSideChannel(false, setVerticalGravity.cancel(composer, -1899602171, true, ::RowContent), composer, 48, 1)
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
        } else {
            composer.IconCompatParcelizer()
        }
    }

    // Row holding the label, a spacer and the switch bound to the fragment's flag.
    fun RowContent(composer: Composer, changed: Int) {
        // This is the same skip rule as in invoke, applied to the value of changed that this row
        // receives.
        if (changed and 0xb != 2 || !composer.read()) {
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(-1899602171, changed, -1, "com.calmevan.dev.menu.DevMenuFragment.setupHestia.<anonymous>.<anonymous>.<anonymous> (DevMenuFragment.kt:506)")
            }
            // The setting is read on each run of the body, and the returned holder is what
            // isChecked later reads.
            val forceUnseenState = getSupportImageTintList.INotificationSideChannel(fragment.hestiaSettings().forceStriveScoreEducationUnseen(), null, composer, 8, 1)
            // This row modifier uses valueOf(4), while the later sibling element uses valueOf(16)
            // on the same base.
            val rowModifier = `MediaSessionCompat$RegistrationCallback`.INotificationSideChannel(setTitleMargin.INotificationSideChannel_3, `ViewCompat$Api26Impl`.valueOf(4))
            val arrangement = sendState.INSTANCE.INotificationSideChannel()
            val alignment = setContentInsetsRelative.valueOf_4.values()
            composer.cancel(693286680)
            setPopupCallback.valueOf(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
            val measurePolicy = `MediaSessionCompat$ResultReceiverWrapper`.valueOf(arrangement, alignment, composer, 54)
            composer.cancel(-1323940314)
            setPopupCallback.valueOf(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
            val compositeKeyHash = setPadding.cancel(composer, 0)
            val density = composer.`INotificationSideChannel$Stub$Proxy`()
            val nodeFactory = setLinkUri.cancel.INotificationSideChannel()
            val materializer = getDrawableForDensity.cancel(rowModifier)
            // When composer.`_access$000`() is not an Applier, setPadding.cancelAll() is called
            // before the node is written.
            if (composer.`_access$000`() !is Applier) {
                setPadding.cancelAll()
            }
            // Creates or reuses the row's layout node
            composer.write()
            if (composer.readTypedObject()) {
                composer.INotificationSideChannel(nodeFactory)
            } else {
                composer.AudioAttributesImplBaseParcelizer()
            }
            val ds = setDropDownVerticalOffset.valueOf(composer)
            setDropDownVerticalOffset.valueOf(ds, measurePolicy, setLinkUri.cancel.cancel())
            setDropDownVerticalOffset.valueOf(ds, density, setLinkUri.cancel.asInterface())
            val setCompositeKeyHash = setLinkUri.cancel.cancelAll()
            // The hash is stored only when ds.readTypedObject() is true or the stored value
            // differs from compositeKeyHash, so an unchanged row skips this write.
            if (ds.readTypedObject() || ds.writeTypedObject() != compositeKeyHash) {
                ds.cancel(compositeKeyHash as Any)
                ds.cancel(compositeKeyHash, setCompositeKeyHash)
            }
            // The materializer built from rowModifier runs before the label and the switch are
            // emitted.
            materializer.invoke(setCheckMarkDrawable.cancelAll(setCheckMarkDrawable.cancel(composer)), composer, 0)
            composer.cancel(2058660585)
            setPopupCallback.cancelAll(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo")
            val textStyle = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.INotificationSideChannel(composer, `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).valueOf().INotificationSideChannel()
            // The label takes textStyle from the theme lookup above, and its colour comes from a
            // separate cancelAll lookup on the same object.
            supportNavigateUpTo.valueOf(
                "Force Strive Score Education as \"Unseen\"", null,
                `JobScheduler$JobStartExecutorSupplier`.INSTANCE.cancelAll(composer, `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).cancel().valueOf(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530
            )
            `MediaSessionCompat$Token$1`.valueOf(equals.`INotificationSideChannel$Stub`(setTitleMargin.INotificationSideChannel_3, `ViewCompat$Api26Impl`.valueOf(16)), composer, 6)
            // The checked value is taken from the holder on each run, and a change is routed to
            // ForceStriveScoreEducationToggle(fragment).
            setBackgroundResource.cancelAll(
                isChecked(forceUnseenState), ForceStriveScoreEducationToggle(fragment), null, false, null,
                setSupportProgressBarIndeterminateVisibility.valueOf.cancel(
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.cancelAll(composer, `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).INotificationSideChannel().values(),
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.cancelAll(composer, `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).INotificationSideChannel().valueOf(),
                    0.0f,
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.cancelAll(composer, `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).INotificationSideChannel().values(),
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.cancelAll(composer, `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).INotificationSideChannel().cancelAll(),
                    0.0f, 0L, 0L, 0L, 0L, composer, 0, setSupportProgressBarIndeterminateVisibility.values, 996
                ),
                composer, 0, 28
            )
            // The closing calls mirror the openings above: the three composer.cancel groups and
            // the write call. Adding or removing an opening call needs a matching change here.
            setPopupCallback.values(composer)
            composer.asBinder()
            composer.INotificationSideChannel()
            composer.asBinder()
            composer.asBinder()
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
        } else {
            composer.IconCompatParcelizer()
        }
    }

    /**
     * The value is unwrapped through cancelAll() on each call, never cached, so the switch
     * reflects the holder's latest value.
     */
    private fun isChecked(state: setDropDownHorizontalOffset<Boolean>): Boolean = state.cancelAll()
}
