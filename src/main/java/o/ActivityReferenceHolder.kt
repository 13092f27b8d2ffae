/*
 * Declares ActivityReferenceHolder, an empty class with no members or state.
 */
package o

class ActivityReferenceHolder
