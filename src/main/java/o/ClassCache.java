/*
 * Keeps one process-wide cache that maps a class to its TypeSchema. get looks the class up in a
 * ConcurrentHashMap and, on a miss, builds a schema with DefaultTypeSchemaFactory and publishes it
 * through putIfAbsent, so racing callers all return whichever schema was stored first and a schema
 * built by a losing thread is dropped.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class ClassCache {
    private static final ClassCache INSTANCE = new ClassCache();
    private final ConcurrentMap<Class<?>, TypeSchema<?>> cache = new ConcurrentHashMap();
    private final TypeSchemaFactory schemaFactory = new DefaultTypeSchemaFactory();

    private ClassCache() {
    }

    public static ClassCache getInstance() {
        return INSTANCE;
    }

    /**
     * Keys on the runtime class, so a subclass instance gets its own schema, not its declared
     * type's.
     */
    public <T> TypeSchema<T> getForInstance(T t) {
        return get((Class<T>) t.getClass());
    }

    public TypeSchema<?> putIfAbsent(Class<?> cls, TypeSchema<?> schema) {
        OverlayListView.cancelAll((Object) cls, "messageType");
        OverlayListView.cancelAll((Object) schema, "schema");
        return (TypeSchema) this.cache.putIfAbsent(cls, schema);
    }

    public <T> TypeSchema<T> get(Class<T> cls) {
        OverlayListView.cancelAll((Object) cls, "messageType");
        TypeSchema<T> schema = (TypeSchema) this.cache.get(cls);
        if (schema == null) {
            schema = this.schemaFactory.createSchema(cls);
            // Another thread may have registered a schema first; prefer that one.
            TypeSchema<T> putIfAbsent = (TypeSchema<T>) putIfAbsent(cls, schema);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return schema;
    }
}
