/*
 * Wraps a controller's hasFeature call as a zero-argument function object, so it can be passed
 * wherever a () -> Unit is expected. invoke delegates to hasFeature, which casts the bound
 * receiver to ManageAccountController and calls the controller's accessHasFeature helper.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the controller's `hasFeature` function.
 */
internal class FeatureCheckAction(receiver: Any?) : FunctionReferenceImpl(
    /*arity =*/ 0, /*receiver =*/ receiver, ManageAccountController::class.java,
    /*funcName =*/ "hasFeature", /*funcSignature =*/ "hasFeature()V", 0), () -> Unit {
    /**
     * The parity check comes after the delegated call, so the controller call has already run when
     * it is made.
     */
    override fun invoke() {
        val counter = stateCounter + 53
        stateFlag = counter % 128
        hasFeature()
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val next = stateCounter + 37
        stateFlag = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun hasFeature() {
        val counter = stateCounter + 1
        stateFlag = counter % 128
        // The receiver given to the constructor must be a ManageAccountController; anything else
        // fails this cast with ClassCastException.
        ManageAccountController.accessHasFeature(this.receiver as ManageAccountController)
        val next = stateFlag + 43
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var stateCounter: Int = 0
        private var stateFlag: Int = 1
    }
}
