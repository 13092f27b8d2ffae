/*
 * Runnable that applies one ConsentRequest: it readies the service reached through the owner,
 * checks that it runs on the worker thread and is initialized, and requires a non-empty package
 * name. It then converts the requested consent, stores it for the package, and calls
 * onConsentChanged only when the new value differs from the one stored before.
 */
package o;

final class SetConsentTask implements Runnable {
    final ChannelPeriodMessage owner;
    final ConsentRequest request;

    SetConsentTask(ChannelPeriodMessage channelPeriodMessage,
                   ConsentRequest consentRequest) {
        this.owner = channelPeriodMessage;
        this.request = consentRequest;
    }

    @Override
    public final void run() {
        ChannelPeriodMessage.getService(this.owner).ensureReady();
        AntPlusBikeCadencePcc$IMotionAndCadenceDataReceiver receiver =
                ChannelPeriodMessage.getService(this.owner);
        ConsentRequest invocation = this.request;
        receiver.getScheduler().checkOnWorkerThread();
        receiver.ensureInitialized();
        ArgumentChecks.checkNotEmpty(invocation.packageName);

        IAntChannelAidl$Stub$Proxy newConsent = IAntChannelAidl$Stub$Proxy.fromValue(invocation.consent);
        // Read before storeConsent so that the comparison below sees the old value.
        IAntChannelAidl$Stub$Proxy previousConsent = receiver.getStoredConsent(invocation.packageName);

        receiver.getLogger().verbose().log("Setting consent, package, consent", invocation.packageName, newConsent);
        receiver.storeConsent(invocation.packageName, newConsent);

        // Report the request only when the new consent differs from the stored one
        if (newConsent.differsFrom(previousConsent)) {
            receiver.onConsentChanged(invocation);
        }
    }
}
