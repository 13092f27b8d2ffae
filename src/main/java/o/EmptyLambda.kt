package o

/** Default click handler; does nothing. */
internal object EmptyLambda : () -> Unit {
      /**
       * One shared object, so the default click is the same instance every composition.
       */
      override fun invoke() {
            doNothing()
      }

      fun doNothing() {
      }
}
