/*
 * Hands back the number given at construction unchanged, null included.
 */
package com.calmevan.callisto.dagger

import shared.NumberProvider

class AppModuleNumberProvider(private val number: Int?) : NumberProvider {
    override val value: Int?
        get() = number
}
