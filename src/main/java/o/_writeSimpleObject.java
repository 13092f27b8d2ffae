/*
 * Two methods keyed by a Context and a file name: one returns a File, the other is a Kotlin
 * suspend call that yields a DataStore<T>.
 */
package o;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;
import androidx.datastore.core.DataStore;

public interface _writeSimpleObject<T> {

    File BuiltInFictitiousFunctionClassFactory(Context context, String fileName);

    Object setIconSize(Context context, String fileName, Continuation<? super DataStore<T>> continuation);
}
