/*
 * Wires injected providers into one EvvoTraDependencies value for a Dagger graph. create() and the
 * constructor only store the providers. get() calls provide(), which resolves every provider and
 * passes the values to newInstance, which calls the EvvoTraDependencies constructor. The static
 * counters are shared across all instances and rewritten in a fixed order: get() sets state,
 * provide() and newInstance() set sequence from it, and get() sets sequence again.
 */
package app;

import o.ActivityLauncher;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragmentWatcher;
import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;

/**
 * Builds EvvoTraDependencies from fourteen providers. Every provide() calls get() on each
 * provider again, so whether a value is shared between calls is decided by the providers, not by
 * this class.
 */
public final class EvvoTraDependenciesFactory implements dagger.internal.Factory {
    // Call counters; some of their parities end in a thrown exception.
    private static int state;
    private static int sequence = 1;
    /**
     * The fields are declared in a different order from the constructor and newInstance
     * parameters, where handler and facebookCommonRelease come third and fourth; only the
     * parameter order matters to callers.
     */
    private final Provider<MemberMethods> methods;
    private final Provider<Permissions> permissions;
    private final Provider<StickerAsset> asset;
    private final Provider<ActivityLauncher> userSession;
    private final Provider<AppContext> appContext;
    private final Provider<FeedHandler> feedHandler;
    private final Provider<EvvoTraManager> manager;
    private final Provider<BirthdatePrefsCompletion> completion;
    private final Provider<SimpleModule> module;
    private final Provider<BufferMemoryChunk> chunk;
    private final Provider<AttributionLink> facebookCommonRelease;
    private final Provider<HestiaOnboardingFragmentWatcher> watcher;
    private final Provider<CacheStore> cache;
    private final Provider<CurrentHandler> handler;

    public EvvoTraDependencies provide() {
        int first = state;
        sequence = (first + 81) % 128;
        // Java evaluates arguments left to right, so the providers are resolved in parameter
        // order, methods first and cache last. A provider that throws stops the later ones from
        // being called, and no EvvoTraDependencies is built.
        EvvoTraDependencies result = newInstance(methods.get(), permissions.get(), handler.get(),
                facebookCommonRelease.get(), asset.get(), userSession.get(), appContext.get(), feedHandler.get(),
                manager.get(), completion.get(), module.get(), chunk.get(), watcher.get(), cache.get());
        int second = state + 47;
        sequence = second % 128;
        if (second % 2 != 0) {
            return result;
        }
        Object z = null;
        z.hashCode();
        return result;
    }

    public static EvvoTraDependenciesFactory create(Provider<MemberMethods> methods, Provider<Permissions> permissions,
            Provider<CurrentHandler> handler, Provider<AttributionLink> facebookCommonRelease,
            Provider<StickerAsset> asset, Provider<ActivityLauncher> userSession,
            Provider<AppContext> appContext, Provider<FeedHandler> feedHandler,
            Provider<EvvoTraManager> manager, Provider<BirthdatePrefsCompletion> completion,
            Provider<SimpleModule> module, Provider<BufferMemoryChunk> chunk,
            Provider<HestiaOnboardingFragmentWatcher> watcher, Provider<CacheStore> cache) {
        // Each call builds a fresh factory and nothing is cached, so two create() calls with the
        // same providers give two separate factories.
        EvvoTraDependenciesFactory instance = new EvvoTraDependenciesFactory(methods, permissions, handler, facebookCommonRelease,
                asset, userSession, appContext, feedHandler, manager, completion, module, chunk, watcher, cache);
        int next = state + 87;
        sequence = next % 128;
        if (next % 2 == 0) {
            int x = 0;
            int y = 78 / x;
        }
        return instance;
    }

    public static EvvoTraDependencies newInstance(MemberMethods methods, Permissions permissions, CurrentHandler handler,
            AttributionLink facebookCommonRelease, StickerAsset asset,
            ActivityLauncher userSession, AppContext appContext, FeedHandler feedHandler,
            EvvoTraManager manager, BirthdatePrefsCompletion completion, SimpleModule module,
            BufferMemoryChunk chunk, HestiaOnboardingFragmentWatcher watcher, CacheStore cache) {
        // Arguments reach the EvvoTraDependencies constructor in exactly the order received, so a
        // change to the parameter order here must be matched in provide().
        EvvoTraDependencies result = new EvvoTraDependencies(methods, permissions, handler, facebookCommonRelease, asset,
                userSession, appContext, feedHandler, manager, completion, module, chunk, watcher, cache);
        int second = state;
        sequence = (second + 65) % 128;
        return result;
    }

    public EvvoTraDependenciesFactory(Provider<MemberMethods> methods, Provider<Permissions> permissions,
            Provider<CurrentHandler> handler, Provider<AttributionLink> facebookCommonRelease,
            Provider<StickerAsset> asset, Provider<ActivityLauncher> userSession,
            Provider<AppContext> appContext, Provider<FeedHandler> feedHandler,
            Provider<EvvoTraManager> manager, Provider<BirthdatePrefsCompletion> completion,
            Provider<SimpleModule> module, Provider<BufferMemoryChunk> chunk,
            Provider<HestiaOnboardingFragmentWatcher> watcher, Provider<CacheStore> cache) {
        // The constructor keeps references only; no provider is called until provide() runs.
        this.methods = methods;
        this.permissions = permissions;
        this.handler = handler;
        this.facebookCommonRelease = facebookCommonRelease;
        this.asset = asset;
        this.userSession = userSession;
        this.appContext = appContext;
        this.feedHandler = feedHandler;
        this.manager = manager;
        this.completion = completion;
        this.module = module;
        this.chunk = chunk;
        this.watcher = watcher;
        this.cache = cache;
    }

    @Override
    public Object get() {
        // On the first call sequence is 1, so first is 80 and even. provide() sets sequence to 33,
        // newInstance() sets it to 17, and provide()'s second is then 127, which is odd, so it
        // returns. Back here tmp is 161, also odd, so result is returned.
        int first = sequence + 79;
        state = first % 128;
        Object result;
        if (first % 2 == 0) {
            result = provide();
        } else {
            result = provide();
            Object x = null;
            int y = ((Object[]) x).length;
        }
        int tmp = state + 81;
        sequence = tmp % 128;
        if (tmp % 2 != 0) {
            return result;
        }
        Object z = null;
        int w = ((Object[]) z).length;
        return result;
    }
}
