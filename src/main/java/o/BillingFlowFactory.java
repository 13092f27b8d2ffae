/*
 * Supplies BillingFlow objects for dependency injection. get delegates to flow, which obtains a
 * BillingClientManager from the held provider and hands it to createFlow, where the BillingFlow is
 * constructed. The static create method only wraps a provider in a new factory. Each method also
 * steps two static counters shared by all instances.
 */
package o;

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager;

public final class BillingFlowFactory implements dagger.internal.Factory {
    // Rolling counters stepped on each call.
    private static int rollingCounter;
    /**
     * Each step adds a constant and stores the sum modulo 128; for example, rollingCounter 0 plus
     * 81 gives 81 for rollingStep.
     */
    private static int rollingStep = 1;
    /**
     * Queried afresh on every flow call, so each BillingFlow gets whatever manager the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<BillingClientManager> provider;

    public BillingFlowFactory(javax.inject.Provider<BillingClientManager> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int base = 2 % 2;
        int next = rollingCounter + 81;
        rollingStep = next % 128;
        int parity = next % 2;
        BillingFlow flow = flow();
        int after = rollingStep + 97;
        rollingCounter = after % 128;
        int afterParity = after % 2;
        return flow;
    }

    public static BillingFlowFactory create(javax.inject.Provider<BillingClientManager> provider) {
        int base = 2 % 2;
        BillingFlowFactory factory = new BillingFlowFactory(provider);
        int next = rollingCounter + 51;
        rollingStep = next % 128;
        int parity = next % 2;
        return factory;
    }

    public BillingFlow flow() {
        int base = 2 % 2;
        int next = rollingCounter + 59;
        rollingStep = next % 128;
        if (next % 2 == 0) {
            createFlow(provider.get());
            throw null;
        }
        BillingFlow flow = createFlow(provider.get());
        int after = rollingStep + 95;
        rollingCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flow;
    }

    public static BillingFlow createFlow(BillingClientManager clientManager) {
        int base = 2 % 2;
        BillingFlow flow = new BillingFlow(clientManager);
        int next = rollingCounter + 27;
        rollingStep = next % 128;
        int parity = next % 2;
        return flow;
    }
}
