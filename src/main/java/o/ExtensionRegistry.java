/*
 * Maps pairs of a containing object and a field number to extension info, and exposes one
 * process-wide registry. The static initializer looks up an optional class by name and builds an
 * immutable empty registry. getGlobalInstance lazily picks either FullRegistryLoader.load() or
 * that empty registry, depending on useFullRegistry, and caches the choice. getExtension wraps its
 * arguments in an ObjectIntPair key and reads the instance's map.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    static final ExtensionRegistry EMPTY_REGISTRY;
    private static final Class<?> extensionClass;
    /**
     * Volatile so that the unlocked first read in getGlobalInstance sees a fully built registry
     * published by another thread.
     */
    private static volatile ExtensionRegistry globalInstance;
    /**
     * Read only inside the first getGlobalInstance call that finds no cached instance, so changing
     * it later does not affect the cached registry.
     */
    private static boolean useFullRegistry = true;
    private final Map<ObjectIntPair, ProtoMessage.ExtensionInfo<?, ?>> extensions;

    // Lookup key compared by identity of the containing object and the field number.
    static final class ObjectIntPair {
        private final Object object;
        private final int number;

        ObjectIntPair(Object obj, int i) {
            this.object = obj;
            this.number = i;
        }

        public int hashCode() {
            // Mixes the identity hash with the field number. For example, identity hash 10 and
            // number 3 give 10*65535+3 = 655353, and larger products wrap around in int
            // arithmetic.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            ObjectIntPair objectIntPair = (ObjectIntPair) obj;
            // Compares the objects with ==, so two distinct containing objects never share a key
            // even if they are equal by equals().
            return this.object == objectIntPair.object && this.number == objectIntPair.number;
        }
    }

    static {
        // Runs once at class load; if the named class is absent, extensionClass stays null instead
        // of class initialization failing.
        Class<?> loadExtensionClass = loadExtensionClass();
        extensionClass = loadExtensionClass;
        EMPTY_REGISTRY = new ExtensionRegistry(true);
    }

    static Class<?> loadExtensionClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public static ExtensionRegistry getGlobalInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    // This second check, made under the lock, keeps two racing threads from both
                    // computing and storing an instance.
                    extensionRegistry = useFullRegistry ? FullRegistryLoader.load() : EMPTY_REGISTRY;
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    public <ContainingType extends ExtendableMessage> ProtoMessage.ExtensionInfo<ContainingType, ?> getExtension(ContainingType containingtype, int i) {
        // Returns null when no entry has the same object and number; on the empty registry every
        // lookup returns null.
        return (ProtoMessage.ExtensionInfo<ContainingType, ?>) this.extensions.get(new ObjectIntPair(containingtype, i));
    }

    ExtensionRegistry() {
        this.extensions = new HashMap();
    }

    ExtensionRegistry(boolean z) {
        // The flag is ignored; because Collections.emptyMap is immutable, any put on this
        // registry's map throws UnsupportedOperationException.
        this.extensions = Collections.emptyMap();
    }
}
