package o;

/**
 * Keeps two integer view identifiers in the nested Ids class as non-final static fields.
 */
public final class SimpleFunctionDescriptorImpl {
    public static final class Ids {
        public static int metricsStateHolder = 2131430093;
        public static int metricsDelegator = 2131430092;
    }
}
