package o

/**
 * ImeOptions contains configuration for text editing that is passed to the IME.
 *
 * @property singleLine whether the text is edited as a single line
 * @property capitalization the current [KeyboardCapitalization] selection
 * @property autoCorrect whether to apply auto-correct
 * @property keyboardType the current keyboard Type, see [KeyboardType].
 * @property imeAction the IME action, see [ImeAction].
 * @property platformImeOptions An optional [PlatformImeOptions] object applied directly to the
 * IME. Defaults to null.
 */
data class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Default,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Default,
    val imeAction: ImeAction = ImeAction.Default,
    val platformImeOptions: PlatformImeOptions? = null
) {
    companion object {
        /**
         * Equals ImeOptions() with every default: multi-line, auto-correct on, no platform
         * options; as a data class, equal to any instance with the same values.
         */
        val Default = ImeOptions()
    }
}
