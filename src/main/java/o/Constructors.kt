/*
 * Declares the empty class Constructors, which has no members or parameters.
 */
package o

class Constructors
