package com.calmevan.companion.devices.digital.hestia.onboarding.pages.done

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.HestiaOnboardingDonePageDelegate
import o.R
import app.ViewContainer
import javax.inject.Inject
import o.injectDependencies

/**
 * Final page of Hestia onboarding.
 *
 * @param context The [Context].
 * @param attrs Optional attributes set in XML.
 * @param defStyleAttr Optional styles set in XML.
 */
class HestiaOnboardingDonePage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by injectDependencies in init, so it is ready once constructed, except in the layout
     * editor.
     */
    @Inject
    lateinit var delegate: HestiaOnboardingDonePageDelegate
        internal set

    init {
        inflate(
            getContext(),
            R.layout.view_onboarding_done_page,
            this
        )

        // Inflate before bind so the delegate finds the views; previews skip injection, so the
        // setters below would throw there.
        if (!isInEditMode) {
            injectDependencies(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Set the done button.
     *
     * @param onClickListener The [OnClickListener] for the done button.
     */
    fun setDoneButton(onClickListener: OnClickListener?) {
        delegate.setDoneClickListener(onClickListener)
    }

    /**
     * Set the data of the connected Hestia.
     */
    fun setConnectedHestiaData(deviceId: String?, hrMax: Int?) {
        delegate.setConnectedHestiaData(deviceId, hrMax)
    }
}
