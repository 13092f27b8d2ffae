/*
 * Builds a WorkoutDelegate through the companion of ClassWorkoutFragmentModule. It passes the
 * serializer taken from its provider, plus the mobile and TV delegate providers wrapped as Lazy by
 * ToEmptyObjectSerializer.toLazy. get delegates to create, which gathers these arguments and calls
 * newInstance, and newInstance passes the module's result through ArrayType.checkNotNull. Two
 * static counters shared by all instances are rewritten from each other modulo 128 on each call.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;
import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile;
import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateTv;

import dagger.Lazy;

import javax.inject.Provider;

public final class WorkoutDelegateFactory implements InstanceFactory {
  // Shared counters that drive the guard branches below; a guard that is taken throws.
  private static int guardCounter = 1;

  private static int flowCounter;

  /**
   * Only the serializer provider is called directly; the other two are handed on wrapped as Lazy.
   */
  private Provider<ModuleSerializer> serializerProvider;

  private Provider<ClassWorkoutFragmentDelegateMobile> mobileProvider;

  private Provider<ClassWorkoutFragmentDelegateTv> tvProvider;

  @Override
  public Object get() {
    int step = guardCounter + 45;
    flowCounter = step % 128;
    WorkoutDelegate delegate = create();
    step = guardCounter + 59;
    flowCounter = step % 128;
    return delegate;
  }

  public WorkoutDelegate create() {
    int step = guardCounter + 91;
    flowCounter = step % 128;
    // A fresh serializer is fetched from its provider on every call.
    WorkoutDelegate delegate = newInstance(serializerProvider.get(), ToEmptyObjectSerializer.toLazy(mobileProvider), ToEmptyObjectSerializer.toLazy(tvProvider));
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    return delegate;
  }

  /**
   * Static, so a delegate can be built from a serializer and Lazy values that a caller already
   * holds, without a factory instance.
   */
  public static WorkoutDelegate newInstance(ModuleSerializer serializer,
      Lazy<ClassWorkoutFragmentDelegateMobile> mobileProvider,
      Lazy<ClassWorkoutFragmentDelegateTv> tvProvider) {
    int step = flowCounter + 95;
    guardCounter = step % 128;
    WorkoutDelegate delegate = ArrayType.checkNotNull(ClassWorkoutFragmentModule.Companion.provideWorkoutDelegate(serializer, mobileProvider, tvProvider));
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    step = flowCounter + 47;
    guardCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    return delegate;
  }
}
