/*
 * Creates a JoinedProgramDetailsModel from three injected providers. The source is resolved at
 * once, while the reference and creator are wrapped by LazyProviders.lazy and passed on as
 * dagger.Lazy values to JoinedProgramDetailsModalFragmentModule.
 */
package common

import com.calmevan.trainingprograms.digital.dagger.JoinedProgramDetailsModalFragmentModule
import dagger.Lazy
import javax.inject.Provider

class JoinedProgramDetailsModelFactory : ValueFactory<Any> {
    private lateinit var serializer: Provider<JoinedProgramDetailsSource>
    private lateinit var propertyReferring: Provider<ProgramReference>
    private lateinit var propertyBasedCreator: Provider<ProgramCreator>
    /**
     * All three lateinit providers must be set before this runs; reading one that is unset throws
     * UninitializedPropertyAccessException.
     */
    fun create(): JoinedProgramDetailsModel =
        create(
            serializer.get(),
            LazyProviders.lazy(propertyReferring),
            LazyProviders.lazy(propertyBasedCreator)
        )

    override fun get(): JoinedProgramDetailsModel {
        return create()
    }

    companion object {
        @JvmStatic
        fun create(serializer: JoinedProgramDetailsSource, propertyReferring: Lazy<ProgramReference>, propertyBasedCreator: Lazy<ProgramCreator>): JoinedProgramDetailsModel =
            ProvisionChecks.requireProvided(JoinedProgramDetailsModalFragmentModule.Companion.provideDetailsModel(serializer, propertyReferring, propertyBasedCreator))
    }
}
