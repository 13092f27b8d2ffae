package app

/**
 * Base of the classes the injector builds without arguments (see [DefaultInjectable]); it holds no
 * state of its own.
 */
abstract class InjectableBase
