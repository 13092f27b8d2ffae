/*
 * Returns a new Parameter on every get call. The factory itself is one shared instance, held by a
 * nested holder class that is initialized on its first use.
 */
package o;

public final class ParameterFactory implements Factory {
    @Override
    public Object get() {
        return getParameter();
    }

    public Parameter getParameter() {
        return newParameter();
    }

    public static ParameterFactory getInstance() {
        return Holder.get();
    }

    public static Parameter newParameter() {
        return new Parameter();
    }

    static final class Holder {
        private static final ParameterFactory INSTANCE = new ParameterFactory();

        static ParameterFactory get() {
            return INSTANCE;
        }
    }
}
