/*
 * Defines a gRPC Attributes key under which a health-checking configuration map is stored and
 * read.
 */
package o;

import java.util.Map;

public abstract class HealthCheckingConfigHolder {
    public static final io.grpc.Attributes.Key<Map<String, ?>> healthCheckingConfig = io.grpc.Attributes.Key.of("health-checking-config");

    public static abstract class Callback {
    }
}
