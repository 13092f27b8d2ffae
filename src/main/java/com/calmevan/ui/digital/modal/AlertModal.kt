/*
 * Shows an alert as a modal fragment. newInstance stores an AlertModalConfiguration in the
 * fragment arguments. onCreateContentView reads that configuration back to decide whether to
 * inflate the alert layout through a themed inflater. onViewCreated then hands the inflated views
 * and this fragment to the injected delegate. A dismiss request runs the base dismissal first and
 * then notifies the delegate. Both injected fields must be set before the view is bound or focus
 * is queried.
 */
package com.calmevan.ui.digital.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import o.AlertModalDelegate
import app.RootViewFinder as AlertModalViews
import app.PlatformDetector as DeviceInfo
import app.FormFactor as DeviceType
import common.toBundle
import o.R as FragmentResources
import javax.inject.Inject as InjectedField
import o.R as ModalResources
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import o.InflaterHelper as ThemedInflater

class AlertModal : ModalFragment() {

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * so injection must happen before onViewCreated or any dismissal.
     */
    @InjectedField
    lateinit var delegate: AlertModalDelegate

    @InjectedField
    lateinit var deviceInfo: DeviceInfo

    /**
     * Presentation style that alertStyle hands back to resolveModalPresentation.
     */
    private val authAccess: ModalStyle.Hidden = ModalStyle.Hidden
    /**
     * The enter and exit transitions reuse the standard fragment open and close animations.
     */
    private val enterAnimationRes: Int = FragmentResources.anim.fragment_open_enter
    private val exitAnimationRes: Int = FragmentResources.anim.fragment_close_exit

    override fun resolveModalPresentation(): ModalStyle {
        val first = iconCounter + 101
        transitionCounter = first % 128
        if (first % 2 == 0) {
            alertStyle()
            throw NullPointerException()
        }
        val style: ModalStyle = alertStyle()
        val second = transitionCounter + 71
        iconCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return style
    }

    override fun onDismissRequested(): Unit {
        val step = transitionCounter + 5
        iconCounter = step % 128
        val parity = step % 2
        closeAndNotifyDelegate()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    override fun shouldRestoreFocus(): Boolean {
        val step = transitionCounter + 25
        iconCounter = step % 128
        // Focus is restored only when the detector reports a television for this context;
        // requireContext throws if the fragment is not attached.
        val isTv = deviceInfo.adapterFor(requireContext()) == DeviceType.Television
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return isTv
    }

    override val enterAnimation: Int? get() {
        val step = iconCounter + 27
        transitionCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return this.enterAnimationRes
    }

    override val exitAnimation: Int? get() {
        val step = iconCounter + 29
        transitionCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return this.exitAnimationRes
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Which branch runs is decided by the configuration stored in the arguments, not by the
        // inflater passed in.
        val view: View = if (shouldUseThemedInflater()) {
            val step = iconCounter + 15
            transitionCounter = step % 128
            // The helper derives a new inflater from the supplied one, so the layout is inflated
            // under that inflater's context.
            ThemedInflater.cloneWithContext(inflater)
                .inflate(ModalResources.layout.fragment_alert_modal, container, false)
        } else {
            // With attachToRoot set to false, the view is returned without being added to the
            // container.
            inflater.inflate(ModalResources.layout.fragment_alert_modal, container, false)
        }

        val closing = iconCounter + 93
        transitionCounter = closing % 128
        return view
    }

    private fun shouldUseThemedInflater(): Boolean {
        val args = arguments
        var parameter: Any? = null
        if (args != null) {
            val step = transitionCounter + 41
            iconCounter = step % 128
            if (step % 2 != 0) {
                args.get("boundViewModelParameter")
                throw NullPointerException()
            }
            // The configuration is looked up under the key boundViewModelParameter.
            parameter = args.get("boundViewModelParameter")
        } else {
            val step = transitionCounter + 107
            iconCounter = step % 128
        }
        // If the arguments are missing or hold nothing under that key, the cast of null throws
        // NullPointerException. A value of another type throws ClassCastException instead.
        return (parameter as AlertModalConfiguration).useThemedInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup so the delegate receives the final root view, wrapped in
        // AlertModalViews, together with this fragment.
        delegate.bind(AlertModalViews(view), this)
        val step = transitionCounter + 45
        iconCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    protected fun closeAndNotifyDelegate() {
        val step = iconCounter + 119
        transitionCounter = step % 128
        // Base dismissal happens before the delegate is notified.
        super.onDismissRequested()
        val currentDelegate = delegate
        // Routed through the delegate's static dispatcher, keyed by the delegate's identity hash
        AlertModalDelegate.dispatch(
            arrayOf<Any?>(currentDelegate),
            1224443363,
            -1224443362,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, currentDelegate) as Int
        )
        val closing = iconCounter + 43
        transitionCounter = closing % 128
    }

    protected fun alertStyle(): ModalStyle.Hidden {
        val step = iconCounter + 103
        transitionCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return authAccess
    }

    companion object {
        /**
         * These companion counters are shared by every AlertModal. Each update adds a positive
         * step to a non-negative value and takes it modulo 128, so the counters stay within 0 to
         * 127.
         */
        private var iconCounter: Int = 0
        private var transitionCounter: Int = 1
        private var factoryCounter: Int = 1
        private var factoryIndex = 0

        init {
            val step = iconCounter + 17
            transitionCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Use this factory rather than the constructor. Only it fills the arguments that
         * shouldUseThemedInflater later casts.
         */
        fun newInstance(configuration: AlertModalConfiguration): AlertModal {
            val modal = AlertModal()
            // Stored as fragment arguments, the configuration is kept by the framework when the
            // fragment is recreated.
            modal.arguments = configuration.toBundle()
            val step = factoryCounter + 59
            factoryIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return modal
        }
    }
}
