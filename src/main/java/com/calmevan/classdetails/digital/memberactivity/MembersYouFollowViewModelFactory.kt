/*
 * Creates MembersYouFollowViewModel instances for ModelProvider: each create call checks the
 * requested class, takes an instance from the injected provider, passes it the saved Bundle and
 * initializes it when it implements the matching interfaces.
 */
package com.calmevan.classdetails.digital.memberactivity

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import common.BaseModel
import o.MembersYouFollowViewModel
import common.ModelProvider
import o.ThrottlingProducer

internal class MembersYouFollowViewModelFactory(
    private val viewModelProvider: Provider<MembersYouFollowViewModel>,
    private val savedState: Bundle
) : ModelProvider.ModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> create(modelClass: Class<T>): T {
        // Throws IllegalStateException unless modelClass is MembersYouFollowViewModel or one of
        // its subtypes.
        check(MembersYouFollowViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${MembersYouFollowViewModel::class}"
        }
        val viewModel = viewModelProvider.get()!!
        if (viewModel is ArgumentsReceiver) {
            viewModel.receiveArguments(savedState)
        }
        (viewModel as? ThrottlingProducer.ThrottlerConsumer)?.initialize()
        return viewModel as T
    }
}
