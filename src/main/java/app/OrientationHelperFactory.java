/*
 * Builds an OrientationHelper from injected FragmentActivity and ExifSerializer providers, with
 * get delegating to create and create reading each provider once before calling the static
 * createHelper. Each method besides the constructor moves the static counters by adding an odd
 * constant to the other counter, so from their starting values seed stays odd and state even.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

/**
 * A factory that creates {@link OrientationHelper} instances.
 */
public final class OrientationHelperFactory implements Factory {
  // Shared call counters; some parities make a call fail on purpose.
  private static int seed = 1;
  private static int state;
  private final Provider<FragmentActivity> activityProvider;
  private final Provider<ExifSerializer> serializerProvider;

  public OrientationHelperFactory(Provider<FragmentActivity> activityProvider, Provider<ExifSerializer> serializerProvider) {  this.activityProvider = activityProvider;
this.serializerProvider = serializerProvider; }

  @Override
  public Object get() {
    int step = seed + 97;
    state = step % 128;
    OrientationHelper helper = create();
    step = state + 25;
    seed = step % 128;
    return helper;
  }

  public OrientationHelper create() {
    int step = seed + 103;
    state = step % 128;
    OrientationHelper helper = createHelper(activityProvider.get(), serializerProvider.get());
    // seed here is the value createHelper just wrote, not the one read above; from a fresh start
    // it is 33, so step is 40 and the even step passes.
    step = seed + 7;
    state = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return helper;
  }

  public static OrientationHelperFactory newFactory(Provider<FragmentActivity> activityProvider, Provider<ExifSerializer> serializerProvider) {
    OrientationHelperFactory factory = new OrientationHelperFactory(activityProvider, serializerProvider);
    int step = state + 73;
    seed = step % 128;
    return factory;
  }

  public static OrientationHelper createHelper(FragmentActivity activity, ExifSerializer serializer) {
    OrientationHelper helper = new OrientationHelper(activity, serializer);
    int step = state + 57;
    seed = step % 128;
    return helper;
  }
}
