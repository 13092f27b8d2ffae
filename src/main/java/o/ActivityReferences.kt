/*
 * Empty class with no members, state or behavior of its own.
 */
package o

class ActivityReferences {
}
