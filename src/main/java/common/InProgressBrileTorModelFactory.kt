/*
 * Builds a ModelHolder for the in-progress BrileTor screen by taking a fragment from its provider
 * and handing it, along with the model provider itself, to InProgressBrileTorFragmentModule. The
 * get and provide methods run the same path, and create only wraps the constructor for static
 * callers.
 */
package common

import com.calmevan.trainingprograms.digital.dagger.InProgressBrileTorFragmentModule
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import javax.inject.Provider

class InProgressBrileTorModelFactory(private val fragmentProvider: Provider<InProgressBrileTorFragment>, private val modelProvider: Provider<InProgressBrileTorModel>) : ValueFactory<Any> {
    fun provide(): ModelHolder<InProgressBrileTorModel> {
        return provideModelHolder(fragmentProvider.get(), modelProvider)
    }

    override fun get(): ModelHolder<InProgressBrileTorModel> {
        return provide()
    }

    companion object {
        @JvmStatic
        fun create(fragmentProvider: Provider<InProgressBrileTorFragment>, modelProvider: Provider<InProgressBrileTorModel>): InProgressBrileTorModelFactory {
            return InProgressBrileTorModelFactory(fragmentProvider, modelProvider)
        }

        /**
         * The module's result passes through ProvisionChecks.requireProvided before it is
         * returned.
         */
        @JvmStatic
        fun provideModelHolder(fragment: InProgressBrileTorFragment, modelProvider: Provider<InProgressBrileTorModel>): ModelHolder<InProgressBrileTorModel> =
            ProvisionChecks.requireProvided(InProgressBrileTorFragmentModule.Companion.provideModelHolder(fragment, modelProvider))
    }
}
