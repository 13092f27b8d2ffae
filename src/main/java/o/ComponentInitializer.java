/*
 * Creates and caches one value per Initializer class for the whole application, building each
 * initializer's dependencies before it. A process-wide singleton holds the application context,
 * the initializers found in InitializationProvider's manifest metadata, and a map from initializer
 * class to created value. discoverAndInitialize reads that metadata and eagerly creates each one
 * found; get creates any other component on first request. Creation runs under the shared LOCK,
 * and a set of classes currently being created detects dependency cycles.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides components, and their dependencies set by {@link Initializer} instances.
 */
@SuppressWarnings("unchecked")
public final class ComponentInitializer {

    /**
     * Guards singleton creation and component creation, so concurrent get calls and discovery
     * check and fill the components map one at a time.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile so the unsynchronized first null check in getInstance sees a fully constructed
     * instance published by another thread.
     */
    private static volatile ComponentInitializer sInstance;

    final Context appContext;
    final Set<Class<? extends Initializer<?>>> discoveredComponents;
    /**
     * A class is put here only after its create call returns, so the map also serves as the set of
     * finished components.
     */
    final Map<Class<?>, Object> components;

    ComponentInitializer(Context context) {
        appContext = context.getApplicationContext();
        discoveredComponents = new HashSet<>();
        components = new HashMap<>();
    }

    /**
     * Retrieves the singleton instance of {@link ComponentInitializer}.
     */
    public static ComponentInitializer getInstance(Context context) {
        // Double-checked locking: the outer check skips locking once created, and the inner one
        // stops two threads that both saw null from building two instances. Later calls ignore
        // their context argument.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ComponentInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Attempts to retrieve a component instance, initializing it and its dependencies if needed.
     *
     * @param component The component type
     * @param <T>       the type parameter
     * @return The initialized component
     */
    public <T> T get(Class<? extends Initializer<T>> component) {
        return getOrCreate(component);
    }

    /**
     * Checks whether or not a component was discovered via the metadata of {@link InitializationProvider}.
     *
     * @param component The component
     * @return {@code true} if the component was discovered, {@code false} otherwise.
     */
    public boolean isDiscovered(Class<? extends Initializer<?>> component) {
        return discoveredComponents.contains(component);
    }

    <T> T getOrCreate(Class<? extends Initializer<?>> component) {
        // A cached value is returned here without the tracing and cycle checks of createComponent;
        // a fresh empty set starts cycle tracking for this request.
        synchronized (LOCK) {
            Object instance = components.get(component);
            if (instance == null) {
                instance = createComponent(component, new HashSet<>());
            }

            return (T) instance;
        }
    }

    /**
     * Depth first: creates the dependencies of component, then component itself. initializing
     * holds the classes on the current path, so meeting one again means a cycle; for example, A
     * needs B and B needs A gives path {A, B}, then A again throws IllegalStateException, which
     * reaches the caller wrapped in StartupException.
     */
    private <T> T createComponent(
            Class<? extends Initializer<?>> component,
            Set<Class<?>> initializing) {

        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }

            if (initializing.contains(component)) {
                String cycle = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(cycle);
            }

            T result;
            if (!components.containsKey(component)) {
                // Marked before the dependencies are created so a dependency that leads back here
                // is caught by the check above.
                initializing.add(component);
                try {
                    Class<? extends Initializer<?>> instance = component;
                    // Each initializer needs a no-argument constructor; a missing one, or any
                    // failure in a dependency or in create, is wrapped in StartupException by the
                    // catch below.
                    Initializer<T> initializer = (Initializer<T>) instance.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            // Dependencies already created, for example by an earlier discovered
                            // component, are skipped.
                            if (!components.containsKey(clazz)) {
                                createComponent(clazz, initializing);
                            }
                        }
                    }

                    result = initializer.create(appContext);
                    // Removed from the path once done, so a component shared by two branches of
                    // the dependency graph is not mistaken for a cycle.
                    initializing.remove(component);

                    components.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = (T) components.get(component);
            }

            return result;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Discovers and initializes the desired {@link Initializer}s.
     */
    public void discoverAndInitialize() {
        try {
            // Looks up this package's InitializationProvider entry with GET_META_DATA so its
            // meta-data bundle is filled; a missing provider becomes a StartupException.
            Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(
                    appContext.getPackageName(),
                    InitializationProvider.class.getName()
            );

            PackageManager packageManager = appContext.getPackageManager();
            ProviderInfo providerInfo = packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            registerFromMetadata(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new StartupException(exception);
        } finally {
            Trace.endSection();
        }
    }

    void registerFromMetadata(Bundle metadata) {
        // A meta-data entry counts only when its value equals this string resource; its key must
        // be a fully qualified class name.
        String startup = appContext.getString(R.string.androidx_startup);
        // Null metadata, such as a provider with no meta-data entries, registers and creates
        // nothing.
        if (metadata != null) {
            try {
                Set<Class<?>> components = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A matching key naming no loadable class aborts discovery with a
                        // StartupException before any component is created.
                        Class<?> clazz = Class.forName(key);
                        // Loadable classes that are not Initializer are skipped silently.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
                            discoveredComponents.add(component);
                        }
                    }
                }

                // Discovery finishes before any creation, and one path set is shared across the
                // loop; each class leaves it when its creation completes, so it is empty again
                // between successful iterations.
                synchronized (LOCK) {
                    for (Class<? extends Initializer<?>> component : discoveredComponents) {
                        createComponent(component, components);
                    }
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }
}
