package com.calmevan.social.team.location.dagger

import android.os.Bundle
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.location.TeamLocationViewModel
import o.Activatable
import common.BaseViewModel
import common.BoundProvider
import javax.inject.Provider as ajq
import o.d500
import androidx.lifecycle.ViewModel as r400
import o.z400

abstract class TeamLocationFragmentModule {

    companion object ViewModelProvisions {
        fun provideViewModel(
            fragment: TeamLocationFragment,
            provider: ajq<TeamLocationViewModel>
        ): BoundProvider<TeamLocationViewModel> {
            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so this must run only after they are set.
            val parameter = fragment.requireArguments()

            val factory = ModelFactory(provider, parameter)

            val resolver = d500(fragment, factory)

            return ViewModelSupplier(resolver)
        }

        private class ViewModelSupplier(private val resolver: d500) : BoundProvider<TeamLocationViewModel> {
            override fun get(): TeamLocationViewModel = resolver.a(TeamLocationViewModel::class.java)
        }

        private class ModelFactory(
            private val provider: ajq<TeamLocationViewModel>,
            private val bundle: Bundle
        ) : z400 {
            override fun <T : r400> b(modelClass: Class<T>): T {
                // Only TeamLocationViewModel or a subclass of it is accepted; any other class
                // fails with IllegalStateException.
                if (!TeamLocationViewModel::class.java.isAssignableFrom(modelClass)) {
                    error("Cannot process request for $modelClass, this factory only supports ${TeamLocationViewModel::class}")
                }
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T

                // Arguments are bound before activate(), so activation can already read them.
                if (viewModel is BaseViewModel<*>) viewModel.bindArguments(bundle)

                // Activate the viewModel (if it supports it)
                if (viewModel is Activatable) viewModel.activate()

                return viewModel
            }
        }
    }
}
