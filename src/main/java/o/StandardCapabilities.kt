/*
 * Extends a capability set with standard connectivity capabilities.
 */
package o

internal object StandardCapabilities : SemanticVersionGTMatch {
    override fun CapabilitySet.transform(): CapabilitySet {
        return plus(ConnectivityCapabilities(Capability.Standard))
    }
}
