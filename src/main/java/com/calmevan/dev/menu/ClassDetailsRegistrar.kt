package com.calmevan.dev.menu

import o.ClassDetails

/**
 * Hands [ClassDetails.CLASS_DETAILS] to the fragment's [DevMenuFragment.connect] target
 */
internal class ClassDetailsRegistrar(private val fragment: DevMenuFragment) : () -> Unit {
    override fun invoke() {
        // Every invoke passes the same constant to the connect target.
        fragment.connect().registerDetails(ClassDetails.CLASS_DETAILS)
    }
}
