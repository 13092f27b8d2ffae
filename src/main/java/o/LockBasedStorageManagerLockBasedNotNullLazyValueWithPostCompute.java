/*
 * A deprecated container for two nested callback types: VersionCallback, which receives a
 * BuiltInsBinaryVersion, and Sized, a StylePack that also reports an int size.
 */
package o;

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;
@java.lang.Deprecated
public interface LockBasedStorageManagerLockBasedNotNullLazyValueWithPostCompute {
    @java.lang.Deprecated
    interface VersionCallback {
        void onVersion(BuiltInsBinaryVersion version);
    }

    @java.lang.Deprecated
    interface Sized extends StylePack {
        int size();
    }
}
