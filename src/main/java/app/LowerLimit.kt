/*
 * An injectable BaseLimit that declares no members of its own.
 */
package app

class LowerLimit @Injected constructor() : BaseLimit()
