/*
 * Builds the invite friends model for a model provider: each create takes an instance from the
 * injected provider, passes it the fragment arguments, then initializes it, so the arguments are
 * in place before initialization runs.
 */
package com.calmevan.schedule.digital.invitefriends.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import common.BaseModel
import common.InviteFriendsModel
import common.LazyInstance
import common.ModelProvider

/**
 * Creates the invite friends model from the injected provider and hands it
 * the fragment arguments.
 */
@Suppress("UNCHECKED_CAST")
class FragmentArgumentsFactory constructor(
    private val provider: Provider<*>,
    private val arguments: Bundle
) : ModelProvider.Factory {

    override fun <T : BaseModel> create(key: Class<T>): T {
        // A requested class that is not InviteFriendsModel or one of its supertypes throws
        // IllegalStateException.
        check(InviteFriendsModel::class.java.isAssignableFrom(key)) {
            "Cannot process request for $key, this factory only supports ${InviteFriendsModel::class}"
        }
        val provided = provider.get()!! as T
        (provided as? ArgumentsReceiver)?.receiveArguments(arguments)
        (provided as? LazyInstance.Initializable)?.initialize()
        return provided
    }
}
