/*
 * A dagger factory: each get() call takes a ThrottlingProducer<Authorize> from the injected
 * provider and wraps it in a new LoginRequestCode through requestCodeFor. Nothing is cached here,
 * so every call builds a separate instance.
 */
package o

import javax.inject.Provider

class LoginClient (
    private val requestProvider: Provider<ThrottlingProducer<Authorize>>
) : dagger.internal.Factory<LoginRequestCode> {
    override fun get(): LoginRequestCode {
        return requestCode()
    }

    fun requestCode(): LoginRequestCode = requestCodeFor(requestProvider.get())

    companion object
    {

        @JvmStatic
        fun create(requestProvider: Provider<ThrottlingProducer<Authorize>> ): LoginClient = LoginClient(requestProvider)

        @JvmStatic
        fun requestCodeFor(requestProvider: ThrottlingProducer<Authorize>) = LoginRequestCode(requestProvider)

    }

    interface BackgroundProcessingListener {
    }
}
