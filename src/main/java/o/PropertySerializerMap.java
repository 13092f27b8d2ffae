/*
 * Declares a package-private contract with one method that maps any Object to a looked-up Object.
 */
package o;

interface PropertySerializerMap {
    Object lookup(Object obj);
}
