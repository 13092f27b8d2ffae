package app

/**
 * Base of the injected measurement listeners; it holds nothing itself.
 */
abstract class ListenerBase
