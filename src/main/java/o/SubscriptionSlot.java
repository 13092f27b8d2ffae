/*
 * Holds one replaceable upstream subscription and keeps a running request total, so that a
 * replacement receives whatever demand is still outstanding. The AtomicInteger value is a
 * work-in-progress counter. Whichever caller moves it from 0 to 1 updates current and requested
 * directly. Others park their change in pending, pendingRequested or pendingProduced and call
 * drain, so that drainLoop applies the change on the owning thread.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionSlot extends AtomicInteger implements addPath
{
    private static final long serialVersionUID = -2189523197179400958L;

    final boolean cancelOnReplace;

    /**
     * Holds a replacement handed in while another thread owned the counter; getAndSet overwrites
     * it, so only the newest is kept.
     */
    final AtomicReference<addPath> pending;

    /**
     * Holds demand recorded by contended callers, summed until drainLoop swaps it back to zero.
     */
    final AtomicLong pendingRequested;

    final AtomicLong pendingProduced;

    volatile boolean cancelled;

    /**
     * Set once requested reaches Long.MAX_VALUE; request and produced then return early with no
     * bookkeeping.
     */
    protected boolean unbounded;

    /**
     * Read or written only by the thread that owns the work-in-progress counter, like requested.
     */
    addPath current;

    long requested;

    /**
     * Constructs an empty SubscriptionSlot.
     *
     * @param cancelOnReplace if {@code true}, the previous Subscription is cancelled
     *   when a new Subscription arrives
     */
    public SubscriptionSlot(boolean cancelOnReplace)
    {
        this.cancelOnReplace = cancelOnReplace;
        pending = new AtomicReference<addPath>();
        pendingRequested = new AtomicLong();
        pendingProduced = new AtomicLong();
    }

    /**
     * Replaces the current Subscription with a new one.
     * @param s the new Subscription to replace the current one, not null
     */
    public final void setSubscription(addPath s)
    {
        // After cancel, every new subscription is cancelled at once and never stored.
        if (cancelled)
        {
            s.cancel();
            return;
        }

        setTextDirection.BuiltInFictitiousFunctionClassFactory(s, "s is null");

        // Fast path: the get check avoids a failing compareAndSet when another thread already
        // holds the counter.
        if ((get() == 0) && compareAndSet(0, 1))
        {
            addPath a = current;
            if (a != null && cancelOnReplace)
            {
                a.cancel();
            }
            current = s;
            // Captured while the counter is still held, before drainLoop can apply work queued by
            // others.
            long r = requested;

            // A non-zero result means other threads queued work during the swap, so drainLoop
            // applies it before this call continues.
            if (decrementAndGet() != 0)
            {
                drainLoop();
            }

            // Issued after the counter is released, outside the section that touches current and
            // requested.
            if (r != 0L)
            {
                s.request(r);
            }

            return;
        }

        // Contended path: the newest pending replacement wins, and an older one that never became
        // current is cancelled when cancelOnReplace is set.
        addPath a = pending.getAndSet(s);
        if (a != null && cancelOnReplace)
        {
            a.cancel();
        }
        drain();
    }

    @Override
    public final void request(long n)
    {
        if (getCircleStrokeColorAsColorInt.BuiltInFictitiousFunctionClassFactory(n))
        {
            if (unbounded)
            {
                return;
            }
            if ((get() == 0) && compareAndSet(0, 1))
            {
                long r = requested;

                if (r != Long.MAX_VALUE)
                {
                    // The sum comes from SnapHelper.ProtoBufTypeBuilder; a result of
                    // Long.MAX_VALUE switches the slot to unbounded.
                    r = SnapHelper.ProtoBufTypeBuilder(r, n);
                    requested = r;
                    if (r == Long.MAX_VALUE)
                    {
                        unbounded = true;
                    }
                }
                addPath a = current;

                if (decrementAndGet() != 0)
                {
                    drainLoop();
                }

                if (a != null)
                {
                    // Only the new amount n goes to the current subscription, not the whole
                    // running total.
                    a.request(n);
                }

                return;
            }

            // Added to pendingRequested for the owning thread's drainLoop to forward.
            SnapHelper.findIgnoreUnknownProperties(pendingRequested, n);

            drain();
        }
    }

    public final void produced(long n)
    {
        // Unbounded demand is never decremented, so produced is ignored.
        if (unbounded)
        {
            return;
        }
        if ((get() == 0) && compareAndSet(0, 1))
        {
            long r = requested;

            if (r != Long.MAX_VALUE)
            {
                // Example: requested 10 and produced 4 leaves 6; produced 12 gives -2, which is
                // passed to getCircleStrokeColorAsColorInt.ProtoBufTypeBuilder and clamped to 0.
                r -= n;
                if (r < 0L)
                {
                    getCircleStrokeColorAsColorInt.ProtoBufTypeBuilder(r);
                    r = 0;
                }
                requested = r;
            }

            if (decrementAndGet() == 0)
            {
                return;
            }

            drainLoop();

            return;
        }

        SnapHelper.findIgnoreUnknownProperties(pendingProduced, n);

        drain();
    }

    @Override
    public void cancel()
    {
        if (!cancelled)
        {
            cancelled = true;

            drain();
        }
    }

    final void drain()
    {
        // Only the caller that raises the counter from 0 enters drainLoop; the others just bump it
        // so the owner loops again.
        if (getAndIncrement() != 0)
        {
            return;
        }
        drainLoop();
    }

    // Applies pending replacements, requests and produced amounts until no work is missed.
    final void drainLoop()
    {
        // Each pass subtracts the count it has accounted for; a non-zero result from addAndGet
        // means more calls arrived, so the loop repeats.
        int missed = 1;

        long requestAmount = 0L;
        // Accumulated across passes and sent once after the loop, so a drain makes at most one
        // request call.
        addPath requestTarget = null;

        for (; ; )
        {

            addPath ps = pending.get();

            // Checking with get first skips the atomic swap when nothing is queued.
            if (ps != null)
            {
                ps = pending.getAndSet(null);
            }

            long pr = pendingRequested.get();
            if (pr != 0L)
            {
                pr = pendingRequested.getAndSet(0L);
            }

            long pp = pendingProduced.get();
            if (pp != 0L)
            {
                pp = pendingProduced.getAndSet(0L);
            }

            addPath a = current;

            // Once cancelled, the current and any pending subscription are cancelled and no demand
            // is forwarded.
            if (cancelled)
            {
                if (a != null)
                {
                    a.cancel();
                    current = null;
                }
                if (ps != null)
                {
                    ps.cancel();
                }
            } else
            {
                long r = requested;
                if (r != Long.MAX_VALUE)
                {
                    // Pending demand is folded in first and pending production is then subtracted;
                    // when the sum is Long.MAX_VALUE no subtraction happens, so demand stays
                    // unbounded.
                    long u = SnapHelper.ProtoBufTypeBuilder(r, pr);
                    if (u != Long.MAX_VALUE)
                    {
                        u -= pp;
                        if (u < 0L)
                        {
                            getCircleStrokeColorAsColorInt.ProtoBufTypeBuilder(u);
                            u = 0;
                        }
                        r = u;
                    } else
                    {
                        r = u;
                    }
                    requested = r;
                }

                if (ps != null)
                {
                    if (a != null && cancelOnReplace)
                    {
                        a.cancel();
                    }
                    current = ps;
                    // A new subscription gets the full outstanding total r, because it has seen
                    // none of the earlier requests.
                    if (r != 0L)
                    {
                        requestAmount = SnapHelper.ProtoBufTypeBuilder(requestAmount, r);
                        requestTarget = ps;
                    }
                } else
                {
                    // Without a replacement, only newly queued demand pr goes to the existing
                    // subscription.
                    if (a != null && pr != 0L)
                    {
                        requestAmount = SnapHelper.ProtoBufTypeBuilder(requestAmount, pr);
                        requestTarget = a;
                    }
                }
            }

            missed = addAndGet(-missed);
            if (missed == 0)
            {
                break;
            }
        }

        if (requestAmount != 0L)
        {
            // Made after the counter drops to zero, outside the owned section.
            requestTarget.request(requestAmount);
        }
    }
}
