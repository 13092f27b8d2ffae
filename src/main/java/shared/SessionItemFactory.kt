/*
 * Builds a new SessionItem on each get call from one SessionItemSource and one UserSession pulled
 * from the injected providers; create and newInstance offer the same steps statically.
 */
package shared

import o.UserSession

import javax.inject.Provider

class SessionItemFactory(
    private val provider: Provider<SessionItemSource>,
    private val sessionProvider: Provider<UserSession>
) : ProviderFactory {

    /**
     * Returns the item typed as Any to satisfy ProviderFactory.
     */
    override fun get(): Any {
        return provideItem()
    }

    fun provideItem(): SessionItem {
        return newInstance(provider.get(), sessionProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            provider: Provider<SessionItemSource>,
            provider1: Provider<UserSession>
        ) = SessionItemFactory(provider, provider1)

        @JvmStatic
        fun newInstance(
            source: SessionItemSource,
            session: UserSession
        ) = SessionItem(source, session)
    }
}
