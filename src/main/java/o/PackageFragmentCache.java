/*
 * Declares a string-keyed cache: getOrPut takes a key and a Function0 supplier and returns a
 * Releaser, and asMap gives lists of values per key.
 */
package o;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface PackageFragmentCache {

    Releaser getOrPut(String key, Function0<? extends Object> function0);

    Map<String, java.util.List<Object>> asMap();

    boolean contains(Object obj);

    Object get(String str);

    // Handle returned by getOrPut.
    public interface Releaser {
        void release();
    }
}
