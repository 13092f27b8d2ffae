/*
 * Declares a class that inherits everything from throwIfInMutationOperation and adds no members of
 * its own.
 */
package o;

public class findSameItem extends throwIfInMutationOperation {}
