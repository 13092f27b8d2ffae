/*
 * Builder that hands back the given description unchanged, adding nothing.
 */
package o

private object IdentityBuilder : EmptyBuilder {
    override fun build(description: AccessibleObjectDescription): AccessibleObjectDescription {
        return description
    }
}
