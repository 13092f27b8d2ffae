/*
 * Fills a cache for one requested range and reads only the parts not already cached. cache() walks
 * forward from the start position, asks the cache how long the cached or uncached run at the
 * current position is, and either skips a cached run or hands an uncached run to
 * readFromDataSource, which streams it through the reader into the shared buffer. The end may
 * begin unknown (-1) and is fixed once the last block's length is learned. An optional listener
 * receives progress, and cancel() stops the work at the next check with an InterruptedIOException.
 */
package o;

import androidx.media3.datasource.cache.Cache;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class CacheWriter {
    private final Cache cache;
    private final CachingDataReader dataSource;
    private final byte[] buffer;
    private final String cacheKey;
    private final ReadSpec dataSpec;
    private final ProgressListener listener;
    /**
     * Volatile so that a cancel() from another thread is seen by the loops that poll this flag.
     */
    private volatile boolean isCanceled;
    private long nextPosition;
    private long endPosition;
    private long bytesCached;

    public CacheWriter(CachingDataReader dataSource, ReadSpec dataSpec, byte[] buffer, ProgressListener listener) {
        this.dataSource = dataSource;
        this.cache = dataSource.getCache();
        this.dataSpec = dataSpec;
        // Data is copied in chunks of this buffer's length; a null argument gets a 128 KiB
        // default.
        this.buffer = buffer != null ? buffer : new byte[131072];
        this.listener = listener;
        this.cacheKey = dataSource.getKeyFactory().buildKey(dataSpec);
        this.nextPosition = dataSpec.position;
    }

    public void cache() throws IOException {
        checkNotCanceled();

        // Progress starts from the count the cache returns for the requested range, so data
        // already present is counted.
        this.bytesCached = this.cache.accessgetALLcp(this.cacheKey, this.dataSpec.position, this.dataSpec.length);

        if (this.dataSpec.length != -1L) {
            // A bounded request ends at position plus length, e.g. 100 + 50 = 150.
            this.endPosition = this.dataSpec.position + this.dataSpec.length;
        } else {
            // An unbounded request takes its end from the content length stored in the cache's
            // metadata, which stays -1 when unknown.
            long length = ContentLengthReader.read(this.cache.findIgnoreUnknownProperties(this.cacheKey));
            this.endPosition = length == -1L ? -1L : length;
        }

        if (this.listener != null) {
            this.listener.onProgress(getRemainingBytes(), this.bytesCached, 0L);
        }

        // With an unknown end, the loop stops only after the last block sets endPosition.
        while (this.endPosition == -1L || this.nextPosition < this.endPosition) {
            checkNotCanceled();
            long remaining = this.endPosition == -1L ? Long.MAX_VALUE : this.endPosition - this.nextPosition;
            long cachedLength = this.cache.BuiltInFictitiousFunctionClassFactory(this.cacheKey, this.nextPosition, remaining);

            if (cachedLength > 0L) {
                this.nextPosition += cachedLength;
            } else {
                // Otherwise the negated value is the length of the uncached range.
                cachedLength = -cachedLength;
                // An uncached run of Long.MAX_VALUE has no bound, so it is read as an open-ended
                // -1 request.
                cachedLength = cachedLength == Long.MAX_VALUE ? -1L : cachedLength;
                this.nextPosition += readFromDataSource(this.nextPosition, cachedLength);
            }
        }
    }

    private long readFromDataSource(long position, long length) throws IOException {
        ReadSpec dataSpec;
        boolean isLastBlock = false;
        boolean flag = false;
        long open = 0L;
        // A block is last when it reaches the known end or has no bound, and only a last block may
        // change endPosition.
        if (position + length == this.endPosition || length == -1L) {
            isLastBlock = true;
        }
        if (length != -1L) {
            dataSpec = this.dataSpec.toBuilder().setPosition(position).setLength(length).build();
            try {
                open = this.dataSource.open(dataSpec);
                flag = true;
            } catch (IOException ex) {
                SourceCloser.closeQuietly(this.dataSource);
            }
        }

        // Retry without a length bound if the bounded open failed or was not possible.
        if (!flag) {
            checkNotCanceled();
            dataSpec = this.dataSpec.toBuilder().setPosition(position).setLength(-1L).build();
            try {
                open = this.dataSource.open(dataSpec);
            } catch (IOException ex2) {
                SourceCloser.closeQuietly(this.dataSource);
                // The unbounded open is not retried: the reader is closed and the error
                // propagates.
                throw ex2;
            }
        }
        int read = 0;
        try {
            if (isLastBlock && open != -1L) {
                // A known length from open fixes the end early, e.g. position 1000 and length 500
                // give 1500.
                setEndPosition(position + open);
            }
            int n = 0;
            while (n != -1) {
                checkNotCanceled();
                n = this.dataSource.read(this.buffer, 0, this.buffer.length);
                if (n != -1) {
                    updateBytesCached(n);
                    read += n;
                }
            }
            if (isLastBlock) {
                // The bytes actually read set the final end and override the length that open
                // reported.
                setEndPosition(position + read);
            }
        } catch (IOException ex3) {
            SourceCloser.closeQuietly(this.dataSource);
            throw ex3;
        }

        // The reader is closed here only on success; each failure path above closes it quietly
        // before rethrowing.
        this.dataSource.close();
        return read;
    }

    private void setEndPosition(long endPosition) {
        // An unchanged end is skipped so that no duplicate progress callback is sent.
        if (this.endPosition == endPosition) {
            return;
        }

        this.endPosition = endPosition;
        if (this.listener != null) {
            this.listener.onProgress(getRemainingBytes(), this.bytesCached, 0L);
        }
    }

    private void updateBytesCached(long bytesCached) {
        this.bytesCached += bytesCached;
        if (this.listener != null) {
            this.listener.onProgress(getRemainingBytes(), this.bytesCached, bytesCached);
        }
    }

    private long getRemainingBytes() {
        // Measured from the request's start, not from nextPosition: start 100 and end 150 give 50,
        // and an unknown end gives -1.
        return this.endPosition != -1L ? this.endPosition - this.dataSpec.position : -1L;
    }

    private void checkNotCanceled() throws InterruptedIOException {
        if (this.isCanceled) {
            throw new InterruptedIOException();
        }
    }

    public void cancel() {
        // The flag takes effect at the next checkNotCanceled, between chunk reads, and does not
        // interrupt a read already blocked.
        this.isCanceled = true;
    }

    public interface ProgressListener {
        /**
         * requestLength is -1 while the end is unknown; newBytesCached is the latest chunk's size,
         * or 0 for start and end updates.
         */
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
