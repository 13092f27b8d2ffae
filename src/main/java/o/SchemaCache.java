/*
 * Keeps one process-wide map from message class to Schema. Missing schemas are built with
 * DefaultSchemaFactory and stored with putIfAbsent, so each class ends up with a single stored
 * schema even under concurrent calls.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaCache {
    private static final SchemaCache INSTANCE = new SchemaCache();
    private final SchemaFactory factory;
    private final ConcurrentMap<Class<?>, Schema<?>> schemas;

    public static SchemaCache getInstance() {
        return INSTANCE;
    }

    private SchemaCache() {
        this.schemas = new ConcurrentHashMap();
        this.factory = new DefaultSchemaFactory();
    }

    public <T> Schema<T> getSchema(Class<T> cls) {
        Checks.checkNotNull(cls, "messageType");
        Schema<T> schema = (Schema<T>) this.schemas.get(cls);
        if (schema != null) {
            return schema;
        }
        Schema<T> newSchema = this.factory.createSchema(cls);
        Schema<?> putSchema = putSchema(cls, newSchema);
        // If another thread stored a schema first, putIfAbsent returns that one and it is used,
        // and the freshly built schema is discarded.
        return putSchema != null ? (Schema<T>) putSchema : newSchema;
    }

    public <T> Schema<T> getSchemaOf(T t) {
        return (Schema<T>) getSchema(t.getClass());
    }

    public Schema<?> putSchema(Class<?> cls, Schema<?> schema) {
        Checks.checkNotNull(cls, "messageType");
        Checks.checkNotNull(schema, "schema");
        return this.schemas.putIfAbsent(cls, schema);
    }
}
