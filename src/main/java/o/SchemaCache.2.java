/*
 * Keeps one Schema per message class for the whole process through a single INSTANCE. On a miss,
 * get() builds a schema with DefaultSchemaFactory and stores it through register().
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaCache {
    private static final SchemaCache INSTANCE = new SchemaCache();
    private final ConcurrentMap<Class<?>, Schema<?>> cache = new ConcurrentHashMap();
    private final SchemaFactory schemaFactory = new DefaultSchemaFactory();

    private SchemaCache() {
    }

    public <T> Schema<T> get(Class<T> cls) {
        NullChecks.checkNotNull(cls, "messageType");
        Schema<T> schema = (Schema) cache.get(cls);
        if (schema != null) {
            return schema;
        }
        schema = schemaFactory.createSchema(cls);
        // putIfAbsent returns null if this schema was stored, or else the one stored first by
        // another thread. Returning that one keeps every caller on the same schema.
        Schema<T> existing = (Schema<T>) register(cls, schema);
        return existing != null ? existing : schema;
    }

    public <T> Schema<T> getFor(T t) {
        // The lookup uses the runtime class, so a subclass gets its own schema. A null argument
        // fails at getClass().
        return (Schema<T>) get(t.getClass());
    }

    public Schema<?> register(Class<?> cls, Schema<?> schema) {
        NullChecks.checkNotNull(cls, "messageType");
        NullChecks.checkNotNull(schema, "schema");
        return cache.putIfAbsent(cls, schema);
    }

    public static SchemaCache getInstance() {
        return INSTANCE;
    }
}
