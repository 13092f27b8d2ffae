/*
 * Dagger factory that supplies a ScopedValue<InWorkoutDependency>. get calls createOffset, which
 * resolves the fragment from its provider right away but hands the dependency provider to the
 * module as is, without calling get on it. The module method
 * InWorkoutFragmentModule.ProtoBufTypeBuilder.accessgetALLcp builds the value, and
 * ProvisionChecks.checkProvided receives it before it is returned.
 */
package o;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class InWorkoutOffsetFactory implements dagger.internal.Factory {
   private final javax.inject.Provider<InWorkoutFragment> fragmentProvider;
   private final javax.inject.Provider<InWorkoutDependency> offsetProvider;

   @Override
   public Object get() {
      return this.createOffset();
   }

   public InWorkoutOffsetFactory(javax.inject.Provider<InWorkoutFragment> fragmentProvider, javax.inject.Provider<InWorkoutDependency> offsetProvider) {
      this.fragmentProvider = fragmentProvider;
      this.offsetProvider = offsetProvider;
   }

   public ScopedValue<InWorkoutDependency> createOffset() {
      return provideOffset(this.fragmentProvider.get(), this.offsetProvider);
   }

   public static InWorkoutOffsetFactory create(javax.inject.Provider<InWorkoutFragment> fragmentProvider, javax.inject.Provider<InWorkoutDependency> offsetProvider) {
      return new InWorkoutOffsetFactory(fragmentProvider, offsetProvider);
   }

   /**
    * Static form for callers that already hold a fragment; it skips the instance and its fragment
    * provider.
    */
   public static ScopedValue<InWorkoutDependency> provideOffset(InWorkoutFragment fragment, javax.inject.Provider<InWorkoutDependency> offsetProvider) {
      return ProvisionChecks.checkProvided(InWorkoutFragmentModule.ProtoBufTypeBuilder.accessgetALLcp(fragment, offsetProvider));
   }
}
