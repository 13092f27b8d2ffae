/*
 * Models a modal state as either nothing or a wrapped LatitudeHolder, whose toString prints a
 * fixed label.
 */
package o

sealed class HeartRatePrivacyAgreementModal {
    object None : HeartRatePrivacyAgreementModal()

    data class WithLatitude(val latitude: LatitudeHolder) : HeartRatePrivacyAgreementModal() {
        override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$latitude)"
    }
}
