package o

/**
 * A [Function0] that supplies the message "Push story page click input was invalid. Not
 * logging in-app purchase to Braze."
 */
internal object PushStoryPageInvalidInputLog : Function0<String> {
  /**
   * Fixed text with no arguments, so one shared object serves every caller.
   */
  override fun invoke(): String = "Push story page click input was invalid. Not logging in-app purchase to Braze."
}
