/*
 * Declares a member-less marker interface for types to implement.
 */
package o

interface Classifiable
