/*
 * Declares two enum constants, Immediately and OnIterationFinish, with no fields or behavior.
 */
package o

enum class DFSVisited { Immediately, OnIterationFinish }
