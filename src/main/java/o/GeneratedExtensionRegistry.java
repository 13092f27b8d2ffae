/*
 * Looks up lite message extensions by the pair of containing message object and field number.
 * getInstance() lazily creates one shared registry. It is loaded through GeneratedRegistryLoader
 * when loadGenerated is set, and is otherwise EMPTY, whose map is the immutable empty map, so
 * every lookup on it returns null.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeneratedExtensionRegistry {
    private static boolean loadGenerated = true;
    /**
     * Volatile so that a registry published inside the lock is seen fully built by threads that
     * read it outside the lock.
     */
    private static volatile GeneratedExtensionRegistry globalInstance;
    final static GeneratedExtensionRegistry EMPTY = new GeneratedExtensionRegistry(true);
    private final Map<ObjectIntKey, GeneratedLiteMessage.Extension<?, ?>> extensionsByKey;

    public static GeneratedExtensionRegistry getInstance() {
        GeneratedExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            Class<GeneratedExtensionRegistry> cls = GeneratedExtensionRegistry.class;
            // The second null check inside the class lock stops two threads that both saw null
            // from each loading a registry.
            synchronized (cls) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    extensionRegistry = loadGenerated ? GeneratedRegistryLoader.load() : EMPTY;
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    GeneratedExtensionRegistry() {
        this.extensionsByKey = new HashMap();
    }

    public <ContainingType extends ProtoMessage> GeneratedLiteMessage.Extension<ContainingType, ?> findLiteExtensionByNumber(ContainingType containertype, int i) {
        return (GeneratedLiteMessage.Extension<ContainingType, ?>) this.extensionsByKey.get(new ObjectIntKey(containertype, i));
    }

    GeneratedExtensionRegistry(boolean z) {
        this.extensionsByKey = Collections.emptyMap();
    }

    /**
     * Compares the object by identity, not by equals(), so two equal but distinct message objects
     * form different keys.
     */
    static final class ObjectIntKey {
        private final Object object;
        private final int number;

        ObjectIntKey(Object obj, int i) {
            this.object = obj;
            this.number = i;
        }

        @Override
        public int hashCode() {
            // Example: identity hash 3 and number 7 give 3 * 65535 + 7 = 196612; int overflow just
            // wraps, and equal keys still get equal hashes.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            if (this.object != objectIntKey.object || this.number != objectIntKey.number) {
                return false;
            }
            return true;
        }
    }
}
