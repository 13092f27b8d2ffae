package o

class PrivacyChallengeProperties(
    isNewPrivacy: Boolean = false,
    source: String = "Preference Settings"
) : PropertyBag() {
    override val name: String
        get() = "Updated Privacy Setting"

    init {
        putProperty("Source", source)
        // Old and New are always opposite, both derived from one flag.
        putProperty("Company Challenge Privacy Old", !isNewPrivacy)
        putProperty("Company Challenge Privacy New", isNewPrivacy)
    }
}
