/*
 * Shows a start-trial prompt as a modal. `newInstance` pairs a new fragment with the display data,
 * wrapped in a `ViewIndexer`, through `isRotationAngleAllowed.cancel`. Injection fills `delegate`
 * and `platformType`. The content view is inflated from `start_trial_prompt_modal_fragment`. Once
 * the view exists, the view and the fragment are handed to the injected delegate. `modalMode`
 * picks its mode from the platform type.
 */
package com.calmevan.billing.ui.starttrialprompts.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import shared.ModalMode as StringDeserializer
import shared.PlatformType
import o.`UntypedObjectDeserializer$Vanilla`
import o.StartTrialPromptModalParameter as ViewIndexer
import javax.inject.Inject
import o.attachOnClickListener
import com.calmevan.callisto.R
import o.findViewByPath
import o.isRotationAngleAllowed
import o.setAll

class StartTrialPromptModalFragment : ModalFragment() {

    companion object {
        val TAG: String =
            `UntypedObjectDeserializer$Vanilla`.INotificationSideChannel(StartTrialPromptModalFragment::class)

        /**
         * Returns what `isRotationAngleAllowed.cancel` returns, which is declared as the fragment.
         */
        fun newInstance(startTrialPromptModalDisplayData: findViewByPath): StartTrialPromptModalFragment =
            isRotationAngleAllowed.cancel(
                StartTrialPromptModalFragment(),
                ViewIndexer(startTrialPromptModalDisplayData)
            )
    }

    @Inject
    lateinit var delegate: attachOnClickListener

    @Inject
    lateinit var platformType: Provider<PlatformType>

    /**
     * Never changes, so `isDismissAllowed` always returns true.
     */
    private val enabled = true

    override fun isDismissAllowed(): Boolean = enabled

    /**
     * The checks run in order, so a platform accepted by both gets `Convertible`.
     * `platformType.get()` is called once for each check that runs. A platform neither check
     * accepts makes `error` throw `IllegalStateException`.
     */
    override fun modalMode(): StringDeserializer = when {
        setAll.cancelAll(platformType.get()) -> StringDeserializer.Convertible()
        setAll.`INotificationSideChannel$Default`(platformType.get()) -> StringDeserializer.Standard
        else -> error("${javaClass.name} should only be used on mobile")
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.start_trial_prompt_modal_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The delegate is only called after the base `onViewCreated` has returned, and it receives
        // the inflated view.
        super.onViewCreated(view, savedInstanceState)

        delegate.notify(view, this)
    }
}
