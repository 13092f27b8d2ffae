/*
 * Declares a container with no members, adding nothing to BaseContainer.
 */
package app

class EmptyContainer @InjectConstructor constructor() : BaseContainer()
