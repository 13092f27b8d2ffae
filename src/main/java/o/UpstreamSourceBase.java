package o;

/**
 * Base for sources built on one upstream; the field radius holds that upstream source.
 */
abstract class UpstreamSourceBase<T, R> extends SourceBase<R> {
    protected final UpstreamSource<T> radius;

    UpstreamSourceBase(UpstreamSource<T> source) {
        this.radius = source;
    }
}
