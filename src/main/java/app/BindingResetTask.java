/*
 * Runnable that binds the holder's target to null, then calls complete() on it.
 */
package app;

final class BindingResetTask implements java.lang.Runnable {
    final BindingOwner holder;

    BindingResetTask(BindingOwner owner) {
        holder = owner;
    }

    @Override
    public final void run() {
        Bindings.bind(holder.target, null);
        holder.target.complete();
    }
}
