/*
 * Declares two per-name operations: a coroutine-style fetch with a wrapped result, and resolve to
 * a File.
 */
package o;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface FileSource<T> {
    Object fetch(Context context, String name, Continuation<? super WindowInsetsCompat$Impl30<T>> continuation);

    File resolve(Context context, String name);
}
