/*
 * Delays subscribing to source until other emits its first item or completes, then relays source's
 * events downstream. An error from other before that point ends the stream instead. One
 * SequentialDisposable, handed to the downstream observer first, tracks whichever upstream is
 * active.
 */
package o;

public final class SourceWithOther<T, U> extends Observable<T> {

	final ObservableSource<? extends T> source;
	final ObservableSource<U> other;

	public SourceWithOther(ObservableSource<? extends T> source, ObservableSource<U> other) {
		this.source = source;
		this.other = other;
	}

	@Override
	public void subscribeActual(Observer<? super T> s) {
		SequentialDisposable serial = new SequentialDisposable();
		s.onSubscribe(serial);
		OtherObserver os = new OtherObserver(serial, s);
		other.subscribe(os);
	}

	final class OtherObserver implements Observer<U> {
		final SequentialDisposable serial;
		final Observer<? super T> downstream;

		boolean done;
		OtherObserver(SequentialDisposable serial, Observer<? super T> downstream) {
			this.serial = serial;
			this.downstream = downstream;
		}

		@Override
		public void onSubscribe(Disposable d) {
			serial.update(d);
		}

		@Override
		public void onNext(U u) {
			// The first item acts as completion. The done flag then makes later items, and other's
			// own completion, do nothing.
			onComplete();
		}

		@Override
		public void onError(Throwable e) {
			if (done) {
				RxJavaPlugins.onError(e);
				return;
			}
			done = true;
			downstream.onError(e);
		}

		@Override
		public void onComplete() {
			if (done) {
				return;
			}
			done = true;
			source.subscribe(new SourceObserver());
		}
		final class SourceObserver implements Observer<T> {

			@Override
			public void onSubscribe(Disposable d) {
				// Replaces other's subscription in the shared serial, so disposal by downstream
				// reaches source.
				serial.update(d);
			}

			@Override
			public void onNext(T t) {
				downstream.onNext(t);
			}

			@Override
			public void onError(Throwable e) {
				downstream.onError(e);
			}

			@Override
			public void onComplete() {
				downstream.onComplete();
			}

		}
	}
}
