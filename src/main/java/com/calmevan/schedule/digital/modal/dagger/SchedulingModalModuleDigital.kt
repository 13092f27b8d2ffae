/*
 * Declares bindings for the digital scheduling modal. The abstract methods map a host, the
 * fragment and a binding key to their types. The companion narrows a ModalBindingKey to the stats
 * or setter binding by cast, and supplies the fragment's TAG under the
 * SCHEDULING_MODAL_FRAGMENT_TAG key.
 */
package com.calmevan.schedule.digital.modal.dagger

import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import shared.FragmentTag
import shared.ModalBinding
import shared.ModalBindingKey
import shared.ModalHost
import shared.SchedulingModalNavigator
import shared.SchedulingModalSetterBinding
import shared.SchedulingModalStatsBinding

/**
 * Dependency bindings for [SchedulingModalFragmentDigital].
 */
abstract class SchedulingModalModuleDigital {

    abstract fun provideNavigator(fragment: ModalHost): SchedulingModalNavigator

    abstract fun provideFragment(): SchedulingModalFragmentDigital

    abstract fun bindModal(modal: ModalBindingKey): ModalBinding

    companion object {
        /**
         * The unchecked cast throws ClassCastException if the key is not that binding type.
         */
        fun bindToModalStats(modal: ModalBindingKey): SchedulingModalStatsBinding =
            modal as SchedulingModalStatsBinding

        fun bindToModalSetter(modal: ModalBindingKey): SchedulingModalSetterBinding =
            modal as SchedulingModalSetterBinding

        @FragmentTag(key = "SCHEDULING_MODAL_FRAGMENT_TAG")
        fun provideFragmentTag(): String = SchedulingModalFragmentDigital.TAG
    }
}
