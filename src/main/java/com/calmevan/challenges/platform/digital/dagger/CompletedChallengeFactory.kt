package com.calmevan.challenges.platform.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.Clearable
import o.CompletedChallengesViewModel
import common.ModelProvider
import o.Restorable
import androidx.lifecycle.ViewModel

/**
 * ModelProvider.Factory required to allow passing a custom view model provider.
 *
 * @property provider Custom provider for [CompletedChallengesViewModel]
 * @property bundle Arguments handed to the created view model
 */
internal class CompletedChallengeFactory(
    private val provider: Provider<CompletedChallengesViewModel>,
    private val bundle: Bundle
) :
    ModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only CompletedChallengesViewModel or a subtype is accepted; any other requested class
        // ends in IllegalStateException.
        if (!CompletedChallengesViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for $modelClass," +
                        " this factory only supports ${CompletedChallengesViewModel::class}"
            )
        }
        // A null from the provider throws here. For a model implementing both interfaces, restore
        // with the bundle runs first, then clear.
        return provider.get()!!.also {
            if (it is Restorable) {
                it.restore(bundle)
            }
        }.also {
            if (it is Clearable) {
                it.clear()
            }
        } as T
    }
}
