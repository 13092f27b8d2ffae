/*
 * Provides a ThrottlingProducer of RecommendedSchedulePresenter. get calls createProducer, which
 * takes a fragment from fragmentProvider and passes it, along with the presenter provider itself,
 * to the static create. There, RecommendedScheduleModalFragmentModule.Companion.provideProducer
 * builds the producer and ArrayType.values is applied to it. Every path rewrites the shared
 * counter and step modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.RecommendedScheduleModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment;

import javax.inject.Provider;

public final class RecommendedScheduleModalFragmentProvider implements dagger.internal.Factory {
  // Counters that drive the branch checks below.
  private static int step = 1;

  private static int counter;

  private Provider<RecommendedScheduleModalFragment> fragmentProvider;

  private Provider<RecommendedSchedulePresenter> presenterProvider;

  @Override
  public Object get() {
    int next = counter + 59;
    step = next % 128;
    ThrottlingProducer<RecommendedSchedulePresenter> provider = createProducer();
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
    counter = (step + 105) % 128;
    return provider;
  }

  public ThrottlingProducer<RecommendedSchedulePresenter> createProducer() {
    // next is taken from step rather than counter. With step 1, next is 112, so counter becomes
    // 112.
    int next = step + 111;
    counter = next % 128;
    // The fragment is resolved now, but presenterProvider is passed on unresolved. This leaves
    // when and how often a presenter is obtained to the code that receives it.
    ThrottlingProducer<RecommendedSchedulePresenter> producer = create(fragmentProvider.get(), presenterProvider);
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
    step = (counter + 7) % 128;
    return producer;
  }

  public static ThrottlingProducer<RecommendedSchedulePresenter> create(
      RecommendedScheduleModalFragment fragment,
      Provider<RecommendedSchedulePresenter> presenterProvider) {
    // With counter 0, next is 69 and step becomes 69 before the module call runs.
    int next = counter + 69;
    step = next % 128;
    ThrottlingProducer<RecommendedSchedulePresenter> producer =
        ArrayType.values(RecommendedScheduleModalFragmentModule.Companion.provideProducer(fragment, presenterProvider));
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
    return producer;
  }
}
