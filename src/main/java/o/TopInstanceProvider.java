package o;

public final class TopInstanceProvider implements ObjectProvider {
    public static final TopInstanceProvider getInstance() {
        return Holder.getInstance();
    }

    /**
     * The nested holder delays creating the shared provider until getInstance first runs; class
     * initialization does it once.
     */
    static final class Holder {
        private static final TopInstanceProvider INSTANCE = new TopInstanceProvider();

        static final TopInstanceProvider getInstance() {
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
