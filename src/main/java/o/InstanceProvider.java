package o;

public final class InstanceProvider implements ObjectProvider {
    public static final InstanceProvider getInstance() {
        return Holder.getInstance();
    }

    /**
     * The nested holder delays creating the shared provider until getInstance first runs; class
     * initialization does it once.
     */
    static final class Holder {
        private static final InstanceProvider INSTANCE = new InstanceProvider();

        static final InstanceProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public final Object get() {
        return createTop();
    }

    public final ProvidedInstance createTop() {
        return newTop();
    }

    public static ProvidedInstance newTop() {
        return new ProvidedInstance();
    }
}
