/*
 * Builds a new CloudCredentials each time get() runs. It pulls a DiscoveryRequest and an
 * AppGroupPrivacy from their providers and passes them, in that order, to the constructor through
 * the static newInstance.
 */
package o

import javax.inject.Provider

class CloudCredentialsFactory(
    private val discoveryRequestProvider: Provider<DiscoveryRequest>,
    private val appGroupPrivacyProvider: Provider<AppGroupPrivacy>
) : ObjectProvider<Any> {
    companion object {
        @kotlin.jvm.JvmStatic
        fun create(
            discoveryRequestProvider: Provider<DiscoveryRequest>,
            appGroupPrivacyProvider: Provider<AppGroupPrivacy>
        ): CloudCredentialsFactory {
            return CloudCredentialsFactory(
                discoveryRequestProvider,
                appGroupPrivacyProvider
            )
        }


        @kotlin.jvm.JvmStatic
        fun newInstance(
            discoveryRequest: DiscoveryRequest,
            appGroupPrivacy: AppGroupPrivacy
        ): CloudCredentials {
            return CloudCredentials(
                discoveryRequest,
                appGroupPrivacy
            )
        }
    }

    override fun get(): CloudCredentials {
        return newInstance(discoveryRequestProvider.get(), appGroupPrivacyProvider.get())
    }
}
