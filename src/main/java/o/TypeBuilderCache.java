/*
 * Caches one TypeBuilder per message class for the whole process, creating each on first request
 * with the default factory.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class TypeBuilderCache {
  private static final TypeBuilderCache INSTANCE = new TypeBuilderCache();

  private final ConcurrentMap<Class, TypeBuilder> cache = new ConcurrentHashMap<>();
  private final TypeBuilderFactory factory = new DefaultTypeBuilderFactory();

  private TypeBuilderCache() {
  }

  public TypeBuilder get(Class messageType) {
    NullChecks.checkNotNull(messageType, "messageType");
    TypeBuilder builder = cache.get(messageType);
    // On a miss the builder is created before insertion, so under concurrent misses the factory
    // can run more than once for the same class.
    if (builder == null) {
      TypeBuilder newBuilder = factory.createBuilder(messageType);
      NullChecks.checkNotNull(messageType, "messageType");
      // If another thread stored a builder first, putIfAbsent returns that one and the new builder
      // is dropped, so every caller for a class gets the same stored builder.
      TypeBuilder existing = cache.putIfAbsent(messageType, newBuilder);
      builder = existing != null ? existing : newBuilder;
    }
    return builder;
  }

  public static TypeBuilderCache getInstance() {
    return INSTANCE;
  }
}
