/*
 * Single shared RxJava Observable: each subscriber is passed to
 * LocalClassifierTypeSettingsDefault.ProtoBufTypeBuilder, and call returns null.
 */
package o;

import io.reactivex.Observable;

public final class EmptyObservable extends Observable<Object> implements KotshiPolarisTabJsonAdapter<Object> {
   public static final Observable<Object> INSTANCE = new EmptyObservable();

   /**
    * The private constructor leaves INSTANCE as the only object of this class.
    */
   private EmptyObservable() {
   }

   @Override
   protected void subscribeActual(removeFeatureStatedefault<? super Object> observer) {
      LocalClassifierTypeSettingsDefault.ProtoBufTypeBuilder(observer);
   }

   @Override
   public Object call() {
      return null;
   }
}
