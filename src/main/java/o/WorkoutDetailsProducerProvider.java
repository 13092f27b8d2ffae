/*
 * Dagger factory that yields a ThrottledProducer of ItemModel for the workout-details fragment.
 * create resolves the fragment at once but hands the ItemModel provider over unresolved to
 * newProducer. newProducer calls the module's provideItemProducer and passes the result through
 * ProvisionGuard.checkProvided. The static seed and counter are updated along the way.
 */
package o;

import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;
import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;

import javax.inject.Provider;

public final class WorkoutDetailsProducerProvider implements dagger.internal.Factory {
  // Branch state shared by the parity checks below.
  private static int counter;

  private static int seed = 1;

  private Provider<WorkoutDetailsFragment> fragmentProvider;

  private Provider<ItemModel> itemProvider;

  @Override
  public Object get() {
    int step = counter + 35;
    seed = step % 128;
    int parity = step % 2;
    ThrottledProducer<ItemModel> producer = create();
    int nextStep = counter + 93;
    seed = nextStep % 128;
    // Fresh-start trace: get sets seed to 35, create sets seed to 11, and newProducer leaves
    // counter at 16. nextStep is therefore 109, which is odd, so the producer is returned at the
    // end.
    if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
      try {
        int quotient = 22 / 0;
        return producer;
      } catch (Throwable e) {
        throw e;
      }
    }
    return producer;
  }

  public ThrottledProducer<ItemModel> create() {
    int step = counter + 11;
    seed = step % 128;
    ThrottledProducer<ItemModel> producer;
    // On a fresh start step 11 is odd and gives 1, so the else branch reads the fragment and then
    // builds the producer.
    if ((step % 2 == 0 ? 0 : 1) != 1) {
      producer = newProducer(fragmentProvider.get(), itemProvider);
      try {
        int quotient = 13 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      WorkoutDetailsFragment fragment;
      try {
        fragment = fragmentProvider.get();
      } catch (Exception e) {
        throw e;
      }
      try {
        producer = newProducer(fragment, itemProvider);
      } catch (Exception e) {
        throw e;
      }
    }
    return producer;
  }

  public static ThrottledProducer<ItemModel> newProducer(WorkoutDetailsFragment fragment,
      Provider<ItemModel> itemProvider) {
    try {
      int step = seed + 57;
      counter = step % 128;
      int parity = step % 2;
    } catch (Exception e) {
      throw e;
    }
    ThrottledProducer producer = ProvisionGuard.checkProvided(WorkoutDetailsFragmentModule.Companion.provideItemProducer(fragment, itemProvider));
    // Counter is set twice from the same seed; this later write, seed plus 5, is the one that
    // remains.
    int step = seed + 5;
    counter = step % 128;
    int parity = step % 2;
    return producer;
  }
}
