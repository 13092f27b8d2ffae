/*
 * Declares a package-private contract that maps a class to a DefaultValue.
 */
package o;

interface DefaultValueResolver {
    DefaultValue resolve(Class cls);
}
