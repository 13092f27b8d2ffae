/*
 * Declares ResetStatus, a class with no fields, methods or constructor parameters.
 */
package o

class ResetStatus
