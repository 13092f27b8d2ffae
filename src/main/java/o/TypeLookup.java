/*
 * Lookup by class: find returns a Lookup typed to the requested class.
 */
package o;

interface TypeLookup {
    <T> Lookup<T> find(Class<T> cls);
}
