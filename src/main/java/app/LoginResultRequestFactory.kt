package app

import javax.inject.Provider

class LoginResultRequestFactory(
    private val settingsProvider: Provider<LoginSettings>,
    private val sourceProvider: Provider<LoginSource>
) : ValueSupplier<LoginResultRequest> {

    override fun `get`(): LoginResultRequest = provide()

    /**
     * Each call reads both providers again and builds a new request.
     */
    fun provide(): LoginResultRequest = newInstance(settingsProvider.get(), sourceProvider.get())

    companion object {

        @JvmStatic
        fun create(
            settingsProvider: Provider<LoginSettings>,
            sourceProvider: Provider<LoginSource>
        ): LoginResultRequestFactory = LoginResultRequestFactory(settingsProvider, sourceProvider)

        @JvmStatic
        fun newInstance(
            settings: LoginSettings,
            source: LoginSource
        ): LoginResultRequest {
            return LoginResultRequest(settings, source)
        }
    }
}
