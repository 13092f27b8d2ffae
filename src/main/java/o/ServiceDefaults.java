/*
 * getDefaultService returns the shared Services.DEFAULT; STRATEGY is a private DefaultStrategy
 * created at class load.
 */
package o;

public final class ServiceDefaults {
    private static final Strategy STRATEGY = new DefaultStrategy();

    public static Service getDefaultService() {
        return Services.DEFAULT;
    }
}
