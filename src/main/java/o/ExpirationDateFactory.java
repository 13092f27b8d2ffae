/*
 * Dagger factory producing an ExpirationDatePresenter from a FragmentActivity and an
 * ExpirationMessage supplied by Providers. get() returns what build() yields. build() resolves
 * both providers and passes them to the static create(), which calls the presenter's constructor,
 * so each presenter returned is newly built. of() is the static way to make the factory, and the
 * methods also step the shared static counters modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class ExpirationDateFactory implements dagger.internal.Factory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowIndex;
    private static int flowCounter = 1;
    private final javax.inject.Provider<FragmentActivity> activity;
    private final javax.inject.Provider<ExpirationMessage> message;

    /**
     * Keeps the providers unresolved; the activity and message are fetched on each build() call.
     */
    public ExpirationDateFactory(javax.inject.Provider<FragmentActivity> fragmentActivityProvider, javax.inject.Provider<ExpirationMessage> expirationMessageProvider) {
        this.activity = fragmentActivityProvider;
        this.message = expirationMessageProvider;
    }

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = flowIndex + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        ExpirationDatePresenter presenter = build();
        int next = flowIndex + 51;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 18 / 0;
        }
        return presenter;
    }

    public ExpirationDatePresenter build() {
        int ignored = 2 % 2;
        int step = flowCounter + 37;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            create(activity.get(), message.get());
            throw null;
        }
        ExpirationDatePresenter presenter = create(activity.get(), message.get());
        int next = flowCounter + 115;
        flowIndex = next % 128;
        int parity = next % 2;
        return presenter;
    }

    public static ExpirationDateFactory of(javax.inject.Provider<FragmentActivity> fragmentActivityProvider, javax.inject.Provider<ExpirationMessage> expirationMessageProvider) {
        int ignored = 2 % 2;
        ExpirationDateFactory factory = new ExpirationDateFactory(fragmentActivityProvider, expirationMessageProvider);
        // Example: with flowCounter at its initial 1, step is 64 and flowIndex becomes 64 % 128 =
        // 64.
        int step = flowCounter + 63;
        flowIndex = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static ExpirationDatePresenter create(FragmentActivity fragmentActivity, ExpirationMessage expirationMessage) {
        int ignored = 2 % 2;
        // The activity and message go to the presenter in that order, matching its constructor.
        ExpirationDatePresenter presenter = new ExpirationDatePresenter(fragmentActivity, expirationMessage);
        int step = flowIndex + 53;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return presenter;
    }
}
