/*
 * Multicasts one upstream source to many subscribers through a shared SubjectState held in
 * current. setIconSize connects: it finds or installs a live state, hands it to the callback as
 * the connection handle, and only then subscribes the source, once per state. subscribeActual
 * attaches an InnerSubscription to the current state, which fans out onNext and terminal signals
 * to every attached subscriber. findIgnoreUnknownProperties clears current only if it still holds
 * the given state, so the next connect or subscribe builds a fresh one.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one subscription to a source among all subscribers; the shared state subscribes to
 * the source when it is first connected.
 *
 * @param <T> the value type
 */
public final class CachedSubject<T> extends setColor<T> implements registerTypeAdapterFactory {

  final getActiveSeconds<T> source;

  final AtomicReference<SubjectState<T>> current;

  @SuppressWarnings({ "rawtypes", "unchecked" })
  public CachedSubject(getActiveSeconds<T> source) {
    this.source = source;
    this.current = new AtomicReference<SubjectState<T>>();
  }

  @Override
  public void setIconSize(access12902<? super setAvgLeftPedalSmoothness> onSubscribe) {
    SubjectState<T> ps;
    // Retry loop: an absent or disposed state is replaced by a new one via compareAndSet; if
    // another thread won the swap, the loop rereads current and uses that thread's state instead.
    for (;;) {
      ps = current.get();
      if (ps == null || ps.isDisposed()) {
        SubjectState<T> u = new SubjectState<T>(current);
        if (!current.compareAndSet(ps, u)) {
          continue;
        } else {
          ps = u;
        }
      }
      break;
    }

    boolean makeRequest = false;
    // The plain get skips a contended CAS once connected; of racing callers only the one that
    // flips false to true subscribes the source, so the upstream is subscribed at most once per
    // state.
    if (!ps.connected.get() && ps.connected.compareAndSet(false, true)) {
      makeRequest = true;
    }
    // The callback runs before source.subscribe, so it holds the handle before any signal arrives;
    // if it throws, the exception goes through both helpers and the source is never subscribed.
    try {
      onSubscribe.accept(ps);
    } catch (Throwable ex) {
      MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(ex);
      throw GateKeeperRuntimeCacheKt.ProtoBufTypeBuilder(ex);
    }
    if (makeRequest) {
      source.subscribe(ps);
    }
  }

  @Override
  protected void subscribeActual(removeFeatureStatedefault<? super T> s) {
    SubjectState<T> ps;
    // Unlike connect, a disposed state is reused here, so a late subscriber gets that state's
    // completion or stored error instead of creating a new state.
    for (;;) {
      ps = current.get();
      if (ps == null) {
        SubjectState<T> u = new SubjectState<T>(current);
        if (!current.compareAndSet(ps, u)) {
          continue;
        }
        ps = u;
      }
      break;
    }
    InnerSubscription<T> inner = new InnerSubscription<T>(s, ps);
    s.onSubscribe(inner);
    // If the subscriber disposed inside onSubscribe, its remove ran before this add and found
    // nothing, so it is removed again here rather than left in the array.
    if (ps.add(inner)) {
      if (inner.isDisposed()) {
        ps.remove(inner);
      }
    } else {
      // add fails only after termination; the subscriber then gets the stored error, or completion
      // when none was recorded.
      Throwable ex = ps.error;
      if (ex != null) {
        s.onError(ex);
      } else {
        s.onComplete();
      }
    }
  }

  @Override
  public void findIgnoreUnknownProperties(setAvgLeftPedalSmoothness access) {
    current.compareAndSet((SubjectState<T>)access, null);
  }

  static final class InnerSubscription<T>
  extends AtomicReference<SubjectState<T>>
  implements setAvgLeftPedalSmoothness {

    private static final long serialVersionUID = 7463222674719692880L;

    final removeFeatureStatedefault<? super T> downstream;

    InnerSubscription(removeFeatureStatedefault<? super T> s, SubjectState<T> p) {
      this.downstream = s;
      lazySet(p);
    }

    @Override
    public void dispose() {
      // getAndSet makes dispose idempotent: only the first call sees the state and removes this
      // subscriber.
      SubjectState<T> ps = getAndSet(null);
      if (ps != null) {
        ps.remove(this);
      }
    }

    @Override
    public boolean isDisposed() {
      return get() == null;
    }
  }

  static final class SubjectState<T>
  extends AtomicReference<InnerSubscription<T>[]>
  implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness {

    private static final long serialVersionUID = -3251430252873581268L;

    @SuppressWarnings("rawtypes")
    static final InnerSubscription[] EMPTY = new InnerSubscription[0];
    @SuppressWarnings("rawtypes")
    static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

    final AtomicBoolean connected;
    final AtomicReference<SubjectState<T>> parent;
    final AtomicReference<setAvgLeftPedalSmoothness> upstream;

    @SuppressWarnings("unchecked")
    SubjectState(AtomicReference<SubjectState<T>> parent) {
      this.connected = new AtomicBoolean();
      this.upstream = new AtomicReference<setAvgLeftPedalSmoothness>();
      this.parent = parent;
      lazySet(EMPTY);
    }

    @Override
    public void dispose() {
      // The array is terminated first so further adds fail; the parent slot is cleared only if it
      // still points here, keeping any newer state installed meanwhile.
      getAndSet(TERMINATED);
      parent.compareAndSet(SubjectState.this, null);
      MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(upstream);
    }

    @Override
    public boolean isDisposed() {
      return get() == TERMINATED;
    }

    @Override
    public void onSubscribe(setAvgLeftPedalSmoothness d) {
      MapTelemetryImplExternalSyntheticLambda0.ProtoBufTypeBuilder(upstream, d);
    }

    @Override
    public void onNext(T t) {
      for (InnerSubscription<T> inner : get()) {
        inner.downstream.onNext(t);
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable t) {
      // The error is stored before the swap to TERMINATED so subscribers rejected by add can
      // replay it.
      error = t;
      upstream.lazySet(MapTelemetryImplExternalSyntheticLambda0.DISPOSED);
      // getAndSet hands the current subscribers to this loop once and makes every later add fail.
      for (InnerSubscription<T> inner : getAndSet(TERMINATED)) {
        inner.downstream.onError(t);
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete() {
      upstream.lazySet(MapTelemetryImplExternalSyntheticLambda0.DISPOSED);
      for (InnerSubscription<T> inner : getAndSet(TERMINATED)) {
        inner.downstream.onComplete();
      }
    }

    Throwable error;

    public boolean add(InnerSubscription<T> inner) {
      for (;;) {
        InnerSubscription<T>[] ps = get();
        if (ps == TERMINATED) {
          return false;
        }

        // Copy-on-write: each add builds a new array one longer, so onNext iterates a stable
        // snapshot without locks; a lost CAS retries with the fresh array.
        int len = ps.length;
        @SuppressWarnings("unchecked")
        InnerSubscription<T>[] us = new InnerSubscription[len + 1];
        System.arraycopy(ps, 0, us, 0, len);
        us[len] = inner;
        if (compareAndSet(ps, us)) {
          return true;
        }
      }
    }

    @SuppressWarnings("unchecked")
    public void remove(InnerSubscription<T> inner) {
      for (;;) {
        InnerSubscription<T>[] ps = get();
        int len = ps.length;
        // Covers both EMPTY and TERMINATED, so removal after termination does nothing.
        if (len == 0) {
          return;
        }
        int j = -1;

        for (int i = 0; i < len; i++) {
          if (ps[i] == inner) {
            j = i;
            break;
          }
        }

        if (j < 0) {
          return;
        }

        // Removing the last entry reuses EMPTY; otherwise, e.g. removing b (j = 1) from [a, b, c]
        // copies a to index 0 and the len - j - 1 = 1 trailing element c to index 1, giving [a,
        // c].
        InnerSubscription<T>[] us = EMPTY;
        if (len != 1) {
          us = new InnerSubscription[len - 1];
          System.arraycopy(ps, 0, us, 0, j);
          System.arraycopy(ps, j + 1, us, j, len - j - 1);
        }
        if (compareAndSet(ps, us)) {
          return;
        }
      }
    }
  }
}
