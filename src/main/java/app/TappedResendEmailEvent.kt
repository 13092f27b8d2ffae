package app

/**
 * Every instance reports the same fixed event name.
 */
class TappedResendEmailEvent : BaseFilter() {
    override val name: String
        get() = "Tapped Resend Email"
}
