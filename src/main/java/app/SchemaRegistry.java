/*
 * Process-wide cache of SchemaHandler objects keyed by message class. Each handler is created on
 * first request through a DefaultSchemaCreator. Several threads may race to build a schema for the
 * same class. putIfAbsent stores only the first one, and every caller gets the stored instance
 * back. writeTo looks up the schema for the message's runtime class and has it merge data from the
 * reader into that message.
 */
package app;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentMap<Class<?>, SchemaHandler<?>> schemas = new ConcurrentHashMap();
    private final SchemaCreator schemaFactory = new DefaultSchemaCreator();

    private SchemaRegistry() {
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Data flows into message: its schema's mergeFrom reads from reader, using the given
     * ExtensionSet.
     */
    public <T> void writeTo(T message, InputReader reader, ExtensionSet extensionRegistryLite) throws IOException {
        schemaForMessage(message).mergeFrom(message, reader, extensionRegistryLite);
    }

    public <T> SchemaHandler<T> schemaFor(Class<T> messageType) {
        NullChecks.checkNotNull(messageType, "messageType");
        SchemaHandler<T> schema = (SchemaHandler<T>) this.schemas.get(messageType);
        if (schema != null) {
            return schema;
        }
        SchemaHandler<T> createSchema = this.schemaFactory.createSchema(messageType);
        SchemaHandler<?> prev = registerSchema(messageType, createSchema);
        // A non-null prev means another thread registered a schema first. That schema is returned
        // and the freshly created one is discarded, so all callers share one handler per class.
        return prev != null ? (SchemaHandler<T>) prev : createSchema;
    }

    public <T> SchemaHandler<T> schemaForMessage(T message) {
        // Uses the runtime class, so an instance of a subclass gets its own schema, not the one
        // for its declared type.
        return (SchemaHandler<T>) schemaFor((Class) message.getClass());
    }

    public SchemaHandler<?> registerSchema(Class<?> messageType, SchemaHandler<?> schema) {
        NullChecks.checkNotNull(messageType, "messageType");
        NullChecks.checkNotNull(schema, "schema");
        return this.schemas.putIfAbsent(messageType, schema);
    }
}
