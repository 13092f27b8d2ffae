/*
 * Holds one isGroovyMetaClassGetter in an atomic reference and is itself one, so the held value
 * can be replaced and disposed as a unit. Replacing, disposing and checking disposal all delegate
 * to findRawSuperTypes.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class findSuperClasses extends AtomicReference<isGroovyMetaClassGetter> implements isGroovyMetaClassGetter {
   private static final long serialVersionUID = -754898800686245608L;

   public findSuperClasses() {
   }

   public findSuperClasses(isGroovyMetaClassGetter getter) {
      // lazySet stores the initial value with an ordered write, but other threads may see it after
      // a delay.
      this.lazySet(getter);
   }

   public boolean valueOf(isGroovyMetaClassGetter getter) {
      return findRawSuperTypes.valueOf(this, getter);
   }

   public boolean cancelAll(isGroovyMetaClassGetter getter) {
      return findRawSuperTypes.INotificationSideChannel(this, getter);
   }

   @Override
   public void dispose() {
      findRawSuperTypes.cancelAll(this);
   }

   @Override
   public boolean isDisposed() {
      return findRawSuperTypes.cancel(this.get());
   }
}
