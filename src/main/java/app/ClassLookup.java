/*
 * Maps a class object to a binding typed for that class.
 */
package app;

interface ClassLookup {
    <T> ClassBinding<T> lookup(Class<T> cls);
}
