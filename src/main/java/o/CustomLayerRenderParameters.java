/*
 * Runnable that hands its stored ResultValue to the owner's callback when run, so the delivery can
 * be scheduled as a task.
 */
package o;

final class CustomLayerRenderParameters implements Runnable {
    final ChildCancelledException owner;
    final ResultValue value;

    @Override
    public final void run() {
        this.owner.callback.deliver(this.value);
    }

    CustomLayerRenderParameters(ChildCancelledException owner, ResultValue value) {
        this.owner = owner;
        this.value = value;
    }
}
