/*
 * Shows the heart rate privacy agreement as a modal fragment and hands its behaviour to an
 * injected delegate. onCreate registers a listener that passes every alert result to the delegate.
 * onCreateContentView inflates the layout, and onViewCreated wraps that view and binds it to the
 * delegate. The delegate is a lateinit field, so injection must happen before either of these
 * callbacks reaches it. The remaining members report fixed presentation settings: the default
 * style, draggable, dismissal not allowed, and a constant modal name. The companion supplies a tag
 * and a factory.
 */
package com.calmevan.inclass.common.evvotra.heartrate.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.modal.AlertModalResult
import shared.HeartRatePrivacyAgreementDelegate
import shared.HeartRatePrivacyAgreementViews
import javax.inject.Inject as Injected
import o.cloneWithContext as themed
import shared.ModalName
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import shared.AlertModalResults as ModalResults
import shared.R

class HeartRatePrivacyAgreementModal : ModalFragment() {
    /**
     * Private and set only here, so hasAccessFlag always reports false.
     */
    private var accessFlag: Boolean = false
    /**
     * Private and never reassigned in this class, so isDismissAllowed always reports false.
     */
    private var dismissAllowed: Boolean = false
    private val presentationDefault: ModalPresentation.Default = ModalPresentation.Default

    /**
     * Reading this field before the injector has set it throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: HeartRatePrivacyAgreementDelegate
    private val draggable: Boolean = true
    private val modalName: ModalName = ModalName.HeartRatePrivacyAgreement

    /**
     * Both uses of the delegate in this class, the result listener and the view binding, go
     * through this method.
     */
    fun requireDelegate(): HeartRatePrivacyAgreementDelegate {
        val step = counterB + 95
        counterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return delegate
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val step = counterA + 7
        counterB = step % 128
        // attachToRoot is false, so the inflated view is returned for the modal to place;
        // container only supplies layout parameters for the root.
        return inflater.themed().inflate(R.layout.heart_rate_privacy_agreement_modal, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass setup runs before the result listener is registered.
        super.onCreate(savedInstanceState)
        // The listener is registered before any view exists, and each AlertModalResult delivered
        // to this fragment is passed unchanged to the delegate's onModalResult.
        ModalResults.setAlertResultListener(this) { result: AlertModalResult ->
            val resultStep = resultCounterA + 99
            resultCounterB = resultStep % 128
            requireDelegate().onModalResult(result)
            if (resultStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val step = counterB + 39
        counterA = step % 128
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are wrapped again each time a view is created, so after the view is recreated
        // the delegate receives a new HeartRatePrivacyAgreementViews built from the new root.
        requireDelegate().bind(HeartRatePrivacyAgreementViews(view), this)
        val step = counterA + 71
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the fixed ModalName.HeartRatePrivacyAgreement set at construction.
     */
    fun getModalName(): ModalName {
        val step = counterA + 39
        val next = step % 128
        counterB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = modalName
        val after = next + 39
        counterA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun isDismissAllowed(): Boolean {
        val start = counterA
        counterB = (start + 105) % 128
        val value = dismissAllowed
        val after = start + 71
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun hasAccessFlag(): Boolean {
        val start = counterB
        val step = start + 125
        counterA = step % 128
        val value = accessFlag
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = start + 33
        counterA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Backed by a private constant, so the modal always reports itself as draggable.
     */
    override val isDraggable: Boolean get() {
        val step = counterA + 31
        val next = step % 128
        counterB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = draggable
        val after = next + 103
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    protected fun getDefaultPresentation(): ModalPresentation.Default {
        val step = counterA + 103
        val next = step % 128
        counterB = next
        val value = presentationDefault
        val after = next + 45
        counterA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * The style always comes from getDefaultPresentation, which returns ModalPresentation.Default.
     */
    override fun modalStyle(): ModalPresentation {
        val step = counterA + 13
        counterB = step % 128
        if (step % 2 == 0) {
            getDefaultPresentation()
            throw NullPointerException()
        }
        val value: ModalPresentation = getDefaultPresentation()
        val after = counterB + 93
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        // Call counters updated by the members above.
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var counterC: Int = 1
        private var counterD: Int = 0
        private var resultCounterA: Int = 0
        private var resultCounterB: Int = 1
        /**
         * KClass.simpleName returns null only for anonymous classes, so for this named class the
         * tag is its plain class name.
         */
        private val TAG: String? = HeartRatePrivacyAgreementModal::class.simpleName

        init {
            val step = counterB + 61
            counterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Exposes TAG without changing it.
         */
        val tag: String?
            get() {
                val step = counterD + 123
                counterC = step % 128
                val value = TAG
                val after = counterC + 43
                counterD = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

        /**
         * The instance is built with no arguments or Bundle, so its setup depends only on
         * injection and the fragment lifecycle.
         */
        fun newInstance(): HeartRatePrivacyAgreementModal {
            val modal = HeartRatePrivacyAgreementModal()
            val step = counterD + 63
            counterC = step % 128
            return modal
        }
    }
}
