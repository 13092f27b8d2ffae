/*
 * Lifts an observer-level function onto a source. On subscription, the mapper turns the downstream
 * observer into a new observer, and that observer is subscribed to the source. Items then flow
 * from the source, through the returned observer, to downstream.
 */
package o;

public final class MapOperator<R, T> extends SourceObservable<T, R> {
    final Mapper<? extends R, ? super T> mapper;

    public MapOperator(ObservableSource<T> source, Mapper<? extends R, ? super T> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        Observer liftin;
        try {
            liftin = ObjectUtil.requireNonNull(this.mapper.apply(observer), "Operator " + this.mapper + " returned a null Observer");
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            Plugins.onError(th);
            NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException2.initCause(th);
            throw nullPointerException2;
        }
        this.source.subscribe(liftin);
    }
}
