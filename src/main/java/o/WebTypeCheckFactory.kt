/*
 * Supplies WebTypeCheck instances through CheckSupplier, holding a Provider for each of five
 * dependencies. Each get() asks every provider for its value at call time and passes them to
 * createCheck, which builds a new WebTypeCheck. create only wraps the providers in a factory.
 */
package o

import javax.inject.Provider

class WebTypeCheckFactory(
    private val userSession: Provider<UserSession>,
    private val selector: Provider<Selector>,
    private val serializer: Provider<Serializer>,
    private val legalNavigator: Provider<LegalNavigator>,
    private val width: Provider<WidthSource>,
) : CheckSupplier {
    /**
     * Dependencies are resolved when get() runs, not when the factory is built.
     */
    override fun get(): WebTypeCheck =
        createCheck(
            userSession.get(),
            selector.get(),
            serializer.get(),
            legalNavigator.get(),
            width.get(),
        )

    companion object {
        fun create(
            userSession: Provider<UserSession>,
            selector: Provider<Selector>,
            serializer: Provider<Serializer>,
            legalNavigator: Provider<LegalNavigator>,
            width: Provider<WidthSource>,
        ): WebTypeCheckFactory {
            return WebTypeCheckFactory(
                userSession,
                selector,
                serializer,
                legalNavigator,
                width,
            )
        }

        // Builds a WebTypeCheck directly from already-resolved dependencies, passed in the same
        // order as its constructor.
        fun createCheck(
            userSession: UserSession,
            selector: Selector,
            serializer: Serializer,
            legalNavigator: LegalNavigator,
            width: WidthSource,
        ): WebTypeCheck =
            WebTypeCheck(
                userSession,
                selector,
                serializer,
                legalNavigator,
                width,
            )
    }
}
