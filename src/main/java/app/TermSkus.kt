/*
 * Maps catalog term entries to skus and term offers, and builds DupeChecker and SkuManager
 * instances through provider-backed factories. findSku scans entries in list order for a matching
 * parent sku string, logging and throwing when none matches. Each factory's get() resolves its
 * Providers at call time and passes the results to a static companion helper, so each call
 * constructs a fresh checker or manager.
 */
package app

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider

/** Returns the sku of the entry whose term sku has [parentSku] as its parent sku value. */
public fun List<TermCatalog.Entry>.findSku(parentSku: String): Sku {
    // The first matching entry wins, so later entries sharing the parent value are ignored; an
    // empty list always reaches the throw.
    val found = firstOrNull { it.termSku().parent.skuStringValue == parentSku }
        ?: throw IllegalStateException("Unable to find term sku for parent sku value '$parentSku'.").also {
            ErrorLog.log("error:" + it.message)
        }
    return found.sku()
}

/**
 * Yields one TermOffer per entry in list order, so an empty list gives an empty list.
 */
public fun List<TermCatalog.Entry>.toTermOffers(): List<TermOffer> =
    map { TermOffer(
        it.termSku().termSkuStringValue,
        it.durationValue(),
        it.sku().offerType()
    )
    }

public class DupeCheckerFactory(
    private val cryptDupeYoDawg: Provider<DupeKeyStore>
) : InstanceFactory<Any> {
    /**
     * Delegates so the factory interface and direct callers build identically.
     */
    override fun get(): DupeChecker = provideDupeChecker()

    public fun provideDupeChecker(): DupeChecker = create(
        cryptDupeYoDawg.get()
    )

    public companion object {
        @JvmStatic
        public fun fromProvider(cryptDupeYoDawg: Provider<DupeKeyStore>): DupeCheckerFactory = DupeCheckerFactory(
            cryptDupeYoDawg
        )

        // Takes an already-resolved store, so it can be called without any Provider.
        @JvmStatic
        public fun create(cryptoDupeYoDawg: DupeKeyStore): DupeChecker = DupeChecker(
            cryptoDupeYoDawg
        )
    }
}

public class SkuManagerFactory(
    private val cacheProvider: Provider<CacheProvider>,
    private val termSkuValidator: Provider<TermSkuValidator>,
    private val cryptDataProvider: Provider<CryptDataProvider>,
    private val timerProvider: Provider<TimerProvider>,
    private val logger: Provider<Logger>,
    private val usageLimitHandler: Provider<FragmentActivity>
) : InstanceFactory<Any> {
    override fun get(): SkuManager = provideSkuManager()

    /**
     * Resolves every Provider in constructor-argument order; the FragmentActivity is passed as the
     * usage limit handler.
     */
    public fun provideSkuManager(): SkuManager = createIdentifier(
        cacheProvider.get(),
        termSkuValidator.get(),
        cryptDataProvider.get(),
        timerProvider.get(),
        logger.get(),
        usageLimitHandler.get()
    )

    public companion object {
        @JvmStatic
        public fun create(
            cacheProvider: Provider<CacheProvider>,
            termSkuValidator: Provider<TermSkuValidator>,
            cryptDataProvider: Provider<CryptDataProvider>,
            timerProvider: Provider<TimerProvider>,
            logger: Provider<Logger>,
            usageLimitHandler: Provider<FragmentActivity>
        ): SkuManagerFactory = SkuManagerFactory(
            cacheProvider,
            termSkuValidator,
            cryptDataProvider,
            timerProvider,
            logger,
            usageLimitHandler
        )

        // Builds directly from resolved dependencies, bypassing the Providers.
        @JvmStatic
        public fun createIdentifier(
            cacheProvider: CacheProvider,
            termSkuValidator: TermSkuValidator,
            cryptDataProvider: CryptDataProvider,
            timerProvider: TimerProvider,
            logger: Logger,
            usageLimitHandler: FragmentActivity,
        ): SkuManager = SkuManager(
            cacheProvider,
            termSkuValidator,
            cryptDataProvider,
            timerProvider,
            logger,
            usageLimitHandler,
        )
    }
}
