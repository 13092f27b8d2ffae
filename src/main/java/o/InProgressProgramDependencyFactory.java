/*
 * Supplies the in-progress program dependency for dependency injection. get asks the fragment
 * provider for a fragment and passes it to the static createExpression. That method has the
 * fragment module build the dependency and runs the result through ItemActionPerformer.perform
 * before returning it.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment;

public final class InProgressProgramDependencyFactory implements ObjectSupplier {
  private final javax.inject.Provider<InProgressProgramFragment> fragmentProvider;

  public InProgressProgramDependencyFactory(javax.inject.Provider<InProgressProgramFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return createExpression();
  }

  public InProgressProgramDependency createExpression() {
    return createExpression(fragmentProvider.get());
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static InProgressProgramDependencyFactory create(javax.inject.Provider<InProgressProgramFragment> fragmentProvider) {
    return new InProgressProgramDependencyFactory(fragmentProvider);
  }

  public static InProgressProgramDependency createExpression(InProgressProgramFragment fragment) {
    return ItemActionPerformer.perform(InProgressProgramFragmentModule.Companion.provideInProgressProgramDependency(fragment));
  }
}
