/*
 * Builds a Resolver from the Dependency that its provider yields. The result is reachable through
 * provide, through the Factory get entry point, which delegates to provide, or directly through
 * the static build. create wraps a provider in a new factory. Every path rewrites the two static
 * counters, each taken from the other modulo 128.
 */
package o;

import javax.inject.Provider;

public final class DependencyResolverFactory implements Factory {
    // Counters that select the branches below
    private static int seed = 1;
    private static int state = 0;
    private final Provider<Dependency> dependencyProvider;

    public DependencyResolverFactory(Provider<Dependency> dependency) {
        this.dependencyProvider = dependency;
    }

    public Resolver provide() {
        int i = seed + 111;
        state = i % 128;
        // Both arms call build on a fresh provider value. With seed 1, i is 112, which is even, so
        // the return is reached.
        Resolver resolver = (i % 2 != 0 ? 5 : '\'') != 39 ? build(this.dependencyProvider.get()) : build(this.dependencyProvider.get());
        if (i % 2 != 0) {
            throw null;
        }
        return resolver;
    }

    public static DependencyResolverFactory create(Provider<Dependency> provider) {
        DependencyResolverFactory resolverFactory = new DependencyResolverFactory(provider);
        int i = seed + 61;
        state = i % 128;
        if (i % 2 == 0) {
            return resolverFactory;
        }
        throw null;
    }

    public static Resolver build(Dependency dependency) {
        Resolver resolver = new Resolver(dependency);
        int i = state + 29;
        seed = i % 128;
        int i2 = i % 2;
        return resolver;
    }

    @Override // o.Factory
    public Object get() {
        int i;
        try {
            int i2 = seed + 59;
            state = i2 % 128;
            if (i2 % 2 != 0) {
                i = 1;
            } else {
                i = 0;
            }
            Resolver resolver = (i != 1) ? provide() : provide();
            if (i == 1) {
                int i5 = 76 / 0;
            }
            try {
                int i3 = state + 111;
                seed = i3 % 128;
                int i4 = i3 % 2;
                return resolver;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
