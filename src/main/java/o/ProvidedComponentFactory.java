/*
 * Supplies ProvidedComponent objects: get goes through createComponent to newComponent, which
 * builds a new component each call, while create returns one shared factory held by
 * SingletonHolder.
 */
package o;

public final class ProvidedComponentFactory implements InstanceFactory {
    /**
     * Each method stores a sum modulo 128 into counter or toggle, keeping both in 0 to 127;
     * counter 100 gives toggle (100 + 65) % 128 = 37 in get.
     */
    private static int counter;
    private static int toggle = 1;

    @Override
    public Object get() {
        int i = counter + 65;
        toggle = i % 128;
        ProvidedComponent component = createComponent();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return component;
    }

    public ProvidedComponent createComponent() {
        int i = counter + 23;
        toggle = i % 128;
        ProvidedComponent component = newComponent();
        if (i % 2 == 0) {
            int i1 = 7 / 0;
        }
        return component;
    }

    public static ProvidedComponentFactory create() {
        int i = toggle + 23;
        counter = i % 128;
        ProvidedComponentFactory factory = SingletonHolder.get();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public static ProvidedComponent newComponent() {
        // Nothing is cached, so every call yields a distinct component.
        ProvidedComponent component = new ProvidedComponent();
        int i = counter + 111;
        toggle = i % 128;
        return component;
    }

    /**
     * The JVM creates INSTANCE only when this nested class is first used, and class initialization
     * runs once even with concurrent callers.
     */
    static final class SingletonHolder {
        private static int counter;
        private static final ProvidedComponentFactory INSTANCE;
        private static int toggle;

        static {
            toggle = 1;
            INSTANCE = new ProvidedComponentFactory();
            int i = counter + 49;
            toggle = i % 128;
        }

        static ProvidedComponentFactory get() {
            int i = toggle + 25;
            counter = i % 128;
            ProvidedComponentFactory factory = INSTANCE;
            if (i % 2 != 0) {
                int i1 = 46 / 0;
            }
            int i2 = toggle + 5;
            counter = i2 % 128;
            return factory;
        }
    }
}
