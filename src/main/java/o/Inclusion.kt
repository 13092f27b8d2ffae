/*
 * An injectable class that adds nothing to InclusionBase.
 */
package o

class Inclusion @InjectConstructor constructor() : InclusionBase()
