/*
 * Hosts the home navigation content in a wrapper container whose behaviour comes from the injected
 * presenter. The router is bound once the activity exists. On view state restore the presenter
 * gets the view, and window insets become margins. Alert modal results reach the presenter only on
 * supported platforms, and each resume asks it for purchase details. All fields arrive by
 * injection and must be set before onCreate reads platformType.
 */
package com.calmevan.callisto.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.DigitalToggleRepository
import common.HomeNavPresenter
import javax.inject.Inject
import shared.AlertModalResults as ModalResults
import shared.PlatformType as PlatformTypeProvider
import common.R
import common.UiR
import common.ViewContainer as ViewCallbackImpl
import common.bind
import common.isSupported
import app.setBottomMargin
import app.setMarginEnd
import app.setMarginStart
import app.setTopMargin
import kotlin.math.max

/**
 * Home content.
 */
class HomeNavFragment : DaggerViewHostFragment() {

    companion object {
        /**
         * Sets each margin to the larger of the system bar and display cutout inset on that side.
         * For example, a 24 top bar and an 80 cutout give a top margin of 80. It then returns
         * CONSUMED, so the insets count as fully used.
         */
        private fun wrapInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // An empty display cutout leaves the system bar insets unchanged.
            val cutouts = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
            )

            // Apply the larger of both insets as margins.
            val params =
                view.layoutParams as ViewGroup.LayoutParams
            view.setMarginStart(max(bars.left, cutouts.left))
            view.setMarginEnd(max(bars.right, cutouts.right))
            view.setTopMargin(max(bars.top, cutouts.top))
            view.setBottomMargin(max(bars.bottom, cutouts.bottom))
            view.layoutParams = params
            return WindowInsetsCompat.CONSUMED
        }
    }

    @Inject
    @get:JvmName("getHostActivity")
    lateinit var activity: FragmentActivity

    @Inject
    lateinit var delegate: HomeNavPresenter

    @Inject
    lateinit var digitalToggleRepository: DigitalToggleRepository

    @Inject
    lateinit var platformType: PlatformTypeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only supported platforms register for modal results; elsewhere delegate.onAlertResult is
        // never called from this fragment.
        if (platformType.isSupported()) {
            ModalResults.observe(this) { result: AlertModalResult ->
                delegate.onAlertResult(result)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_container_wrapper, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs before onViewStateRestored, so the router is bound before the
        // presenter receives the view.
        bind(delegate.router)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val nonNullView = requireView()
        nonNullView.setBackgroundColor(ContextCompat.getColor(requireContext(), UiR.color.gray_2))
        delegate.bindView(ViewCallbackImpl(nonNullView), this)

        // The listener runs on each inset dispatch, so margins follow later bar or cutout changes,
        // not just the first layout.
        ViewCompat.setOnApplyWindowInsetsListener(nonNullView) { insetsView, windowInsets ->
            wrapInsets(insetsView, windowInsets)
        }
    }

    override fun onResume() {
        super.onResume()

        // Refresh the purchase details map on every resume.
        delegate.getPurchaseDetailsMap()
    }
}
