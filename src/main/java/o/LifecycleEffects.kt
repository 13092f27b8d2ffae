/*
 * Declares a class with no members or behavior; it holds no state.
 */
package o

class LifecycleEffects
