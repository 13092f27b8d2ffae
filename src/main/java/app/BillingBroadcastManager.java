/*
 * Holds one BillingBroadcastReceiver together with the Context used to register it. The
 * constructors pass their listeners and config into that receiver. register() subscribes it to the
 * purchases-updated and alternative-billing actions, and unregister() detaches it from the same
 * context, so register comes first. The static accessors give other package code the receiver and
 * the context.
 */
package app;

import android.content.Context;
import android.content.IntentFilter;

final class BillingBroadcastManager {
    private final BillingBroadcastReceiver nativeResponse;
    private final Context context;

    BillingBroadcastManager(Context context, BillingInitListener initListener, BillingConfig config) {
        this.context = context;
        nativeResponse = new BillingBroadcastReceiver(this, null, config, null);
    }

    BillingBroadcastManager(Context context, PurchaseListener purchaseListener, ChoiceListener choiceListener, BillingConfig config)
    {
        this.context = context;
        nativeResponse = new BillingBroadcastReceiver(this, purchaseListener, choiceListener, config, null);
    }

    BillingBroadcastManager(Context context, PurchaseListener purchaseListener, CompletedMovementSummary completedmovementsummary, BillingConfig config)
    {
        this.context = context;
        nativeResponse = new BillingBroadcastReceiver(this, purchaseListener, completedmovementsummary, config, null);
    }

    final PurchaseListener selectionStart()
    {
        // Reads the purchase listener back out of the owned receiver.
        return BillingBroadcastReceiver.listenerOf(nativeResponse);
    }

    final void register(boolean flag)
    {
        // One filter carries both actions, so a single registration receives either broadcast.
        IntentFilter intentfilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        context.getApplicationContext().getPackageName();
        intentfilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        nativeResponse.register(context, intentfilter, null, null);
    }

    final BillingInitListener reportMetrics()
    {
        // Runs the receiver's prepare step before returning.
        BillingBroadcastReceiver.prepare(nativeResponse);
        return null;
    }

    final void unregister()
    {
        nativeResponse.unregister(context);
    }

    static BillingBroadcastReceiver getResponseNative(BillingBroadcastManager manager)
    {
        return manager.nativeResponse;
    }

    static Context getContext(BillingBroadcastManager manager)
    {
        return manager.context;
    }
}
