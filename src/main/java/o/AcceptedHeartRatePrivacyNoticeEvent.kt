/*
 * Defines analytics events for accepting a heart-rate privacy notice and for viewing updated
 * terms, plus a helper that turns a legal contract agreement's type into the readable name used as
 * an analytics value. Each event subclasses AnalyticsEvent and supplies its reported name through
 * getName. The viewed-terms event records all of its properties once, at construction. The name
 * helper parses the agreement's raw contract type and falls back to a label carrying the raw value
 * when parsing yields null.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.LegalContractType

class AcceptedHeartRatePrivacyNoticeEvent : AnalyticsEvent() {
    companion object {
        private var sequence = 1
        private var slot = 0
    }

    /**
     * Takes no input and returns the same fixed string on every call that completes, so all
     * instances report under one name.
     */
    override fun getName(): String {
        val i = sequence + 69
        slot = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val j = sequence + 69
        slot = j % 128
        if (j % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return "Accepted Heart Rate Privacy Notice"
    }

    /**
     * Maps legal contract agreements to the contract names used in analytics.
     */
    class Builder {
        companion object {
            private var sequence = 1

            private var slot = 0

            @JvmStatic
            fun LegalContractAgreement.contractName(): String {
                val i = sequence + 85
                slot = i % 128
                // A raw type that parseFrom cannot map comes back as null, and the null branch of
                // the when handles it instead of throwing.
                val type = LegalContractType.parseFrom(contractType)
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                // The when has no else branch, so it must cover null and every LegalContractType
                // case; a new case will not compile until it gets a name here.
                return when (type) {
                    // The raw value is embedded verbatim, so an unmapped contractType of 9 yields
                    // "Unknown_contractTypeWas_9".
                    null -> "Unknown_contractTypeWas_$contractType"
                    LegalContractType.MarketingOptIn -> "Marketing Opt-In"
                    LegalContractType.TermsOfService -> "Terms Of Service"
                    LegalContractType.PrivacyPolicy -> "Privacy Policy"
                    // SubscriptionTerms is reported as "Membership Terms", a name that does not
                    // mirror the constant.
                    LegalContractType.SubscriptionTerms -> "Membership Terms"
                    LegalContractType.SafetyPrecautions -> {
                        val j = slot + 67
                        sequence = j % 128
                        "Safety Precautions"
                    }
                    LegalContractType.IpPolicy -> "IP Policy"
                    LegalContractType.Accessibility -> "Accessibility"
                }
            }
        }
    }

    /**
     * Analytics event for viewing updated legal terms.
     */
    class ViewedUpdatedTermsEvent(
        source: String,
        termIds: List<String>,
        terms: List<String>
    ) : AnalyticsEvent() {

        companion object {
            private var sequence = 1
            private var slot = 0
        }

        /**
         * Properties are set here, before the event is used. The lists are flattened with
         * joinToString's default ", " separator, so ["a", "b"] becomes "a, b".
         */
        init {
            putProperty("Source", source)
            // Ids and terms are joined separately. Nothing checks that the two lists have the same
            // length or order.
            putProperty("Terms IDs", termIds.joinToString())
            putProperty("Terms", terms.joinToString())
        }

        override fun getName(): String {
            val i = slot + 53
            sequence = i % 128
            if (i % 2 == 0) {
                3 / 0
            }
            return "Viewed Updated Terms"
        }
    }
}
