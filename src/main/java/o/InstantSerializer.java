/*
 * Implements a bounded queue on an AtomicReferenceArray, where a null slot means free. offer fills
 * the slot at the producer index and poll empties the slot at the consumer index, and each index
 * is advanced with lazySet. The indexes grow without limit and wrap into slots by masking. Both
 * indexes are advanced by a plain get followed by lazySet, with no compare-and-set, so offer and
 * poll each expect one calling thread at a time.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class InstantSerializer<E> extends AtomicReferenceArray<E> implements getOuterClass<E> {
    private static final long serialVersionUID = -1296597691183856449L;
    long lookAhead;
    private static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    final int lookAheadStep;
    final AtomicLong producerIndex = new AtomicLong();
    final AtomicLong consumerIndex = new AtomicLong();
    /**
     * Acts as a modulo only when the length is a power of two. With length 8, index 10 maps to
     * slot 10 & 7 = 2.
     */
    final int mask = length() - 1;

    public InstantSerializer(int i) {
        super(ExtensionsKt$jacksonTypeRef$1.roundToPowerOfTwo(i));
        // With i = 100 the step is 25. When i is below 4 the step is 0, so offer checks its own
        // slot on every call.
        lookAheadStep = Math.min(i / 4, maxLookaheadStep.intValue());
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        int i = this.mask;
        long j = this.producerIndex.get();
        int indexOf = indexOf(j, i);
        // While the slot a step ahead is free, the slots up to it need no check
        if (j >= this.lookAhead) {
            long j2 = this.lookAheadStep + j;
            if (elementAt(indexOf(j2, i)) == null) {
                this.lookAhead = j2;
            } else if (elementAt(indexOf) != null) {
                return false;
            }
        }
        setElement(indexOf, e);
        setProducerIndex(j + 1);
        return true;
    }

    @Override
    public E poll() {
        long j = this.consumerIndex.get();
        int indexOf = indexOf(j);
        E elementAt = elementAt(indexOf);
        if (elementAt == null) {
            return null;
        }
        setConsumerIndex(j + 1);
        setElement(indexOf, null);
        return elementAt;
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    void setProducerIndex(long j) {
        this.producerIndex.lazySet(j);
    }

    void setConsumerIndex(long j) {
        this.consumerIndex.lazySet(j);
    }

    @Override
    public void clear() {
        // Drain until the consumer has caught up with the producer
        do {
        } while (poll() != null || !isEmpty());
        return;
    }

    int indexOf(long j) {
        return this.mask & ((int) j);
    }

    void setElement(int i, E e) {
        lazySet(i, e);
    }

    E elementAt(int i) {
        return get(i);
    }

    int indexOf(long j, int i) {
        return ((int) j) & i;
    }
}
