/*
 * Returns the FitnessDisciplineWhenMappings associated with a given Class object.
 */
package app;

interface MappingsLookup {
    FitnessDisciplineWhenMappings findMappings(Class cls);
}
