/*
 * Builds SharePresenterImpl objects. get() calls createPresenter(), which takes one value from
 * each of the three providers and passes them to newPresenter(). The static create() wraps three
 * providers in a new factory. Every method rewrites sNext or sState from the other counter modulo
 * 128 and branches on parity, so these statics are shared by all instances and their values depend
 * on the order of earlier calls.
 */
package AlvaRia;

import o.ThrottlingProducer;
import javax.inject.Provider;

/**
 * Factory creating {@link SharePresenterImpl} instances from the injected providers.
 */
public final class PresenterFactory implements dagger.internal.Factory {
    // Counters driving the branch checks in every method.
    private static int sNext = 1;
    private static int sState;
    private final Provider<ShareContext> contextProvider;
    private final Provider<ShareLinkProvider> linkProvider;
    private final Provider<ThrottlingProducer<SharePresenter>> producerProvider;

    @Override
    public Object get() {
        SharePresenterImpl sharePresenter;
        int next = sNext;
        // Starting from sNext = 1, sState becomes 118 and the sum 118 is even, so the first branch
        // runs.
        sState = (next + 117) % 128;
        if ((next + 117) % 2 == 0) {
            sharePresenter = createPresenter();
        } else {
            sharePresenter = createPresenter();
            Object[] array = null;
            int length = array.length;
        }
        return sharePresenter;
    }

    public PresenterFactory(Provider<ThrottlingProducer<SharePresenter>> producerProvider, Provider<ShareLinkProvider> linkProvider, Provider<ShareContext> contextProvider) {
        this.producerProvider = producerProvider;
        this.linkProvider = linkProvider;
        this.contextProvider = contextProvider;
    }

    public SharePresenterImpl createPresenter() {
        int state = sState;
        // With sState = 118, this sets sNext to 181 % 128 = 53, which is odd, so the early return
        // runs.
        sNext = (state + 63) % 128;
        if ((state + 63) % 128 % 2 != 0) {
            // Arguments are evaluated left to right, so the providers are queried in the order
            // producer, link, context.
            return newPresenter(this.producerProvider.get(), this.linkProvider.get(), this.contextProvider.get());
        }
        SharePresenterImpl sharePresenter = newPresenter(this.producerProvider.get(), this.linkProvider.get(), this.contextProvider.get());
        int quotient = 88 / 0;
        return sharePresenter;
    }

    public static PresenterFactory create(Provider<ThrottlingProducer<SharePresenter>> producerProvider, Provider<ShareLinkProvider> linkProvider, Provider<ShareContext> contextProvider) {
        // On a fresh class sState is 0, so sNext becomes 1 and even stays false, and the new
        // factory is returned.
        int i = sState;
        sNext = (i + 1) % 128;
        boolean even = false;
        if ((i + 1) % 128 % 2 == 0) {
            even = true;
        }
        PresenterFactory presenterFactory = new PresenterFactory(producerProvider, linkProvider, contextProvider);
        if (!even) {
            return presenterFactory;
        }
        int quotient = 78 / 0;
        return presenterFactory;
    }

    public static SharePresenterImpl newPresenter(ThrottlingProducer<SharePresenter> throttlingProducer, ShareLinkProvider shareLinkProvider, ShareContext shareContext) {
        SharePresenterImpl sharePresenterImpl = new SharePresenterImpl(throttlingProducer, shareLinkProvider, shareContext);
        // This runs after construction, so an exception from the constructor leaves sState
        // unchanged; for example, sNext = 53 gives 158 % 128 = 30.
        sState = (sNext + 105) % 128;
        return sharePresenterImpl;
    }
}
