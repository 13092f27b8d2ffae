package o;

/**
 * Lifecycle contract on top of BaseComponent; implementers supply every method.
 */
public interface RetryableComponent extends BaseComponent {
   void reset();

   void onStart();

   void bind(InvalidParameterException parameterException, FunctionAdapter adapter, long value);

   boolean canRetry();

   void release();

   boolean isActive();
}
