/*
 * Supplies a CircuitsNotificationFlow: get() calls createNotificationFlow(), which resolves all
 * six providers and passes the instances to newCircuitsNotificationFlow. That method calls the
 * constructor with them in the same order. create() only stores the providers, so nothing is
 * resolved until get() runs, and each get() resolves all six anew.
 */
package o

import com.calmevan.notifications.NotificationHelper

import javax.inject.Provider

class ClientProvider(
    private val publicKeyParser: Provider<PublicKeyParser>,
    private val permissionCheck: Provider<InternetPermissionCheck>,
    private val serializerBuilder: Provider<ArraySerializerBuilder>,
    private val cache: Provider<CreateAndCache>,
    private val notificationHelper: Provider<NotificationHelper>,
    private val codeExchangeProcessor: Provider<CodeExchangeProcessor>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return createNotificationFlow()
    }

    fun createNotificationFlow(): CircuitsNotificationFlow {
        return newCircuitsNotificationFlow(
            publicKeyParser.get(),
            permissionCheck.get(),
            serializerBuilder.get(),
            cache.get(),
            notificationHelper.get(),
            codeExchangeProcessor.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            provider: Provider<PublicKeyParser>,
            provider1: Provider<InternetPermissionCheck>,
            provider2: Provider<ArraySerializerBuilder>,
            provider3: Provider<CreateAndCache>,
            provider4: Provider<NotificationHelper>,
            provider5: Provider<CodeExchangeProcessor>
        ): ClientProvider {
            return ClientProvider(provider, provider1, provider2, provider3, provider4, provider5)
        }

        /**
         * Takes plain instances rather than providers, so callers that already hold all six can
         * build the flow directly. Argument positions match provider through provider5 in
         * create().
         */
        @JvmStatic
        fun newCircuitsNotificationFlow(
            string: PublicKeyParser,
            permission: InternetPermissionCheck,
            serializer: ArraySerializerBuilder,
            cache: CreateAndCache,
            helper: NotificationHelper,
            exchange: CodeExchangeProcessor
        ): CircuitsNotificationFlow {
            return CircuitsNotificationFlow(string, permission, serializer, cache, helper, exchange)
        }
    }
}
