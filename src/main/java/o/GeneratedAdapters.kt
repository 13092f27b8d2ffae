package o

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Turns observer objects into [EventObserver]s, using generated adapter classes
 * when they exist and reflection otherwise.
 */
object GeneratedAdapters {

    /**
     * Holds entries only for classes whose cached kind is 2. The !! lookups in this object rely on
     * that.
     */
    private val constructorsByClass = HashMap<Class<*>, List<Constructor<out GeneratedLifecycleAdapter>>>()

    /**
     * Adapter kind per class: 2 means generated adapters were found, 1 means fall back to
     * reflection.
     */
    private val constructorCache = HashMap<Class<*>, Int>()

    /**
     * Generates the name of the adapter by replacing the dots of the class name with
     * underscores and suffixing with "_LifecycleAdapter"
     */
    @JvmStatic
    fun adapterClassName(className: String): String {
        // For example, "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
        return className.replace(".", "_") + "_LifecycleAdapter"
    }

    /**
     * Loads generated adapters and wraps them in an internal adapter.
     *
     * @param instance the observer instance
     * @return The internal adapter for the given type.
     */
    @JvmStatic
    fun toEventObserver(instance: Any): EventObserver {
        // An object implementing both interfaces gets one adapter that forwards to both roles.
        val callback = instance is EventObserver
        val observer = instance is DefaultObserver
        if (callback && observer) {
            return DefaultObserverAdapter(instance as DefaultObserver, instance as EventObserver)
        }
        if (observer) {
            return DefaultObserverAdapter(instance as DefaultObserver, null)
        }
        if (callback) {
            return instance as EventObserver
        }

        val klass = instance.javaClass
        if (getAdapterKind(klass) == 2) {
            val constructors = constructorsByClass[klass]!!

            // With one constructor, the adapter is wrapped directly instead of in a composite.
            if (constructors.size == 1) {
                val generatedAdapter = createInstance(constructors[0], instance)
                return SingleAdapterObserver(generatedAdapter)
            }

            val adapters = Array(constructors.size) {
                createInstance(constructors[it], instance)
            }
            return CompositeAdaptersObserver(adapters)
        }
        return ReflectiveObserver(instance)
    }

    private fun createInstance(constructor: Constructor<out GeneratedLifecycleAdapter>, instance: Any): GeneratedLifecycleAdapter {
        try {
            return constructor.newInstance(instance)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Look for adapter-constructors for a given class.
     *
     * @param klass the observer class
     * @return a constructor of a generated adapter, or null if not found
     */
    @Suppress("UNCHECKED_CAST")
    private fun findConstructor(klass: Class<*>): Constructor<out GeneratedLifecycleAdapter>? {
        try {
            val aPackage = klass.getPackage()
            val name = klass.canonicalName
            val fullPackage = if (aPackage != null) aPackage.name else ""
            // The package prefix is stripped before the dots are replaced, so "a.b.Outer.Inner"
            // looks up "a.b.Outer_Inner_LifecycleAdapter".
            val adapterName = adapterClassName(
                if (fullPackage.isEmpty()) name else name.substring(
                    fullPackage.length + 1
                )
            )

            val aClass = Class.forName(if (fullPackage.isEmpty()) adapterName else "$fullPackage.$adapterName") as Class<out GeneratedLifecycleAdapter>

            // A missing adapter class means no adapter and returns null. A class without a
            // constructor taking the observer type throws instead.
            val constructor: Constructor<out GeneratedLifecycleAdapter> = aClass.getDeclaredConstructor(klass)
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }

            return constructor
        } catch (e: ClassNotFoundException) {
            return null
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns the cached adapter kind of the class: 2 if generated adapters were found
     * for it, 1 otherwise.
     *
     * @param klass the klass to query
     *
     * @return the adapter kind
     */
    private fun getAdapterKind(klass: Class<*>) =
        constructorCache.getOrPut(klass) { computeAdapterKind(klass) }

    private fun computeAdapterKind(klass: Class<*>): Int {
        // anonymous classes have no canonical name
        if (klass.canonicalName == null) return 1
        findConstructor(klass)?.let {
            constructorsByClass[klass] = listOf(it)
            return 2
        }

        // A class that declares its own lifecycle methods always uses reflection, even if its
        // supertypes have adapters.
        if (ObserverMethodsCache.instance.hasLifecycleMethods(klass)) {
            return 1
        }
        val superclass = klass.superclass
        var constructors: MutableList<Constructor<out GeneratedLifecycleAdapter>>? = null
        if (isLifecycleObserver(superclass)) {
            // If any lifecycle supertype needs reflection, the whole class does.
            if (getAdapterKind(superclass) == 1) {
                return 1
            }
            // The list is copied so that adding interface adapters never changes the superclass's
            // cached list.
            constructors = ArrayList(constructorsByClass[superclass]!!)
        }

        for (intrface in klass.interfaces) {
            if (!isLifecycleObserver(intrface)) {
                continue
            }
            if (getAdapterKind(intrface) == 1) {
                return 1
            }
            if (constructors == null) {
                constructors = ArrayList()
            }
            constructors.addAll(constructorsByClass[intrface]!!)
        }

        // Kind 2 only if at least one supertype contributed adapters.
        constructors?.let {
            constructorsByClass[klass] = it
            return 2
        }

        return 1
    }

    private fun isLifecycleObserver(klass: Class<*>?): Boolean =
        klass != null && BaseLifecycleObserver::class.java.isAssignableFrom(klass)
}
