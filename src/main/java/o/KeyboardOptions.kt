package o

/**
 * The configuration for a keyboard.
 *
 * @param capitalization Capitalization options for the keyboard.
 * @param autoCorrect Whether auto correction is on or off.
 * @param keyboardType Hints to the type of text content that's being shown.
 * @param imeAction What action key should be shown on the IME.
 * @param platformImeOptions Customizable options to affect the keyboards behavior on
 *  specific platforms.
 */
data class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Default,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Default,
    val imeAction: ImeAction = ImeAction.Default,
    val platformImeOptions: PlatformImeOptions? = null
) {
    /**
     * Transform [KeyboardOptions] to [ImeOptions] according to provided parameters.
     *
     * @param singleLine need to pass this argument to [ImeOptions]
     */
    fun toImeOptions(singleLine: Boolean) = ImeOptions(
        singleLine = singleLine,
        capitalization = capitalization,
        autoCorrect = autoCorrect,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = platformImeOptions
    )

    /**
     * Shared instance built entirely from the constructor defaults. All properties are vals, so
     * callers derive variants with copy() rather than changing this one.
     */
    companion object {
        val Default: KeyboardOptions = KeyboardOptions()
    }
}
