/*
 * Keeps one process-wide cache of schemas keyed by message class. schemaFor returns the cached
 * schema, or builds one through the factory and stores it. write looks up the schema for a
 * message's runtime class and lets that schema handle the message. The map is a ConcurrentHashMap
 * and inserts use putIfAbsent, so if two threads build a schema for the same class at once, both
 * end up with the one stored first.
 */
package o;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
   private static final SchemaRegistry INSTANCE = new SchemaRegistry();
   private final ConcurrentMap<Class<?>, MapboxMapExtKtgenericEvents1cancelable2<?>> cache = new ConcurrentHashMap<>();
   private final shouldSkipClass factory = new ZonedChronologyZonedDateTimeField();

   private SchemaRegistry() {
   }

   public static SchemaRegistry getInstance() {
      return INSTANCE;
   }

   public MapboxMapExtKtgenericEvents1cancelable2<?> putSchema(Class<?> messageType, MapboxMapExtKtgenericEvents1cancelable2<?> schema) {
      getResultNullability.ProtoBufTypeBuilder(messageType, "messageType");
      getResultNullability.ProtoBufTypeBuilder(schema, "schema");
      // Returns the schema already stored for the class, or null when this call stored the new
      // one; an existing entry is never replaced.
      return this.cache.putIfAbsent(messageType, schema);
   }

   public <T> MapboxMapExtKtgenericEvents1cancelable2<T> schemaFor(Class<T> messageType) {
      getResultNullability.ProtoBufTypeBuilder(messageType, "messageType");
      MapboxMapExtKtgenericEvents1cancelable2 schema = this.cache.get(messageType);
      if (schema == null) {
         schema = this.factory.accessgetALLcp(messageType);
         // If another thread stored a schema first, that one is used and the freshly built one is
         // discarded.
         MapboxMapExtKtgenericEvents1cancelable2<?> existing = this.putSchema(messageType, schema);
         if (existing != null) {
            schema = existing;
         }
      }

      return schema;
   }

   public <T> MapboxMapExtKtgenericEvents1cancelable2<T> schemaOf(T message) {
      // Uses the runtime class, so a subclass instance gets the subclass's schema rather than the
      // declared type's.
      return this.schemaFor(message.getClass());
   }

   public <T> void write(T message, ConnectionShutdownException reader, getDayOfWeekMaxTextLength registry) throws IOException {
      this.schemaOf(message).setIconSize(message, reader, registry);
   }
}
