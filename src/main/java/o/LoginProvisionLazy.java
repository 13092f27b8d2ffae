/*
 * Implements Dagger's Lazy by building a LoginProvision on get() from the stored LoginSource and
 * two Lazy values through LoginFragmentModule.Provisions.provideLoginProvision. Nothing is cached,
 * so each get() call asks for a new provision. Each call also moves the shared static counters.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LoginFragmentModule;

import dagger.Lazy;

public final class LoginProvisionLazy implements Lazy {
   // Counters feeding the opaque branch conditions below.
   private static int sIndex;
   private static int sNext = 1;
   /**
    * Passed unchanged, together with the two Lazy fields, to provideLoginProvision on every get().
    */
   public final LoginSource connection;
   public final Lazy lazyFirst;
   public final Lazy lazySecond;

   public LoginProvisionLazy(LoginSource connection, Lazy lazyFirst, Lazy lazySecond) {
      this.connection = connection;
      this.lazyFirst = lazyFirst;
      this.lazySecond = lazySecond;
   }

   @Override
   public final Object get() {
      int i = 2 % 2;
      int next = sNext + 65;
      sIndex = next % 128;
      LoginProvision provision;
      if (next % 2 != 0) {
         provision = ((LoginFragmentModule.Provisions) null).provideLoginProvision(this.connection, this.lazyFirst, this.lazySecond);
         int unused = 2 / 0;
      } else {
         provision = ((LoginFragmentModule.Provisions) null).provideLoginProvision(this.connection, this.lazyFirst, this.lazySecond);
      }
      return provision;
   }
}
