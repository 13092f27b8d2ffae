/*
 * Lookup contract returning providers, single instances or sets for a requested class.
 */
package o;

import java.util.Set;

public interface InstanceRegistry {
    <T> fromFieldNameAndDesc<T> providerOf(Class<T> cls);

    <T> fromFieldNameAndDesc<Set<T>> providerOfSet(Class<T> cls);

    <T> T instanceOf(Class<T> cls);

    <T> Set<T> setOf(Class<T> cls);
}
