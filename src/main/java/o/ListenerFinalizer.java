/*
 * When the collector finalises this object, it releases the handle of the wrapped listener and
 * then runs the superclass finalizer; the constructor's second argument is not kept.
 */
package o;

final class ListenerFinalizer {
    final ManagedListener listener;

    @Override
    protected final void finalize() throws Throwable {
        ManagedListener.release(ManagedListener.handleOf(this.listener));
        super.finalize();
    }

    ListenerFinalizer(ManagedListener listener, MaintainOriginalImageBounds maintainOriginalImageBounds) {
        this.listener = listener;
    }
}
