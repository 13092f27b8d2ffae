/*
 * Factory that builds WorkoutDetails. get calls the instance createDetails, which takes a
 * CollectionSerializer from its Provider. It passes the navigator and presenter Providers through
 * ToEmptyObjectSerializer.valueOf to get Lazy values. All three go to
 * WorkoutDetailsFragmentModule.INSTANCE, and the result is checked with Checks.checkNotNull.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class WorkoutDetailsFactory
  implements Factory
{
  private static int index;
  private static int state = 1;
  private Provider<CollectionSerializer> collectionSerializerProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<Presenter> presenterProvider;
  
  public WorkoutDetails createDetails()
  {
    // The static index and state counters are updated before and after building, each kept in
    // 0..127 by modulo 128.
    int i = index + 79;
    state = i % 128;
    int i2 = i % 2;
    // The serializer is fetched at once, while navigator and presenter stay behind Lazy.
    WorkoutDetails details = createDetails(this.collectionSerializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.navigatorProvider), ToEmptyObjectSerializer.valueOf(this.presenterProvider));
    int i3 = state + 97;
    index = i3 % 128;
    int i4 = i3 % 2;
    return details;
  }
  
  /**
   * Static form that takes ready dependencies; with Lazy, a navigator or presenter is obtained
   * only when get is called on it.
   */
  public static WorkoutDetails createDetails(CollectionSerializer serializer, Lazy<Navigator> navigator, Lazy<Presenter> presenter)
  {
    int i = state + 115;
    index = i % 128;
    int i1 = i % 2;
    WorkoutDetails details = Checks.checkNotNull(WorkoutDetailsFragmentModule.INSTANCE.provideWorkoutDetails(serializer, navigator, presenter));
    int i2 = index + 5;
    state = i2 % 128;
    int i3 = i2 % 2;
    return details;
  }
  
  @Override
  public Object get()
  {
    int i = index + 55;
    state = i % 128;
    WorkoutDetails details;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      details = createDetails();
    } else {
      details = createDetails();
      int j = 1 / 0;
    }
    return details;
  }
}
