/*
 * Dagger Factory that produces a checkOffset<reportData>. get goes through getOffset, which
 * resolves a modal from modalProvider and passes it, together with offsetProvider, to
 * createOffset. createOffset obtains the value from
 * EditScheduledClassModalModule.setIconSize.ProtoBufTypeBuilder.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.EditScheduledClassModalModule;
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class clearGet
  implements Factory
{
  private static int counter = 1;
  private static int lastCounter;
  private Provider<EditScheduledClassModal> modalProvider;
  private Provider<reportData> offsetProvider;

  @Override
  public Object get()
  {
    int i = 2 % 2;
    int i1 = counter + 51;
    lastCounter = i1 % 128;
    if (i1 % 2 != 0)
    {
      getOffset();
      throw null;
    }
    return getOffset();
  }

  public checkOffset<reportData> getOffset()
  {
    int i = 2 % 2;
    int j = lastCounter + 61;
    counter = j % 128;
    int m = j % 2;
    // The modal is resolved now, while offsetProvider is passed on unresolved as a Provider.
    checkOffset<reportData> offset = createOffset(this.modalProvider.get(), this.offsetProvider);
    j = counter + 1;
    lastCounter = j % 128;
    int n = j % 2;
    return offset;
  }

  public static checkOffset<reportData> createOffset(EditScheduledClassModal modal, Provider<reportData> provider)
  {
    int i = 2 % 2;
    int i1 = counter + 121;
    lastCounter = i1 % 128;
    int i2 = i1 % 2;
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null offset.
    checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(EditScheduledClassModalModule.setIconSize.ProtoBufTypeBuilder(modal, provider));
    int m = lastCounter + 67;
    counter = m % 128;
    int k = m % 2;
    return offset;
  }
}
