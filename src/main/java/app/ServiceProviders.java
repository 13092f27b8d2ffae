/*
 * Finds implementations of a service type and returns those the Ranker accepts, highest priority
 * first. load() chooses the source: when the Android Application class is visible to the class
 * loader, it instantiates the listed classes directly; otherwise it uses ServiceLoader. Entries
 * are filtered while iterating, then sorted, and returned as an unmodifiable list.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

final class ServiceProviders {

    public interface Ranker<T> {

        int priority(T service);

        boolean isApplicable(T service);
    }

    public static <T> List<T> load(final Class<T> caller, Iterable<Class<?>> types, ClassLoader classLoader, final Ranker<T> ranker) {
        Iterable<T> entries = ServiceProviders.isAndroid(classLoader) ? ServiceProviders.instantiateAll(caller, types) : ServiceProviders.loadFromLoader(caller, classLoader);
        List<T> services = new ArrayList();
        Iterator<T> iterator = entries.iterator();

        while (true) {
            T current;
            do {
                if (!iterator.hasNext()) {
                    // The comparator orders by ascending priority, then by class name, and
                    // reverseOrder flips both, so priority 5 precedes 3, and at equal priority
                    // class B precedes A.
                    Collections.sort(services, Collections.reverseOrder(new Comparator<T>() {
                        public int compare(T left, T right) {
                            int delta = ranker.priority(left) - ranker.priority(right);
                            return delta != 0 ? delta : left.getClass().getName().compareTo(right.getClass().getName());
                        }
                    }));
                    return Collections.unmodifiableList(services);
                }

                current = iterator.next();
            } while(!ranker.isApplicable(current));

            services.add(current);
        }
    }

    static boolean isAndroid(ClassLoader classLoader) {
        try {
            // Passing false only locates the class without running its static setup; any
            // Exception, such as ClassNotFoundException, means not Android.
            Class.forName("android.app.Application", false, classLoader);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static <T> Iterable<T> loadFromLoader(Class<T> type, ClassLoader loader) {
        ServiceLoader<T> services = ServiceLoader.load(type, loader);
        // If the given loader finds no provider, ServiceLoader.load(type) retries with the thread
        // context class loader.
        return (Iterable)(services.iterator().hasNext() ? services : ServiceLoader.load(type));
    }

    static <T> Iterable<T> instantiateAll(Class<T> type, Iterable<Class<?>> services) {
        List<T> instances = new ArrayList();
        Iterator iterator = services.iterator();

        while(iterator.hasNext()) {
            Class<?> provider = (Class)iterator.next();
            instances.add(instantiate(type, provider));
        }

        return instances;
    }

    static <T> T instantiate(Class<T> type, Class<?> provider) {
        try {
            // Needs a public no-arg constructor; a non-subtype or a failing constructor becomes a
            // ServiceConfigurationError naming the class, which aborts the whole list in
            // instantiateAll.
            return provider.asSubclass(type).getConstructor().newInstance();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", provider.getName(), e), e);
        }
    }
}
