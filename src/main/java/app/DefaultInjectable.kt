/*
 * Declares an injectable class built through an argument-less constructor marked for injection.
 */
package app

class DefaultInjectable @InjectConstructor constructor() : InjectableBase()
