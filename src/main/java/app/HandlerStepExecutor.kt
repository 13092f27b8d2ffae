package app

import android.os.Parcelable

/**
 * Abstract base generic class for steps that ignore their parcelable content: they are always
 * complete, and submitting one runs a predetermined handler.
 */
abstract class HandlerStepExecutor<P: Parcelable, R>(private val handler: StepHandler) :
    StepExecutor<P, R> {

    /**
     * Final, so no subclass can add a completion check; content is never inspected.
     */
    final override suspend fun isStepComplete(content: P): Boolean {
        return true
    }

    /**
     * Content is ignored; every submit runs the same handler.
     */
    final override suspend fun submitStep(content: P) {
        handler.handleStep()
    }
}
