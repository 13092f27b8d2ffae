/*
 * Factory that creates a reportMappingProblem around the setNullValueSerializer taken from the
 * injected provider; get goes through create, which calls the provider and passes the result to
 * the static create.
 */
package o;

import javax.inject.Provider;

public final class serializerInstance implements dagger.internal.Factory {
    private static int index = 1;
    private static int seed;
    private final Provider<setNullValueSerializer> provider;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = index + 115;
        seed = i % 128;
        reportMappingProblem problem;
        if (i % 2 != 0) {
            problem = create();
            int i2 = 79 / 0;
        } else {
            problem = create();
        }
        return problem;
    }

    public serializerInstance(Provider<setNullValueSerializer> provider2) {
        this.provider = provider2;
    }

    /**
     * Calls the provider on every call and wraps its result in a new reportMappingProblem.
     */
    public reportMappingProblem create() {
        int i = seed + 23;
        index = i % 128;
        reportMappingProblem problem = create(this.provider.get());
        int i2 = index + 23;
        seed = i2 % 128;
        return problem;
    }

    /**
     * Static entry point that builds the factory from the provider.
     */
    public static serializerInstance create(Provider<setNullValueSerializer> provider2) {
        serializerInstance instance = new serializerInstance(provider2);
        int i = seed + 75;
        index = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    public static reportMappingProblem create(setNullValueSerializer serializer) {
        reportMappingProblem problem = new reportMappingProblem(serializer);
        index = (seed + 33) % 128;
        return problem;
    }
}
