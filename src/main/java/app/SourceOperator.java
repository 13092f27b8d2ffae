package app;

/**
 * Abstract base class for implementing operators that take a main source.
 *
 * @param <T> the main source value type
 * @param <R> the output value type
 *
 */
/* package */ abstract class SourceOperator<T, R> extends StreamSource<R> {
	
	protected final StreamSource<T> source;

	SourceOperator(StreamSource<T> source) {
		// Null is rejected at construction, so subclasses can use source without checking it.
		this.source = NullChecks.requireNonNull(source, "source is null");
	}

}
