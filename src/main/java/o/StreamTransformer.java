package o;

/**
 * Turns an upstream of Upstream values into a StreamSource of Downstream.
 */
public interface StreamTransformer<Upstream, Downstream> {
    StreamSource<Downstream> transform(OverlappingFileLockException<Upstream> upstream);
}
