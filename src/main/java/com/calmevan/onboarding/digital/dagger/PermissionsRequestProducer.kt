/*
 * Produces the permissions request view model by asking the injected resolver to resolve
 * PermissionsRequestViewModel.
 */
package com.calmevan.onboarding.digital.dagger

import common.BaseViewModel
import app.PermissionsRequestViewModel
import common.ViewModelProducer
import common.ViewModelResolver

/**
 * A [ViewModelProducer] for the [PermissionsRequestViewModel].
 */
class PermissionsRequestProducer(private val groupable: ViewModelResolver) : ViewModelProducer<BaseViewModel<*>> {
    override fun get(): BaseViewModel<*> = create()

    /**
     * Repeats the resolver lookup on each call, and get also goes through here.
     */
    fun create(): BaseViewModel<*> {
        return groupable.resolve(PermissionsRequestViewModel::class.java)
    }
}
