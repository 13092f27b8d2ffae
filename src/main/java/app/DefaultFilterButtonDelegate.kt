/*
 * Concrete FilterButtonDelegate that only adds an injectable no-argument constructor.
 */
package app

class DefaultFilterButtonDelegate @InjectConstructor constructor() : FilterButtonDelegate()
