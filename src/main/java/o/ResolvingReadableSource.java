package o;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Every request passes through the resolver before the upstream opens, and every Uri the upstream
 * reports passes through it afterwards.
 */
public final class ResolvingReadableSource implements ReadableSource {

    /**
     * Resolves the {@link RequestSpec} passed to the upstream source and the {@link Uri} reported by it.
     */
    public interface UriResolver {

        /**
         * Resolves a {@link RequestSpec} for a resource {@code uri}.
         *
         * <p>The returned {@link RequestSpec} is used
         * to open the upstream {@link ReadableSource}.
         */
        RequestSpec resolve(RequestSpec encriptedId) throws IOException;

        /**
         * Resolves a resource {@code uri} reported by the upstream source.
         *
         * <p>The returned {@code uri} will be returned from {@link ResolvingReadableSource#requestUri()}
         */
        Uri resolveUri(Uri encriptedKey);
    }

    /** Provides instances of {@link ResolvingReadableSource}. */
    public static final class Factory implements ReadableSource.Factory {

        private final ReadableSource.Factory upstreamFactory;
        private final UriResolver uriResolver;

        /**
         * Constructs an instance using the provided {@link ReadableSource.Factory} and {@link
         * UriResolver}.
         */
        public Factory(
                ReadableSource.Factory upstreamFactory, UriResolver uriResolver) {
            this.upstreamFactory = upstreamFactory;
            this.uriResolver = uriResolver;
        }

        @Override
        public ReadableSource create() {
            // Both create and build wrap a fresh source from upstreamFactory around the same
            // shared resolver.
            return build();
        }

        public ResolvingReadableSource build() {
            return new ResolvingReadableSource(
                    upstreamFactory.create(), uriResolver);
        }
    }

    private final ReadableSource upstream;
    private final UriResolver uriResolver;

    private boolean opened;

    /** Constructs an instance using the provided {@link ReadableSource} and {@link UriResolver}. */
    public ResolvingReadableSource(
            ReadableSource upstream, UriResolver uriResolver) {
        this.upstream = upstream;
        this.uriResolver = uriResolver;
    }

    @Override
    public void addListener(SourceListener transferListener) {
        Checks.checkNotNull(transferListener);
        upstream.addListener(transferListener);
    }

    @Override
    public long open(RequestSpec encriptedId) throws IOException {
        // If resolve throws, opened stays false, so finishOpening will not reach the upstream.
        RequestSpec resolvedId = uriResolver.resolve(encriptedId);
        // Set before upstream.open, so finishOpening still reaches the upstream when that open
        // throws.
        opened = true;
        return upstream.open(resolvedId);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public Uri requestUri() {
        Uri resolvedUri = upstream.requestUri();
        // A null upstream Uri is returned as null without calling the resolver.
        return resolvedUri == null ? null : uriResolver.resolveUri(resolvedUri);
    }

    @Override
    public Map<String, List<String>> responseHeaders() {
        return upstream.responseHeaders();
    }

    @Override
    public void finishOpening() throws IOException {
        // Forwards only once per open; repeated calls do nothing until the next open.
        if (opened) {
            opened = false;
            upstream.finishOpening();
        }
    }
}
