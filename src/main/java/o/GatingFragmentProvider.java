/*
 * get calls createExpression, which takes a fragment from the injected provider and hands it to
 * the static providesExpression, whose result must be non-null. These methods and create also
 * rewrite the private static branchSeed or branchCounter as a sum modulo 128. In get,
 * createExpression and providesExpression, the parity of such a sum picks either the returning
 * branch or one that ends in throw null. The counters are static, so every instance and call
 * shares them.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragment;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import androidx.fragment.app.FragmentManager;

/**
 * Factory that turns the provided MembershipGatingFragment into a FragmentManager
 * through MembershipGatingFragmentModule.
 */
public final class GatingFragmentProvider implements dagger.internal.Factory {
   // Counters driving the opaque branch checks
   private static int branchSeed = 1;
   private static int branchCounter;
   private final javax.inject.Provider<MembershipGatingFragment> fragmentProvider;

   @Override
   public Object get() {
      int base = 2 % 2;
      int next = branchCounter + 51;
      branchSeed = next % 128;
      // Trace from branchCounter 0: next is 51, odd, so the else branch runs. createExpression
      // then sets branchCounter to (51 + 63) % 128 = 114, which is even, so it also returns.
      // providesExpression gets after = 114 + 103 = 217, odd, and returns the FragmentManager.
      if(next % 2 == 0) {
         this.createExpression();
         throw null;
      } else {
         FragmentManager expression = this.createExpression();
         int after = branchCounter + 75;
         branchSeed = after % 128;
         int afterParity = after % 2;
         return expression;
      }
   }

   public GatingFragmentProvider(javax.inject.Provider<MembershipGatingFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
   }

   public FragmentManager createExpression() {
      int base = 2 % 2;
      int next = branchSeed + 63;
      branchCounter = next % 128;
      // An odd sum here reaches a branch that dereferences null. In the trace above the sum is
      // 114, so the provider is read once, in the else branch.
      if(next % 2 != 0) {
         providesExpression(this.fragmentProvider.get());
         ((Object)null).hashCode();
         throw null;
      } else {
         FragmentManager expression = providesExpression(this.fragmentProvider.get());
         int after = branchCounter + 11;
         branchSeed = after % 128;
         int afterParity = after % 2;
         return expression;
      }
   }

   public static GatingFragmentProvider create(javax.inject.Provider<MembershipGatingFragment> fragmentProvider) {
      int base = 2 % 2;
      GatingFragmentProvider provider = new GatingFragmentProvider(fragmentProvider);
      int next = branchCounter + 83;
      branchSeed = next % 128;
      int parity = next % 2;
      return provider;
   }

   public static FragmentManager providesExpression(MembershipGatingFragment fragment) {
      int base = 2 % 2;
      int next = branchCounter + 77;
      branchSeed = next % 128;
      int parity = next % 2;
      // checkNotNullFromProvides makes a null from the module call fail here, not later in the
      // caller.
      FragmentManager expression = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipGatingFragmentModule.setIconSize.findIgnoreUnknownProperties(fragment));
      int after = branchCounter + 103;
      branchSeed = after % 128;
      // Returning needs an odd sum. With branchCounter 114 the sum is 217, so the expression is
      // returned.
      if(after % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return expression;
      }
   }
}
