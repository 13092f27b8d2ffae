/*
 * Builds a ModelHolder for the in-progress program screen. Each provide or get call takes a fresh
 * fragment from provider and passes it, with delegate still unresolved, to
 * InProgressProgramFragmentModule.
 */
package common

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import javax.inject.Provider

class InProgressProgramModelFactory(private val provider: Provider<InProgressProgramFragment>, private val delegate: Provider<InProgressProgramModel>) : ValueFactory<Any> {
    fun provide(): ModelHolder<InProgressProgramModel> {
        // delegate is handed over as a Provider, not as a resolved model.
        return provideModelHolder(provider.get(), delegate)
    }

    override fun get(): ModelHolder<InProgressProgramModel> {
        return provide()
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<InProgressProgramFragment>, delegate: Provider<InProgressProgramModel>): InProgressProgramModelFactory {
            return InProgressProgramModelFactory(provider, delegate)
        }

        /**
         * Static form used by provide; the module's holder goes through
         * ProvisionChecks.requireProvided before it is returned.
         */
        @JvmStatic
        fun provideModelHolder(fragment: InProgressProgramFragment, delegate: Provider<InProgressProgramModel>): ModelHolder<InProgressProgramModel> =
            ProvisionChecks.requireProvided(InProgressProgramFragmentModule.Companion.provideModelHolder(fragment, delegate))
    }
}
