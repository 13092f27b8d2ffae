/*
 * Single-value source that, for each downstream subscriber, subscribes a new ObserverImpl to the
 * wrapped ValueSource. ObserverImpl hands a success value to AbstractNotNull's complete, passes
 * errors straight on, and also disposes the stored upstream handle when cancelled.
 */
package o;

public final class KotshiScorecardDataJsonAdapter<T> extends UnknownServiceException<T>
{

    final ValueSource<? extends T> source;

    public KotshiScorecardDataJsonAdapter(ValueSource<? extends T> singlesource)
    {
        source = singlesource;
    }

    @Override
    public void subscribeActual(ValueSubscriber<? super T> subscriber)
    {
        source.subscribe(new ObserverImpl<>(subscriber));
    }


    static final class ObserverImpl<T> extends AbstractNotNull<T>
        implements RideBenchmarkRepository<T>
    {

        private static final long serialVersionUID = 187782011903685568L;
        DisposableHandle upstream;


        @Override
        public void cancel()
        {
            super.cancel();
            upstream.dispose();
        }

        @Override
        public void onError(Throwable throwable)
        {
            downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(DisposableHandle disposable)
        {
            // Only when UpstreamChecks.setOnce returns true is the handle stored and downstream
            // given this observer; otherwise the call changes nothing here.
            if (UpstreamChecks.setOnce(upstream, disposable))
            {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T obj)
        {
            complete(obj);
        }

        ObserverImpl(ValueSubscriber<? super T> subscriber)
        {
            super(subscriber);
        }
    }

}
