/*
 * Builds AuthorizationMethodStart objects for dependency injection by resolving four providers and
 * handing the values to the constructor. create only stores the providers, so nothing is resolved
 * until get or createAuthorizationMethodStart runs. Each such call asks every provider again, in
 * the order serializer, privacy, spinner, feature.
 */
package common

import javax.inject.Provider

class AuthorizationMethodStartFactory(
    private val serializer: Provider<ArrayWriter>,
    private val privacy: Provider<AppGroupPrivacy>,
    private val spinner: Provider<SpinnerController>,
    private val feature: Provider<JacksonFeature>
) : dagger.internal.Factory<Any> {
    fun createAuthorizationMethodStart(): AuthorizationMethodStart =
        newInstance(serializer.get(), privacy.get(), spinner.get(), feature.get())

    /**
     * Declared as Any to satisfy Factory<Any>, so callers need a cast to use the result as
     * AuthorizationMethodStart.
     */
    override fun get(): Any = createAuthorizationMethodStart()

    companion object {
        @JvmStatic
        fun create(
            serializer: Provider<ArrayWriter>,
            privacy: Provider<AppGroupPrivacy>,
            spinner: Provider<SpinnerController>,
            feature: Provider<JacksonFeature>
        ): AuthorizationMethodStartFactory = AuthorizationMethodStartFactory(serializer, privacy, spinner, feature)

        @JvmStatic
        fun newInstance(
            serializer: ArrayWriter,
            privacy: AppGroupPrivacy,
            spinner: SpinnerController,
            feature: JacksonFeature
        ): AuthorizationMethodStart = AuthorizationMethodStart(serializer, privacy, spinner, feature)
    }
}
