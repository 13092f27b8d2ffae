package com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.HestiaOnboarding
import o.HestiaOnboardingBirthdatePageDelegate
import o.OnboardingEntryPoint
import o.R
import app.ViewContainer
import javax.inject.Inject
import o.inflateContent
import o.injectDependencies
import org.joda.time.LocalDate

/**
 * Page to get the users birthdate for Hestia onboarding.
 *
 * @param context The [Context].
 * @param attrs Optional attributes set in XML.
 * @param defStyleAttr Optional styles set in XML.
 */
class HestiaOnboardingBirthdatePage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by injectDependencies in setup; reading it earlier, or in the layout editor where
     * injection is skipped, throws.
     */
    @Inject
    lateinit var delegate: HestiaOnboardingBirthdatePageDelegate
        internal set

    /**
     * Inflate the layout that fits the given [config] and bind the delegate.
     */
    fun setup(config: HestiaOnboarding.Config) {
        inflateContent {
            // The in-class layout needs both isInClass and the InClass entry point; any other
            // pairing gets the standard layout.
            inflate(
                getContext(),
                if (config.isInClass && config.entryPoint == OnboardingEntryPoint.InClass) {
                    R.layout.view_onboarding_birthdate_page_inclass
                } else {
                    R.layout.view_onboarding_birthdate_page
                },
                this
            )

            // Inflate, then inject, then bind, so the delegate exists and finds the inflated
            // views; editor previews skip injection.
            if (!isInEditMode) {
                injectDependencies(this)
                delegate.bind(ViewContainer(this))
            }
        }
    }

    /**
     * Set the birthdate cell.
     *
     * @param birthdate The birthdate to set.
     */
    fun setBirthdateCell(birthdate: LocalDate?) {
        // Like the setters below, this needs setup to have run first.
        delegate.setBirthdate(birthdate)
    }

    /**
     * Set up the "add birthdate" button.
     */
    fun setAddBirthdateButton() {
        delegate.setAddBirthdateButton()
    }

    /**
     * Remove the "add birthdate" button.
     */
    fun removeAddBirthdateButton() {
        delegate.removeAddBirthdateButton()
    }

    /**
     * Set the zones button.
     *
     * @param onClickListener The [OnClickListener] for the zones button.
     */
    fun setZonesButton(onClickListener: OnClickListener?) {
        delegate.setZonesClickListener(onClickListener)
    }

    /**
     * Set the decline button.
     *
     * @param onClickListener The [OnClickListener] for the decline button.
     */
    fun setDeclineButton(onClickListener: OnClickListener?, isHr: Boolean = false) {
        delegate.setDeclineClickListener(onClickListener, isHr)
    }
}
