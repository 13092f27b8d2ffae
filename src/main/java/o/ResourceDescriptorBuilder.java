/*
 * Runnable that connects the client's session, flushes its flow, disconnects, and then records the
 * request's consent for a package value built from the request's timestamp. The consent is
 * persisted only when the new value differs from the one read before setting it. Any Throwable,
 * checked or not, leaves run unchanged.
 */
package o;

final class ResourceDescriptorBuilder implements Runnable {
    final ClientHolder client;
    final ConsentRequest request;

    ResourceDescriptorBuilder(ClientHolder clientHolder, ConsentRequest consentRequest) {
        this.client = clientHolder;
        this.request = consentRequest;
    }

    @Override
    public final void run() {
        try {
            ClientHolder clientHolder = this.client;
            ClientHolder.getInstance(clientHolder).connect();
            Session session2 = ClientHolder.getInstance(clientHolder);
            ConsentRequest consentRequest = this.request;
            // the session's flow is looked up with its identity hash, obtained reflectively
            SessionFlow sessionFlow = (SessionFlow) Session.dispatch(new Object[]{session2}, -519363636, 519363646, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, session2)).intValue());
            sessionFlow.flush();
            session2.disconnect();
            Checks.checkState(consentRequest.consentId);
            ConsentPackages of = ConsentPackages.of(consentRequest.timestampMicros);
            ConsentPackages consent = session2.getConsent(consentRequest.consentId);
            session2.getContext().getLogger().log("Setting consent, package, consent", consentRequest.consentId, of);
            session2.setConsent(consentRequest.consentId, of);
            // The comparison is against the value read before setConsent, so repeating the same
            // request does not persist it again.
            if (of.differsFrom(consent)) {
                session2.persist(consentRequest);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets run throw a checked exception without declaring it. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
