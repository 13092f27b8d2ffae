/*
 * Base for an EventStream of R that holds an upstream EventStream of T, passed through
 * NullChecks.requireNonNull when constructed.
 */
package app;

abstract class SourceWrapper<T, R> extends EventStream<R> {
    protected final EventStream<T> source;

    SourceWrapper(EventStream<T> source) {
        this.source = NullChecks.requireNonNull(source, "source is null");
    }
}
