/*
 * Declares `Relationship` as a class with no members or state.
 */
package o

class Relationship
