/*
 * Factory that hands out SimpleService objects, with one shared factory held in the nested Holder.
 * get goes through createService, which builds each service via the static newService, so every
 * call creates a new instance. getInstance returns Holder.INSTANCE, which the JVM creates the
 * first time Holder is initialized.
 */
package shared;

public final class SimpleServiceFactory implements InstanceFactory {

    // Counters that only drive the opaque branches below.
    private static int callCounter = 0;
    private static int state = 1;

    @Override
    public Object get() {
        int i = callCounter + 97;
        state = i % 128;

        SimpleService service = this.createService();

        int i1 = callCounter + 9;
        state = i1 % 128;

        if (i1 % 2 != 0)
            return service;
        else {
            int length = ((Object[]) null).length;
            return service;
        }
    }

    public SimpleService createService() {

        int i = state + 117;
        callCounter = i % 128;

        SimpleService service;

        if((i % 2) != 0) {
            service = SimpleServiceFactory.newService();
            int temp = 12 / 0;
        }
        else service = SimpleServiceFactory.newService();

        int i1 = state + 21;
        callCounter = i1 % 128;
        if(i1 % 2 == 0)
            return service;
        else {
            int length = ((Object[]) null).length;
            return service;
        }
    }

    public static SimpleServiceFactory getInstance() {

        int i = callCounter + 59;
        state = i % 128;

        // Touching Holder here triggers its class initialization, which builds the shared factory
        // once.
        SimpleServiceFactory factory = Holder.get();

        int i1 = state + 35;
        callCounter = i1 % 128;

        if(i1 % 2 != 0)
            ((Object) null).hashCode();
        return factory;
    }

    public static SimpleService newService() {
        // A new service per call; nothing is cached.
        SimpleService service = new SimpleService();

        int i = callCounter + 27;
        state = i % 128;

        return service;
    }

    static final class Holder {

        private static final SimpleServiceFactory INSTANCE;
        private static int index;
        private static int holderCounter;

        static {
            holderCounter = 1;
            // Built in the static initializer, which the JVM runs once, so every caller of
            // getInstance sees the same instance.
            INSTANCE = new SimpleServiceFactory();
            index = (holderCounter + 87) % 128;
        }

        static SimpleServiceFactory get() {
            holderCounter = (index + 49) % 128;
            SimpleServiceFactory factory = Holder.INSTANCE;
            holderCounter = (index + 61) % 128;

            return factory;
        }
    }
}
