/*
 * Declares a lookup of ClassInfo for a class and a check of whether a class is supported.
 */
package o;

interface ClassRegistry {
    ClassInfo getInfo(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
