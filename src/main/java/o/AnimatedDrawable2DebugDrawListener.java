/*
 * Dagger factory that returns a new DrawListenerSupport.Listener on each get call, while the
 * factory itself is one shared instance kept by a nested holder class.
 */
package o;

public final class AnimatedDrawable2DebugDrawListener implements dagger.internal.Factory {

    static final class Holder {
        /**
         * The JVM initializes Holder once, on its first use through getInstance, so this instance
         * is created at that point.
         */
        private static final AnimatedDrawable2DebugDrawListener INSTANCE = new AnimatedDrawable2DebugDrawListener();

        static AnimatedDrawable2DebugDrawListener getInstance() {
            return INSTANCE;
        }
    }

    @Override // o.BindingFactory
    public Object get() {
        return createDrawListener();
    }

    public DrawListenerSupport.Listener createDrawListener() {
        return newDrawListener();
    }

    public static AnimatedDrawable2DebugDrawListener getInstance() {
        return Holder.getInstance();
    }

    public static DrawListenerSupport.Listener newDrawListener() {
        // Nothing is cached here, so every call returns a separate listener.
        return new DrawListenerSupport.Listener();
    }
}
