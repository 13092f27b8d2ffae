package o

/** An experiment: on or off by its rollout value, with named variants that are on or off. */
class ExperimentToggle(
    name: String,
    defaultValue: Boolean,
    private val variants: List<ToggleVariant>,
) : Toggle<Boolean>(name, name, defaultValue) {
    fun variants(): List<ToggleVariant> = variants
}
