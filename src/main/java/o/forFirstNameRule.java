/*
 * A single shared instance caches one ReflectJavaAnnotationOwner per Class, built by a
 * chooseCharset delegate. forClass reads the concurrent map first and builds an entry only on a
 * miss, so repeated lookups reuse one object.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class forFirstNameRule {
    private static final forFirstNameRule INSTANCE = new forFirstNameRule();
    private final ConcurrentMap<Class<?>, ReflectJavaAnnotationOwner> cache = new ConcurrentHashMap();
    private final setShowTitle delegate;

    public final ReflectJavaAnnotationOwner forClass(Class<?> cls) {
        DeleteUserResponse.setIconSize(cls, "messageType");
        ReflectJavaAnnotationOwner reflectJavaAnnotationOwner = (ReflectJavaAnnotationOwner) this.cache.get(cls);
        // On a miss, several threads may each build an entry, but all of them return whichever one
        // putIfAbsent stored first.
        if (reflectJavaAnnotationOwner == null) {
            reflectJavaAnnotationOwner = this.delegate.findIgnoreUnknownProperties(cls);
            DeleteUserResponse.setIconSize(cls, "messageType");
            // Another thread may have cached an instance first; prefer that one.
            ReflectJavaAnnotationOwner existing = (ReflectJavaAnnotationOwner) this.cache.putIfAbsent(cls, reflectJavaAnnotationOwner);
            if (existing != null) {
                return existing;
            }
        }
        return reflectJavaAnnotationOwner;
    }

    public static forFirstNameRule getInstance() {
        return INSTANCE;
    }

    private forFirstNameRule() {
        // A failure here escapes unchecked through rethrow, so the static INSTANCE initialization
        // fails and the class cannot be used.
        try {
            this.delegate = new chooseCharset();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
