/*
 * Builds what a FriendParticipantsFragment needs to get its view model. createSupplier puts the
 * fragment's arguments and a view-model Provider into a factory, passes that factory with the
 * fragment to isV1Bike, and wraps the result in a supplier. createFactory gets a ViewModelFactory
 * from ViewModelFactories, passing the data source and client as Lazy values.
 */
package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import dagger.Lazy
import javax.inject.Provider
import common.ChallengeClient
import common.ChallengeDataSource
import common.FriendParticipantsViewModel
import common.ViewModelFactories
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelSupplier
import o.isV1Bike

abstract class FriendParticipantsModule {
    companion object {
        fun createSupplier(
            fragment: FriendParticipantsFragment,
            provider: Provider<FriendParticipantsViewModel>
        ): ViewModelSupplier<FriendParticipantsViewModel> {
            // requireArguments throws if the fragment has no arguments Bundle, so this must run
            // only after the fragment's arguments are set.
            val arguments = fragment.requireArguments()
            val factory = FriendParticipantsViewModelFactory(provider, arguments)
            val viewModelProvider = isV1Bike(fragment, factory)
            return FriendParticipantsViewModelSupplier(viewModelProvider)
        }

        fun createFactory(
            factories: ViewModelFactories,
            dataSource: Lazy<ChallengeDataSource>,
            client: Lazy<ChallengeClient>
        ): ViewModelFactory {
            // The second and fourth parameters keep their defaults
            return factories.create(dataSource, client = client)
        }
    }
}
