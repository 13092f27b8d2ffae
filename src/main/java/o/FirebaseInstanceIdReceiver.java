/*
 * Fixed-size array of disposables that is itself disposable. The DISPOSED marker from
 * MapTelemetryImplExternalSyntheticLambda0 in slot 0 means the whole array is disposed. replace
 * swaps one slot atomically and disposes what it displaced. dispose marks every slot and disposes
 * each previous occupant.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FirebaseInstanceIdReceiver extends AtomicReferenceArray<setAvgLeftPedalSmoothness> implements setAvgLeftPedalSmoothness {
    private static final long serialVersionUID = 2746389416410565408L;

    public FirebaseInstanceIdReceiver(int capacity) {
        super(capacity);
    }

    public boolean replace(int index, setAvgLeftPedalSmoothness value) {
        setAvgLeftPedalSmoothness disposable;
        // Retries until compareAndSet wins; a slot already holding DISPOSED makes the incoming
        // value get disposed and false returned, so nothing is stored after disposal.
        do {
            disposable = get(index);
            if (disposable == MapTelemetryImplExternalSyntheticLambda0.DISPOSED) {
                value.dispose();
                return false;
            }
        } while (!compareAndSet(index, disposable, value));
        if (disposable != null) {
            disposable.dispose();
        }
        return true;
    }

    @Override
    public void dispose() {
        // Capacity must be at least 1, since slot 0 is read here and in isDisposed.
        if (get(0) != MapTelemetryImplExternalSyntheticLambda0.DISPOSED) {
            int length = length();
            for (int i = 0; i < length; i++) {
                if (((setAvgLeftPedalSmoothness) get(i)) != MapTelemetryImplExternalSyntheticLambda0.DISPOSED) {
                    // getAndSet hands each old occupant to exactly one caller, so it is disposed
                    // once even if dispose runs on several threads.
                    setAvgLeftPedalSmoothness old = getAndSet(i, MapTelemetryImplExternalSyntheticLambda0.DISPOSED);
                    if (!(old == MapTelemetryImplExternalSyntheticLambda0.DISPOSED || old == null)) {
                        old.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get(0) == MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
    }
}
