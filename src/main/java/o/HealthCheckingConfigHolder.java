package o;

import java.util.Map;

public abstract class HealthCheckingConfigHolder {
    /**
     * Shared key named "health-checking-config" whose value maps strings to values of any type.
     */
    public static final KeyedAttributes.Key<Map<String, ?>> healthCheckingConfig = KeyedAttributes.Key.of("health-checking-config");

    public static abstract class Callback {
    }
}
