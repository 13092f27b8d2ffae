/*
 * Factory that builds a new POJOPropertiesCollector on each get or createCollector call.
 * getInstance returns one shared provider, which is created when the nested Holder class is first
 * loaded.
 */
package o;

public final class CollectorProvider implements Factory {
    public POJOPropertiesCollector createCollector() {
        return newCollector();
    }

    public static CollectorProvider getInstance() {
        return Holder.getInstance();
    }

    public static POJOPropertiesCollector newCollector() {
        return new POJOPropertiesCollector();
    }

    @Override
    public Object get() {
        return createCollector();
    }

    static final class Holder {
        private static final CollectorProvider INSTANCE = new CollectorProvider();

        static CollectorProvider getInstance() {
            return INSTANCE;
        }
    }
}
