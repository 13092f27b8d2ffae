/*
 * Injectable subclass of BaseComponent that adds no members of its own.
 */
package o

class DefaultComponent @InjectConstructor constructor() : BaseComponent()
