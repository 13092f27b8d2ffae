/*
 * Supplies a CameraAnimatorType on demand by asking an AppModule for one, following the
 * InstanceFactory contract. A call to get() goes through createAnimatorType into the static
 * provideAnimatorType. That method calls the module's provideCameraAnimatorType and passes the
 * result through Provisions.checkNotNull. The module is the only instance state. The static create
 * method is an alternative to the constructor, and provideAnimatorType can be used without any
 * factory instance.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

public final class CameraAnimatorTypeFactory implements InstanceFactory {
   private static int stateBase = 1;
   private static int stateNext;
   /**
    * Set at construction. Every get() asks this same module again, so whether callers share one
    * animator type is up to the module.
    */
   private final AppModule module;

   public CameraAnimatorTypeFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = stateNext + 49;
      stateBase = next % 128;
      int parity = next % 2;
      CameraAnimatorType type = this.createAnimatorType();
      int after = stateBase + 81;
      stateNext = after % 128;
      int afterParity = after % 2;
      return type;
   }

   public CameraAnimatorType createAnimatorType() {
      int zero = 2 % 2;
      int next = stateNext + 113;
      stateBase = next % 128;
      int parity = next % 2;
      CameraAnimatorType type = provideAnimatorType(this.module);
      int after = stateBase + 105;
      stateNext = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return type;
   }

   public static CameraAnimatorTypeFactory create(AppModule module) {
      int zero = 2 % 2;
      CameraAnimatorTypeFactory factory = new CameraAnimatorTypeFactory(module);
      int next = stateNext + 19;
      stateBase = next % 128;
      if (next % 2 == 0) {
         int quotient = 69 / 0;
      }
      return factory;
   }

   /**
    * Static, so a caller holding only the module can get the value without building a factory
    * first.
    */
   public static CameraAnimatorType provideAnimatorType(AppModule module) {
      int zero = 2 % 2;
      int next = stateNext + 45;
      stateBase = next % 128;
      int parity = next % 2;
      CameraAnimatorType type = Provisions.checkNotNull(module.provideCameraAnimatorType());
      int after = stateBase + 31;
      stateNext = after % 128;
      int afterParity = after % 2;
      return type;
   }
}
