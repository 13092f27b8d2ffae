/*
 * Immutable holder pairing a TotalFlow of Task with a TotalFlow of Float. Read-only getters expose
 * both flows, and equality and hashing cover both of them.
 */
package o

public class FlowPair(private val firstFlow: TotalFlow<Task>, private val secondFlow: TotalFlow<Float>) {

    val first: TotalFlow<Task> get() = firstFlow

    val second: TotalFlow<Float> get() = secondFlow

    override fun toString(): String {
        return "getPackageFragmentProvider(findIgnoreUnknownProperties=" + this.firstFlow + ", BuiltInFictitiousFunctionClassFactory=" + this.secondFlow + ')'
    }

    override fun hashCode(): Int {
        // The first flow's hash is multiplied by 31 and the second is added, with Int wraparound
        // on overflow. Pairs that are equal under equals get the same hash.
        return this.firstFlow.hashCode() * 31 + this.secondFlow.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowPair) return false
        if (this.firstFlow != other.firstFlow) return false
        return this.secondFlow == other.secondFlow
    }
}
