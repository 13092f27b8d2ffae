/*
 * Saves one object as UTF-8 JSON in a single file and reads it back with a parser the caller
 * supplies. A read-write lock held by each FileStore lets reads run together, while a write
 * excludes all other reads and writes through the same instance. Two instances on the same file
 * share no lock.
 */
package o;

import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class FileStore<T extends JsonStreamWriter.Writable> {
    private final File file;
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public FileStore(File file) {
        this.file = file;
    }

    public final void write(T t) throws IOException {
        Lock lockWriteLock = this.rwLock.writeLock();
        lockWriteLock.lock();
        try {
            // FileOutputStream truncates any existing content before the object serializes, so a
            // write that fails partway leaves a partial file.
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file()), Charsets.UTF_8), 8192);
            try {
                t.toStream(new JsonStreamWriter(bufferedWriter));
            } catch (Throwable th) {
                // Closes the writer and keeps the original throwable as the one thrown, with any
                // failure from close added to it as suppressed.
                CloseableKt.closeFinally(bufferedWriter, th);
                throw th;
            }
            // Closing flushes the 8192-character buffer; without it a short document might never
            // reach the file.
            CloseableKt.closeFinally(bufferedWriter, null);
        } finally {
            // The unlock runs even when opening the file throws, so a failed open cannot leave the
            // write lock held.
            lockWriteLock.unlock();
        }
    }

    public final T read(Function1<? super JsonReader, ? extends T> function1) throws IOException {
        Lock lockReadLock = this.rwLock.readLock();
        lockReadLock.lock();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file()), Charsets.UTF_8), 8192);
            T tInvoke;
            try {
                // The parser gets the whole reader and reads what it needs; its result is returned
                // only after the reader is closed.
                tInvoke = function1.invoke(new JsonReader(bufferedReader));
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return tInvoke;
        } finally {
            lockReadLock.unlock();
        }
    }

    public final File file() {
        return this.file;
    }
}
