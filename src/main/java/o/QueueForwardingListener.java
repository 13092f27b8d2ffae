/*
 * RequestCallback wrapper owned by a QueueSession that forwards events and timings to a delegate.
 * On event code 2001 it first logs the local sequence number and asks the session's sequence
 * requester to refetch it, then forwards the event. When the delegate is null, every call does
 * nothing.
 */
package o;

final class QueueForwardingListener implements RequestCallback {
    final RequestCallback delegate;
    final QueueSession owner;

    QueueForwardingListener(QueueSession owner, RequestCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override // o.RequestCallback
    public final void onEvent(String str, long j, int i, Object obj, long j2, long j3) {
        // With no delegate, the 2001 refetch is skipped as well.
        if (this.delegate != null) {
            // 2001: the local queue may be out of sync with the receiver's queue
            if (i == 2001) {
                QueueSession session = this.owner;
                Object[] objArr = {QueueSession.getLocalSequenceNumber(session)};
                session.logger.log("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", objArr);
                QueueSession.getSequenceRequester(this.owner).refetchSequenceNumber();
                i = 2001;
            }
            // All arguments, including the code, reach the delegate unchanged.
            this.delegate.onEvent(str, j, i, obj, j2, j3);
        }
    }

    @Override // o.RequestCallback
    public final void onTiming(String str, long j, long j2, long j3) {
        RequestCallback listener = this.delegate;
        if (listener != null) {
            listener.onTiming(str, j, j2, j3);
        }
    }
}
