/*
 * Wraps another bitmap loader and remembers only the most recent byte-array or URI request. A
 * following request with equal bytes or an equal URI gets the stored future back. Any miss
 * replaces the single entry, so alternating between two inputs misses every time. Source and
 * plain-URI loads go to shared default helpers that are given this wrapper, not the delegate.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class RemoteLoginAuthorizeDeviceRequest implements CameraEffectArguments {
    private final CameraEffectArguments delegate;
    /**
     * Single slot that stays null until the first byte or options load.
     */
    private CachedBitmapRequest cachedRequest;

    public RemoteLoginAuthorizeDeviceRequest(CameraEffectArguments imageLoader) {
        this.delegate = imageLoader;
    }

    @Override
    public ListenableFuture loadBitmapFromSource(BitmapSource source) {
        return BitmapLoaderDefaults.loadFromSource(this, source);
    }

    @Override
    public ListenableFuture loadBitmap(final Uri uri) {
        return BitmapLoaderDefaults.loadFromUri(this, uri);
    }

    static class CachedBitmapRequest {

        /**
         * Kept without copying, so changing the caller's array afterwards changes what later calls
         * match.
         */
        private final byte[] bytes;

        private final Uri uri;

        private final ListenableFuture<Bitmap> future;

        public CachedBitmapRequest(byte[] bytes, ListenableFuture<Bitmap> future) {
            this.bytes = bytes;
            this.uri = null;
            this.future = future;
        }

        public CachedBitmapRequest(Uri uri, ListenableFuture<Bitmap> future) {
            this.bytes = null;
            this.uri = uri;
            this.future = future;
        }

        public boolean matchesBytes(final byte[] bytes) {
            // Compares contents, not identity. An entry built from a URI holds null bytes and so
            // never matches here.
            return this.bytes != null && Arrays.equals(this.bytes, bytes);
        }

        public boolean matchesUri(final Uri uri) {
            return this.uri != null && this.uri.equals(uri);
        }

        public ListenableFuture<Bitmap> getFuture() {
            return CountingMemoryCacheEntry.wrap(this.future);
        }
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(byte[] bytes) {
        CachedBitmapRequest cachedBitmapRequest = cachedRequest;
        if(cachedBitmapRequest != null && cachedBitmapRequest.matchesBytes(bytes)) {
            // A hit skips the delegate entirely and returns the stored future through
            // CountingMemoryCacheEntry.wrap.
            return cachedRequest.getFuture();
        }
        ListenableFuture<Bitmap> future = delegate.loadBitmap(bytes);
        cachedRequest = new CachedBitmapRequest(bytes, future);
        return future;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmapWithOptions(Uri uri, BitmapFactory.Options options) {
        CachedBitmapRequest cachedBitmapRequest = cachedRequest;
        // The options are not part of the match, so the same URI with different options still
        // returns the earlier future.
        if(cachedBitmapRequest != null && cachedBitmapRequest.matchesUri(uri)) {
            return cachedRequest.getFuture();
        }
        ListenableFuture<Bitmap> future = delegate.loadBitmapWithOptions(uri, options);
        cachedRequest = new CachedBitmapRequest(uri, future);
        return future;
    }

}
