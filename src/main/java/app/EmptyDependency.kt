/*
 * Declares an injectable class with no state or behavior.
 */
package app

class EmptyDependency @Injectable constructor()
