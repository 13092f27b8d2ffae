/*
 * Supplies an Android ContentResolver to Dagger through its Factory interface. The static create
 * method wraps an AppModule in a new factory. get and getContentResolver both end in the static
 * provideContentResolver, which asks the module's dispatcher for the resolver and rejects a null
 * result through checkNotNullFromProvides. The static fields stateA and stateB are shared by every
 * instance, and each call rewrites them with a sum taken modulo 128.
 */
package o;

import android.content.ContentResolver;
import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class ContentResolverFactory implements Factory {
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * The module whose dispatcher produces the resolver. It is set once in the constructor and
     * passed unchanged on every lookup.
     */
    private final AppModule module;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 45;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            getContentResolver();
            throw null;
        }
        return getContentResolver();
    }

    public ContentResolverFactory(AppModule appModule) {
        this.module = appModule;
    }

    public final ContentResolver getContentResolver() {
        int i = 2 % 2;
        int i2 = stateA + 1;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to the static provider, so instance callers and static callers run the same
        // lookup with the same null check.
        ContentResolver provideContentResolver = provideContentResolver(this.module);
        int i4 = stateB + 91;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            return provideContentResolver;
        }
        int i5 = 76 / 0;
        return provideContentResolver;
    }

    public static ContentResolverFactory create(AppModule appModule) {
        int i = 2 % 2;
        // Each call builds a new factory. Only the static counters are shared between factories.
        ContentResolverFactory contentResolverFactory = new ContentResolverFactory(appModule);
        int i2 = stateB + 123;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return contentResolverFactory;
    }

    /**
     * Everything goes through the module's dispatcher, and the result is cast to ContentResolver
     * before Preconditions.checkNotNullFromProvides handles it. A dispatcher result of another type
     * fails at that cast.
     */
    public static ContentResolver provideContentResolver(AppModule appModule) {
        try {
            int i = 2 % 2;
            int i2 = stateA + 101;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            // The module's identity hash is passed to its dispatcher along with the fixed keys.
            ContentResolver contentResolver = dagger.internal.Preconditions.checkNotNullFromProvides((ContentResolver) AppModule.dispatch(new Object[]{appModule}, 956523454, -956523452, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, appModule)).intValue()));
            int i4 = stateA + 51;
            stateB = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return contentResolver;
        } catch (Throwable thrown) {
            // A failure from the reflective identityHashCode call or from the dispatcher is
            // rethrown as the same object, not wrapped. This includes checked exceptions such as
            // ClassNotFoundException or InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check. The RuntimeException return type lets
        // callers write throw sneakyThrow(...) to end a path, although the method never returns
        // normally.
        throw (T) thrown;
    }
}
