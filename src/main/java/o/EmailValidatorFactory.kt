/*
 * Dagger factory that returns a new EmailValidator on every get(), while the factory itself is one
 * shared instance.
 */
package o

/** Factory that creates new [EmailValidator] instances. */
public class EmailValidatorFactory : dagger.internal.Factory<EmailValidator> {
  public override fun get(): EmailValidator = newCallback()

  /**
   * Created on first access, so instance() always returns this same factory.
   */
  private object Holder {
    public val instance: EmailValidatorFactory = EmailValidatorFactory()
  }

  public companion object {
    @JvmStatic
    public fun instance(): EmailValidatorFactory = Holder.instance

    @JvmStatic
    public fun newCallback(): EmailValidator =
        EmailValidator()
  }
}
