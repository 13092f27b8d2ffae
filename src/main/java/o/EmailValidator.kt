/*
 * Checks email input with the injected PatternMatcher and reports the field type as EMAIL.
 */
package o

import javax.inject.Inject

internal class EmailValidator @Inject constructor(
        private val holder: PatternMatcher
) : InputValidator<String> {
    private val action: InputType = StandardInputType.EMAIL

    override fun validate(
            input: String,
            key: FieldKey<InputType>
    ): ValidationResult = when {
        // Match is tested first, so empty input gets EmptyInputError only when the matcher rejects
        // it.
        holder.matches(input) -> ValidationResult.Valid
        input.isEmpty() -> ValidationResult.Invalid(EmptyInputError)

        else -> ValidationResult.notMatched()
    }

    override fun inputType(): InputType = action
}
