package o;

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
