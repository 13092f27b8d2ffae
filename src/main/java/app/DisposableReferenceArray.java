/*
 * Fixed-size set of disposable slots that can be disposed as a group. replace swaps a handle into
 * one slot with compare-and-set and disposes the handle it displaced. dispose marks every slot
 * DISPOSED and disposes what each slot held, and slot 0 holding DISPOSED marks the whole array as
 * disposed.
 */
package app;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableReferenceArray extends AtomicReferenceArray<DisposableHandle> implements DisposableHandle {
    private static final long serialVersionUID = 2746389416410565408L;

    public DisposableReferenceArray(int i) {
        super(i);
    }

    // Swaps in the new handle and disposes the old one; if the slot is already disposed, disposes the new one instead.
    public boolean replace(int i, DisposableHandle disposable) {
        DisposableHandle current;
        // The loop retries when another thread changes the slot between get and compareAndSet, so
        // the handle disposed afterwards is exactly the one swapped out.
        do {
            current = get(i);
            // A DISPOSED slot means the group was disposed; the incoming handle is disposed at
            // once so it does not outlive the group, and false reports that it was not stored.
            if (current == DisposalState.DISPOSED) {
                disposable.dispose();
                return false;
            }
        } while (!compareAndSet(i, current, disposable));
        // An empty slot has nothing to dispose: replace(1, A) then replace(1, B) returns true both
        // times, disposes A and leaves B stored.
        if (current != null) {
            current.dispose();
        }
        return true;
    }

    @Override
    public void dispose() {
        // Once slot 0 holds DISPOSED, later dispose calls do nothing.
        if (get(0) != DisposalState.DISPOSED) {
            for (int i = 0; i < length(); i++) {
                if (get(i) != DisposalState.DISPOSED) {
                    // getAndSet claims each handle atomically, so a handle stored by a racing
                    // replace is disposed either here or by replace once it sees DISPOSED.
                    DisposableHandle disposable = getAndSet(i, DisposalState.DISPOSED);
                    if (!(disposable == DisposalState.DISPOSED || disposable == null)) {
                        disposable.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Reads only slot 0, which dispose sets first.
        return get(0) == DisposalState.DISPOSED;
    }
}
