/*
 * Lets a ClassWorkoutController's exitClass be passed around as a plain () -> Unit, with its
 * owner, name and JVM signature kept for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package com.calmevan.inclass.instructed

import common.ClassWorkoutController
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the controller's exitClass. */
internal class ExitClassFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ClassWorkoutController::class.java,
    "exitClass",
    "exitClass()V",
    0), () -> Unit {
    /**
     * Throws ClassCastException unless the receiver is a ClassWorkoutController.
     */
    override fun invoke() {
        (receiver as ClassWorkoutController).exitClass()
    }
}
