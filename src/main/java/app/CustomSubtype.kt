/*
 * An empty class with no members, constructor parameters or declared supertype.
 */
package app

class CustomSubtype
