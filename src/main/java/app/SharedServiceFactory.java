/*
 * Hands out SharedService objects that need no inputs. create returns one held factory, yet
 * provide and get still build a new SharedService on every call.
 */
package app;

public final class SharedServiceFactory implements InjectionFactory {
    @Override
    public Object get() {
        return provide();
    }

    public static SharedServiceFactory create() {
        // Reuses the holder's INSTANCE, since the factory has no state.
        return InstanceHolder.instance();
    }

    public SharedService provide() {
        return newInstance();
    }

    public static SharedService newInstance() {
        return new SharedService();
    }

    // Lazily holds the single factory instance.
    static final class InstanceHolder {
        private static final SharedServiceFactory INSTANCE = new SharedServiceFactory();

        static SharedServiceFactory instance() {
            return INSTANCE;
        }
    }
}
