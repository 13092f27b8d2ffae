/*
 * Provides two helpers. createProxy builds a java.lang.reflect.Proxy implementing one given type.
 * containsOrDev checks a name against a collection, also accepting a ":dev" variant on eng and
 * userdebug builds.
 */
package o;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyFeatureUtil {
    public static <T> T createProxy(Class<T> cls, InvocationHandler invocationHandler) {
        // A null handler yields null instead of a proxy, so callers must handle a null result.
        if (invocationHandler == null) {
            return null;
        }
        // Proxy.newProxyInstance accepts only interfaces, so cls must be an interface, and it must
        // be visible from this class's loader.
        return cls.cast(Proxy.newProxyInstance(ProxyFeatureUtil.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    private static boolean isDebugBuild() {
        if ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) {
            return true;
        }
        return false;
    }

    // Entries with the ":dev" suffix only count on eng/userdebug builds.
    public static boolean containsOrDev(Collection<String> collection, String str) {
        // For str "x", a collection holding only "x:dev" matches just when Build.TYPE is eng or
        // userdebug, while one holding "x" matches on any build.
        if (!collection.contains(str)) {
            if (!(isDebugBuild() && collection.contains(str + ":dev"))) {
                return false;
            }
        }
        return true;
    }
}
