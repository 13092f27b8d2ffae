/*
 * Keeps one process-wide cache that maps a message class to its FitnessDisciplineWhenMappings.
 * Schemas are built on demand by a DefaultSchemaSource, then stored with putIfAbsent, so
 * concurrent callers for the same class end up sharing one stored schema.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class MappingSchemaCache {
    private static final MappingSchemaCache INSTANCE = new MappingSchemaCache();
    /**
     * The keys are Class objects and the values are built schemas; entries are never removed.
     */
    private final ConcurrentMap mappingCache = new ConcurrentHashMap();
    private final SchemaSource delegate = new DefaultSchemaSource();

    private MappingSchemaCache() {
    }

    public static MappingSchemaCache getInstance() {
        return INSTANCE;
    }

    public final FitnessDisciplineWhenMappings getMappings(Class cls) {
        // The check runs before the lookup because ConcurrentHashMap.get throws
        // NullPointerException on a null key.
        SurveyResponseDomainModelCreator.checkNotNull(cls, "messageType");
        FitnessDisciplineWhenMappings fitnessDisciplineWhenMappings = (FitnessDisciplineWhenMappings) this.mappingCache.get(cls);
        if (fitnessDisciplineWhenMappings == null) {
            fitnessDisciplineWhenMappings = this.delegate.createSchema(cls);
            SurveyResponseDomainModelCreator.checkNotNull(cls, "messageType");
            // ConcurrentHashMap rejects null values, so the built schema is checked before it is
            // stored.
            SurveyResponseDomainModelCreator.checkNotNull(fitnessDisciplineWhenMappings, "schema");
            // If two threads race, both may build a schema, but only the first one stored is kept.
            // A caller that loses the race drops its own copy and returns the stored schema.
            FitnessDisciplineWhenMappings fitnessDisciplineWhenMappings2 = (FitnessDisciplineWhenMappings) this.mappingCache.putIfAbsent(cls, fitnessDisciplineWhenMappings);
            if (fitnessDisciplineWhenMappings2 != null) {
                return fitnessDisciplineWhenMappings2;
            }
        }
        return fitnessDisciplineWhenMappings;
    }
}
