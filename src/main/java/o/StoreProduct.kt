package o

/**
 * A product as the store lists it: its offers, each priced in one or more phases (for example a
 * free trial phase before the paid one).
 */
interface StoreProduct {
    /** The product's offers; null when the store gives none. */
    fun offers(): List<Offer>?

    interface Offer {
        fun pricing(): Pricing
    }

    interface Pricing {
        fun phases(): List<PricingPhase>
    }

    interface PricingPhase {
        /** The phase's price in millionths of the currency unit; 0 for a free phase. */
        fun priceAmountMicros(): Long

        /** ISO 4217 code of the phase's currency. */
        fun currencyCode(): String
    }
}
