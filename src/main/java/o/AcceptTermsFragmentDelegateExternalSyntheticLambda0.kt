/*
 * Mutable integer box whose toString prints the value and a hexadecimal hash.
 */
package o

class AcceptTermsFragmentDelegateExternalSyntheticLambda0(defaultValue: Int = 0) {
    var element: Int = defaultValue

    override fun toString(): String {
        return "IntRef(element = $element)@${hashCode().toString(16)}"
    }
}
