package o

/**
 * The initial deal offered to the user. PublishStateAction stores it by its name (toString), and
 * InitialDealsRepository reads it back with [fromValue]; a missing or unknown name reads as
 * [OneMonthOffer].
 */
enum class InitialDealState {
    OneMonthOffer,
    TwoMonthOffer,
    NewYearPromo,
    NoOffer;

    companion object {
        /** The state stored under [value], or null when no state has that name. */
        fun fromValue(value: String): InitialDealState? = entries.firstOrNull { it.name == value }
    }
}
