/*
 * Finds the TitleOwner for a given class through one lookup method.
 */
package o;

interface TitleOwnerLookup {
    TitleOwner findOwner(Class cls);
}
