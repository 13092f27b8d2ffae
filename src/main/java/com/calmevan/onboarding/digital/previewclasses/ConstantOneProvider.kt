/*
 * Singleton function object whose every invocation returns the constant one.
 */
package com.calmevan.onboarding.digital.previewclasses

private object ConstantOneProvider : () -> Int {
    fun constantOne(): Int = 1

    override fun invoke(): Int = constantOne()
}
