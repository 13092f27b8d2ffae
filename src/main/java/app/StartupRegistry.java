/*
 * Creates app startup components in dependency order and caches the value each one returns.
 * discover reads manifest meta-data to collect component classes, then runs createInstance on each
 * of them; get serves a single component on demand. createInstance builds a component's
 * dependencies depth-first before calling its create. Every call into createInstance here is made
 * under the shared lock, which guards the initialized map.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupRegistry {
    private static volatile StartupRegistry instance;
    private static final Object lock = new Object();
    final Context appContext;
    final Set<Class<? extends StartupComponent<?>>> discovered;
    /**
     * Maps each component class to the value its create returned; a class with an entry is never
     * created again.
     */
    final Map<Class<?>, Object> initialized;

    StartupRegistry(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking on the volatile field: the first caller's context creates the single
     * instance, and contexts passed later are ignored.
     */
    public static StartupRegistry getInstance(Context appContext) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupRegistry(appContext);
                }
            }
        }
        return instance;
    }

    public <T> T get(Class<? extends StartupComponent<T>> component) {
        return getOrCreate(component);
    }

    public boolean isDiscovered(Class<? extends StartupComponent<?>> component) {
        return this.discovered.contains(component);
    }

    <T> T getOrCreate(Class<? extends StartupComponent<?>> component) {
        // Returns the cached value if there is one; otherwise builds it with a fresh in-progress
        // set, so cycle detection covers only this request's chain.
        synchronized (lock) {
            Object result = this.initialized.get(component);
            if (result == null) {
                result = createInstance(component, new HashSet());
            }
            return (T) result;
        }
    }

    private <T> T createInstance(Class<? extends StartupComponent<?>> component, Set<Class<?>> inProgress) {
        T t;
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // inProgress holds the chain being built. If A depends on B and B on A, building B
            // reaches A while A is still in the set, and the cycle error is thrown.
            if (!inProgress.contains(component)) {
                if (!this.initialized.containsKey(component)) {
                    inProgress.add(component);
                    try {
                        // Each component needs a no-argument constructor. The catch below wraps
                        // any failure in StartupException, including a cycle error from a nested
                        // call.
                        StartupComponent<T> initializerInstance = (StartupComponent) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List<Class<? extends StartupComponent<?>>> dependencies = initializerInstance.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends StartupComponent<?>> dependency : dependencies) {
                                // Dependencies already in initialized are skipped; the others are
                                // built recursively with the same inProgress set before this
                                // component's create runs.
                                if (!this.initialized.containsKey(dependency)) {
                                    createInstance(dependency, inProgress);
                                }
                            }
                        }
                        Object result = initializerInstance.create(this.appContext);
                        // The component leaves the chain only after create succeeds, and is then
                        // cached.
                        inProgress.remove(component);
                        this.initialized.put(component, result);
                        return (T) result;
                    } catch (Throwable th) {
                        throw new StartupException(th);
                    }
                } else {
                    t = (T) this.initialized.get(component);
                    return t;
                }
            } else {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
        } finally {
            Trace.endSection();
        }
    }

    public void initializeAll() {
        try {
            Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(this.appContext.getPackageName(), InitializationProvider.class.getName());
            // Reads the meta-data of this package's InitializationProvider entry; if the provider
            // is not found, the error surfaces as StartupException.
            discover(this.appContext.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StartupException(e);
        } finally {
            Trace.endSection();
        }
    }

    void discover(Bundle metadata) {
        String providerKey = this.appContext.getString(StartupResources.Strings.androidx_startup);
        if (metadata != null) {
            try {
                Set<Class<?>> initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    // An entry names a component when its key is a class name and its value equals
                    // the androidx_startup string; classes that do not implement StartupComponent
                    // are ignored.
                    if (providerKey.equals(metadata.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (StartupComponent.class.isAssignableFrom(clazz)) {
                            this.discovered.add((Class<? extends StartupComponent<?>>) clazz);
                        }
                    }
                }
                synchronized (lock) {
                    // Components are created in set iteration order; their dependency lists, not
                    // this order, decide which are built first.
                    for (Class<? extends StartupComponent<?>> component : this.discovered) {
                        createInstance(component, initializing);
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
