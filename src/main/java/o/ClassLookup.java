/*
 * Declares a lookup that reports whether a class is supported and finds its factory.
 */
package o;

interface ClassLookup {
    ClassFactory findFactory(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
