/*
 * Dagger factory that fetches a SimpleModule from the provider on each get() call and wraps it in
 * a new CrashHandlerCallback. The result is typed as Any to satisfy the Factory interface.
 */
package o

import javax.inject.Provider
import shared.AnalyticsTracker as SimpleModule

class MetricsFactory(private val provider: Provider<SimpleModule>) : dagger.internal.Factory<Any> {
    fun getHandler(): CrashHandlerCallback {
        return newInstance(provider.get())
    }

    override fun get(): Any {
        return getHandler()
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<SimpleModule>): MetricsFactory {
            return MetricsFactory(provider)
        }

        @JvmStatic
        fun newInstance(module: SimpleModule): CrashHandlerCallback {
            return CrashHandlerCallback(module)
        }
    }
}
