/*
 * Produces a ScheduleResult. get calls createInternal, which fetches a ScheduleInput from
 * resolverProvider and passes it to the static create. create converts the input with
 * YourScheduleModule.values.valueOf and passes that result to ArrayType.values, whose return value
 * is the result.
 */
package internal;

import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;

import javax.inject.Provider;
import o.ArrayType;

public final class UpdateInternalProvider
    implements ProviderFactory
{
  /**
   * Not final and not set by the constructor, so it must be assigned before get or createInternal
   * is called.
   */
  private Provider<ScheduleInput> resolverProvider;
  private static int counter = 0;
  private static int lastIndex = 1;

  public UpdateInternalProvider()
  {
  }

  @Override
  public Object get()
  {
    int i = lastIndex + 93;
    counter = i % 128;
    ScheduleResult result = createInternal();
    int k = lastIndex + 61;
    counter = k % 128;
    if (k % 2 != 0)
    {
      int l = 3 / 0;
    }
    return result;
  }

  public ScheduleResult createInternal()
  {
    int i = counter + 113;
    lastIndex = i % 128;
    // The provider is queried on every call, so each result reflects the input current at that
    // moment.
    ScheduleResult result = create(resolverProvider.get());
    int k = lastIndex + 53;
    counter = k % 128;
    if (k % 2 != 0)
    {
      int length = ((Object[]) null).length;
    }
    return result;
  }

  public static ScheduleResult create(ScheduleInput input)
  {
    int i = counter + 73;
    lastIndex = i % 128;
    // The two conversions run in this order: the input goes through YourScheduleModule first, then
    // ArrayType.
    ScheduleResult result = ArrayType.values(YourScheduleModule.values.valueOf(input));
    int k = counter + 85;
    lastIndex = k % 128;
    if (k % 2 == 0)
    {
      int l = 22 / 0;
    }
    return result;
  }

}
