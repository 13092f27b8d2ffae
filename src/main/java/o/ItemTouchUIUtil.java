/*
 * Helpers that deliver onNext, onError and onComplete to an observer without overlap, using a
 * shared AtomicInteger wip as a guard and an isDontMangleClass holder for the terminal error. An
 * item goes out only while wip is 0; a terminal call that finds wip nonzero just increments it,
 * and the emitting thread then sends the terminal event. Once a terminal event is sent, wip stays
 * above 0, so later calls deliver nothing. Each helper exists for invalidate and for
 * removeFeatureStatedefault observers, with identical logic.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class ItemTouchUIUtil {
    public static <T> void emitSerialized(invalidate<? super T> observer, T item, AtomicInteger wip, isDontMangleClass error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(item);
            // Example: wip goes from 0 to 1 above; if completeSerialized runs during onNext it
            // moves wip to 2 without delivering, so this decrement yields 1 and the terminal event
            // is sent from this thread.
            if (wip.decrementAndGet() != 0) {
                Throwable terminate = error.ProtoBufTypeBuilder();
                if (terminate != null) {
                    observer.onError(terminate);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public static void errorSerialized(invalidate<?> observer, Throwable e, AtomicInteger wip, isDontMangleClass error) {
        if (error.findIgnoreUnknownProperties(e)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.ProtoBufTypeBuilder());
            }
        } else {
            // Errors the holder does not accept go to getCommonClassInfo.setIconSize and never
            // reach the observer.
            getCommonClassInfo.setIconSize(e);
        }
    }

    public static void completeSerialized(invalidate<?> observer, AtomicInteger wip, isDontMangleClass error) {
        if (wip.getAndIncrement() == 0) {
            Throwable terminate = error.ProtoBufTypeBuilder();
            if (terminate != null) {
                observer.onError(terminate);
            } else {
                observer.onComplete();
            }
        }
    }

    public static <T> void emitSerialized(removeFeatureStatedefault<? super T> observer, T item, AtomicInteger wip, isDontMangleClass error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(item);
            if (wip.decrementAndGet() != 0) {
                Throwable terminate = error.ProtoBufTypeBuilder();
                if (terminate != null) {
                    observer.onError(terminate);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public static void errorSerialized(removeFeatureStatedefault<?> observer, Throwable e, AtomicInteger wip, isDontMangleClass error) {
        if (error.findIgnoreUnknownProperties(e)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.ProtoBufTypeBuilder());
            }
        } else {
            getCommonClassInfo.setIconSize(e);
        }
    }

    public static void completeSerialized(removeFeatureStatedefault<?> observer, AtomicInteger wip, isDontMangleClass error) {
        if (wip.getAndIncrement() == 0) {
            Throwable terminate = error.ProtoBufTypeBuilder();
            if (terminate != null) {
                observer.onError(terminate);
            } else {
                observer.onComplete();
            }
        }
    }
}
