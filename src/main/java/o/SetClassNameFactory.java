/*
 * Supplies a ClassNameHolder to Dagger. get calls provideName, which takes the holder from the
 * injected provider and passes it through validate. validate has
 * ClassDetailsParentFragmentModule's companion produce the final holder and applies
 * ArrayType.checkNotNull to it. create builds a factory from the provider. Each method also
 * advances the two static counters modulo 128.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule;

import javax.inject.Provider;

public final class SetClassNameFactory
  implements dagger.internal.Factory
{
  // Counters for the opaque branch checks below.
  private static int branchState = 1;
  private static int branchSeed;
  private final Provider<ClassNameHolder> nameProvider;
  
  @Override
  public Object get()
  {
    try
    {
      // Example: with branchState 1, next is 82, so branchSeed becomes 82.
      int next = branchState + 81;
      branchSeed = next % 128;
      int parity = next % 2;
      ClassNameHolder name = provideName();
      int state;
      Exception error;
      try
      {
        state = branchState;
      }
      catch (Exception caught)
      {
        error = caught;
        throw error;
      }
      int step = state + 13;
      int seed = step % 128;
      try
      {
        branchSeed = seed;
      }
      catch (Exception caught)
      {
        error = caught;
        throw error;
      }
      int stepParity = step % 2;
      return name;
    }
    catch (Throwable thrown)
    {
      // Any throwable from providing the name, checked or not, leaves get as is through rethrow,
      // even though get declares none.
      throw rethrow(thrown);
    }
  }
  
  public SetClassNameFactory(Provider<ClassNameHolder> nameProvider)
  {
    this.nameProvider = nameProvider;
  }
  
  public ClassNameHolder provideName()
  {
    int next = branchSeed + 71;
    branchState = next % 128;
    int parity = next % 2;
    ClassNameHolder name = validate(nameProvider.get());
    try
    {
      int step = branchState + 107;
      branchSeed = step % 128;
      int stepParity = step % 2;
      return name;
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  public static SetClassNameFactory create(Provider<ClassNameHolder> nameProvider)
  {
    SetClassNameFactory factory = new SetClassNameFactory(nameProvider);
    int next = branchSeed + 85;
    branchState = next % 128;
    int parity = next % 2;
    return factory;
  }
  
  public static ClassNameHolder validate(ClassNameHolder name)
  {
    int next = branchSeed + 79;
    branchState = next % 128;
    ClassNameHolder result;
    if ((next % 2 == 0 ? 1 : 0) != 0)
    {
      result = ArrayType.checkNotNull(ClassDetailsParentFragmentModule.Companion.provideClassName(name));
      try
      {
        int length = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      result = ArrayType.checkNotNull(ClassDetailsParentFragmentModule.Companion.provideClassName(name));
    }
    return result;
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T erases to Throwable, so the cast never fails and the original throwable is thrown
    // unchanged; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
