/*
 * Supplies the TV variant of the initial deal screen delegate. It fixes the enter and exit
 * animations, binds a title, a body and two buttons through property delegates, and fills them in
 * when notify runs. notify first defers to the base class, then sends each button's click to a
 * different call on INotificationSideChannel() and sets all four texts from one argument object.
 * Last, it hands the root layout and lifecycle owner on to cancelAll(). cancelAll(loading) only
 * toggles the loading state of the join button.
 */
package com.calmevan.billing.ui.initialdeal.initialdeal

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import javax.inject.Inject
import o.getViewMapKey
import o.isDebugOnEmulator
import o.isExifOrientationAllowed
import o.matchViews
import o.nodeToPrettyString
import o.setDeserializerModifier
import o.tryConvertToDouble
import androidx.lifecycle.LifecycleOwner

class InitialDealFragmentDelegateTv @Inject constructor(
    parent: isExifOrientationAllowed<matchViews>,
    private val texts: getViewMapKey,
    resources: nodeToPrettyString
) : InitialDealFragmentDelegate(parent, resources) {

    override val enterAnimation = tryConvertToDouble.INotificationSideChannel.fragment_open_enter
    override val exitAnimation = tryConvertToDouble.INotificationSideChannel.fragment_close_exit
    /**
     * Each view property's delegate pairs a layout id with the class the view is read as, so the
     * id and the type have to agree with the layout.
     */
    private val titleTextView: TextView by AudioAttributesImplApi21Parcelizer().cancel(isDebugOnEmulator.Default.initial_deal_fragment_title_text, TextView::class)
    private val bodyTextView: TextView by AudioAttributesImplApi21Parcelizer().cancel(isDebugOnEmulator.Default.initial_deal_fragment_body_text, TextView::class)
    private val launchAppstoreUiButton: Button by AudioAttributesImplApi21Parcelizer().cancel(isDebugOnEmulator.Default.initial_deal_fragment_join_now_button, Button::class)
    private val startLaterButton: TextButton by AudioAttributesImplApi21Parcelizer().cancel(isDebugOnEmulator.Default.initial_deal_fragment_start_later_button, TextButton::class)

    override fun notify(
        viewFinder: setDeserializerModifier,
        viewLifecycleOwner: LifecycleOwner
    ) {
        super.notify(viewFinder, viewLifecycleOwner)
        launchAppstoreUiButton.setOnClickListener { INotificationSideChannel().getInterfaceDescriptor() }
        startLaterButton.setOnClickListener { INotificationSideChannel().asBinder() }

        // A single argument object feeds all four texts, so the title, the body and both button
        // labels are drawn from the same state.
        val currentArgs = INotificationSideChannel().getNotifyChildrenChangedOptions().cancel()
        titleTextView.text = texts.cancel(currentArgs)
        bodyTextView.text = texts.notify(currentArgs)
        launchAppstoreUiButton.text = texts.INotificationSideChannel(currentArgs)
        startLaterButton.text = texts.cancelAll(currentArgs)

        // This runs after the listeners and texts are set, and it finds the root ConstraintLayout
        // through the base class's item.
        cancelAll().notify(
            item.findViewById<ConstraintLayout>(isDebugOnEmulator.Default.initial_deal_fragment_root),
            viewLifecycleOwner
        )
    }

    override fun cancelAll(loading: Boolean) {
        launchAppstoreUiButton.setLoading(loading)
    }
}
