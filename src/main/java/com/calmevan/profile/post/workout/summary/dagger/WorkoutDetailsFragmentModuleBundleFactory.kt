/*
 * Two factories each serve one view model type. cancel rejects any other requested class and pulls
 * an instance from the injected Provider. If the instance consumes arguments, it receives the
 * stored Bundle; if it can initialize, it then runs its initializer. Finally it is cast to the
 * caller's type.
 */
package com.calmevan.profile.post.workout.summary.dagger

import android.os.Bundle
import common.ArgumentsConsumer
import common.SocialShareViewModel
import common.ViewModelInitializable
import common.WorkoutDetailsFragmentAdapter
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel

class ControllerBundleFactory(
    private val provider: Provider<WorkoutDetailsFragmentAdapter>,
    private val bundle: Bundle?
) : isGroupable.cancelAll {
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        // This passes only when modelClass is WorkoutDetailsFragmentAdapter or a subtype of it;
        // any other class makes check throw IllegalStateException.
        check(WorkoutDetailsFragmentAdapter::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${WorkoutDetailsFragmentAdapter::class}"
        }

        // Arguments are consumed before initialize runs, and a null Bundle is handed on unchanged.
        // A null Provider result throws at !!.
        val model: ViewModel = provider.get()!!
        (model as? ArgumentsConsumer)?.consumeArguments(bundle)
        (model as? ViewModelInitializable)?.initialize()
        return model as T
    }
}

/**
 * Same steps as ControllerBundleFactory, except that this Bundle can never be null.
 */
class SocialShareBundleFactory(
    private val provider: Provider<SocialShareViewModel>,
    private val bundle: Bundle
) : isGroupable.cancelAll {
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        check(SocialShareViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${SocialShareViewModel::class}"
        }

        val model: ViewModel = provider.get()!!
        (model as? ArgumentsConsumer)?.consumeArguments(bundle)
        (model as? ViewModelInitializable)?.initialize()
        return model as T
    }
}
