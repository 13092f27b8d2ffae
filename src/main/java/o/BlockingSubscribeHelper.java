/*
 * Drains a source on the calling thread until it finishes. The first overload sends the source's
 * output into a queue through an isLocalType wrapper, then takes entries one by one and passes
 * each to ExtensionsKt$readValue$$inlined$jacksonTypeRef$1.valueOf with the observer. The callback
 * overloads wrap the callbacks in a throwAsIAE, and the no-argument form waits through
 * kotlinModule$default.valueOf, then rethrows any error that jsonMapper$default recorded.
 */
package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingSubscribeHelper {
    public static <T> void blockingSubscribe(getLongBuilder<? extends T> source, ArrayBuilders$BooleanBuilder<? super T> observer) {
        BlockingQueue queue = new LinkedBlockingQueue();
        isLocalType blockingObserver = new isLocalType(queue);
        // The observer receives blockingObserver before the source is subscribed, so it can
        // dispose the wrapper from the start.
        observer.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            // poll() is tried first, and take() is used only when the queue is empty; take()
            // blocks until the next entry.
            Object item = queue.poll();
            if (item == null) {
                try {
                    item = queue.take();
                } catch (InterruptedException e) {
                    // On interrupt the wrapper is disposed and the InterruptedException goes to
                    // observer.onError, which ends the loop.
                    blockingObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // Three exits: the wrapper is disposed, the isLocalType.cancel marker is dequeued, or
            // valueOf returns true for this entry.
            if (blockingObserver.isDisposed() || item == isLocalType.cancel || ExtensionsKt$readValue$$inlined$jacksonTypeRef$1.valueOf(item, observer)) {
                return;
            }
        }
    }

    public static <T> void blockingSubscribe(getLongBuilder<? extends T> source) {
        jsonMapper$default terminalReceiver = new jsonMapper$default();
        ByteBufferBackedOutputStream nextConsumer = getDeclaredMethods.valueOf();
        // terminalReceiver fills both the second and the third slot, so it gets the terminal
        // signal in either case.
        throwAsIAE observer = new throwAsIAE(nextConsumer, terminalReceiver, terminalReceiver, getDeclaredMethods.valueOf());
        source.subscribe(observer);
        kotlinModule$default.valueOf(terminalReceiver, observer);
        // A null valueOf means the source completed without an error.
        Throwable error = terminalReceiver.valueOf;
        if (error != null) {
            throw readValueTyped.cancel(error);
        }
    }

    public static <T> void blockingSubscribe(getLongBuilder<? extends T> source, ByteBufferBackedOutputStream<? super T> onNext, ByteBufferBackedOutputStream<? super Throwable> onError, okNameForMutator onComplete) {
        // All three callbacks are checked before anything is subscribed.
        getClassDescription.values(onNext, "onNext is null");
        getClassDescription.values(onError, "onError is null");
        getClassDescription.values(onComplete, "onComplete is null");
        blockingSubscribe(source, new throwAsIAE(onNext, onError, onComplete, getDeclaredMethods.valueOf()));
    }
}
