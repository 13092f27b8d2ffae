/*
 * Closed choice between the default selection and one specific wrapped provider.
 */
package app

sealed class ProviderSelection {
    object Default : ProviderSelection()
    data class Provider(val provider: MediaRoute2Provider1<*>) : ProviderSelection() {
        override fun toString(): String = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$provider)"
    }
}
