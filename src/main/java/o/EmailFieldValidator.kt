/*
 * Checks the email form field: an address the injected checker accepts passes, a non-empty
 * rejected one is invalid, and an empty one gives a required-field error.
 */
package o

public class EmailFieldValidator @Injected constructor(private val callback : EmailFormatChecker) : FieldValidator
{
	private val emailHolder : FieldKey = FormFieldKey.EMAIL
	override fun validate(value : Any?, form : FormState<*>?) : ValidationResult
	{
		@Suppress("UNCHECKED_CAST")
		val result : ValidationResult = validateEmail(value as String, form as FormState<FieldKey>)
		return result
	}
	
	override fun fieldKey() : FieldKey
	{
		val key : FieldKey = this.emailHolder
		return key
	}
	
	public fun validateEmail(email : String, form : FormState<FieldKey>) : ValidationResult
	{
		// Checked before the length test, so an empty string passes whenever the checker accepts
		// it.
		if(this.callback.isValid(email))
		{
			return ValidationResult.Passed
		}
		if(email.length != 0)
		{
			return ValidationResult.Invalid.create()
		}
		// An empty address is reported as a missing required field.
		val error : ValidationError = RequiredFieldError
		return ValidationResult.WithError(error)
	}
}
