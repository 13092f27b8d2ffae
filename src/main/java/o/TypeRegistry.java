package o;

/**
 * Lookup contract from a Class to its TypeInfo, with a membership check.
 */
interface TypeRegistry {
    boolean contains(Class<?> cls);

    TypeInfo lookup(Class<?> cls);
}
