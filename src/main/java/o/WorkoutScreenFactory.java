/*
 * Produces a WorkoutScreen from a serializer, a video provider and a video content provider. get
 * calls create, which takes the serializer from its provider, wraps the two video providers as
 * Lazy through ToEmptyObjectSerializer.toLazy and calls newInstance. newInstance hands these to
 * the companion of ClassWorkoutFragmentModule and returns the result after ArrayType.checkNotNull.
 * Static counters shared across instances are updated modulo 128 along the way.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class WorkoutScreenFactory implements InstanceFactory {
  // Shared counters that drive the guard branches below; a guard that is taken throws.
  private static int guardCounter = 1;

  private static int flowCounter;

  private Provider<ModuleSerializer> serializerProvider;

  private Provider<VideoProvider> videoProvider;

  private Provider<VideoContentProvider> videoContentProvider;

  @Override
  public Object get() {
    int step = flowCounter + 45;
    guardCounter = step % 128;
    WorkoutScreen screen = create();
    if (step % 2 == 0) {
      int quotient = 44 / 0;
    }
    return screen;
  }

  public WorkoutScreen create() {
    int step = guardCounter + 83;
    flowCounter = step % 128;
    // A fresh serializer is fetched from its provider on each call.
    WorkoutScreen screen = newInstance(serializerProvider.get(), ToEmptyObjectSerializer.toLazy(videoProvider), ToEmptyObjectSerializer.toLazy(videoContentProvider));
    if (step % 2 != 0) {
      int quotient = 92 / 0;
    }
    step = flowCounter + 91;
    guardCounter = step % 128;
    return screen;
  }

  /**
   * Static, so callers holding the serializer and Lazy values can build a screen without a factory
   * instance.
   */
  public static WorkoutScreen newInstance(ModuleSerializer serializer,
      Lazy<VideoProvider> videoProvider, Lazy<VideoContentProvider> videoContentProvider) {
    int step = guardCounter + 69;
    flowCounter = step % 128;
    WorkoutScreen screen = ArrayType.checkNotNull(ClassWorkoutFragmentModule.Companion.provideWorkoutScreen(serializer, videoProvider, videoContentProvider));
    step = flowCounter + 57;
    guardCounter = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return screen;
  }
}
