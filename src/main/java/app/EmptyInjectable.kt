/*
 * Declares a class with no members, built through an annotated no-argument constructor.
 */
package app

class EmptyInjectable @Injectable constructor() {

    companion object
}
