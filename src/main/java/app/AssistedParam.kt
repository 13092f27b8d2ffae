package app

/**
 * Names a constructor parameter that the creator passes in itself (SecondsCountDownTimer's
 * "millisInTheFuture" and "interval") rather than one the injector provides.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class AssistedParam(val name: String)
