/*
 * An enum singleton that serves as an empty, already finished subscription for subscribers. Its
 * static helpers pass INSTANCE to onSubscribe and then at once signal completion or an error, so
 * the subscriber receives no items. As a queue it holds nothing: poll returns null, the
 * no-argument INotificationSideChannel returns true, and the one-argument form throws.
 */
package o;

public enum findSuperTypes implements getGenericInterfaces<Object> {
   INSTANCE,
   NEVER;

   @Override
   public boolean isDisposed() {
      // Only INSTANCE reports itself disposed; NEVER reports false.
      return this == INSTANCE;
   }

   public static void INotificationSideChannel(ArrayBuilders$BooleanBuilder<?> builder) {
      // onSubscribe comes first so that the subscriber holds a subscription before any terminal
      // signal reaches it.
      builder.onSubscribe(INSTANCE);
      builder.onComplete();
   }

   public static void valueOf(Throwable error, ArrayBuilders$BooleanBuilder<?> builder) {
      builder.onSubscribe(INSTANCE);
      builder.onError(error);
   }

   public static void values(parseTypes types) {
      types.onSubscribe(INSTANCE);
      types.onComplete();
   }

   public static void valueOf(Throwable error, parseTypes types) {
      types.onSubscribe(INSTANCE);
      types.onError(error);
   }

   public static void cancel(Throwable error, ArrayBuilders$IntBuilder<?> builder) {
      builder.onSubscribe(INSTANCE);
      builder.onError(error);
   }

   @Override
   public boolean INotificationSideChannel(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public boolean INotificationSideChannel() {
      return true;
   }

   @Override
   public Object poll() throws Exception {
      return null;
   }

   @Override
   public void dispose() {
   }

   @Override
   public void valueOf() {
   }

   @Override
   public int values(int mode) {
      // This keeps only bit 2 of the requested mode: a mode of 3 yields 2, and a mode of 1 yields
      // 0.
      return mode & 2;
   }
}
