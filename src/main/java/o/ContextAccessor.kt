/*
 * Declares an empty class with no members, supertypes or constructor parameters.
 */
package o

class ContextAccessor
