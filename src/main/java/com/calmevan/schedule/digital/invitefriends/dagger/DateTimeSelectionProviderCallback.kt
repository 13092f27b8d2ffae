package com.calmevan.schedule.digital.invitefriends.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import common.BaseModel
import common.DateTimeSelectionModel
import common.LazyInstance
import common.ModelProvider

/**
 * Creates the date and time selection model from the injected provider and
 * hands it the given arguments, if any.
 */
@Suppress("UNCHECKED_CAST")
class DateTimeSelectionProviderCallback constructor(
    private val provider: Provider<*>,
    private val arguments: Bundle?
) : ModelProvider.Factory {

    override fun <T : BaseModel> create(key: Class<T>): T {
        // Keys not assignable to DateTimeSelectionModel fail with IllegalStateException, so the
        // unchecked cast below only serves that type.
        check(DateTimeSelectionModel::class.java.isAssignableFrom(key)) {
            "Cannot process request for $key, this factory only supports ${DateTimeSelectionModel::class}"
        }
        val provided = provider.get()!! as T
        // Arguments arrive before initialize; a null bundle skips this step.
        arguments?.let { (provided as? ArgumentsReceiver)?.receiveArguments(it) }
        (provided as? LazyInstance.Initializable)?.initialize()
        return provided
    }
}
