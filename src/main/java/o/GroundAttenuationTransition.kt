/*
 * Declares an injectable transition that adds nothing to BaseTransition's behaviour.
 */
package o

class GroundAttenuationTransition @Injectable constructor() : BaseTransition()
