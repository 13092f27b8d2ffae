package o;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import io.reactivex.Observable;

public final class TimerUtils {
  /**
   * Delay value that ends the retries with the paired error instead of waiting.
   */
  public static final Long UNSET = -1L;

  /**
   * Returns a transformer that replaces its upstream with ticks emitted every given duration.
   *
   * @param duration the period between two ticks
   * @param timeUnit the time unit of the given duration
   */
  public static <T> getGroupValues<T, Long> newSubscription(long duration, TimeUnit timeUnit) {
    // The upstream is handed over but only the duration and unit shape the result.
    return upstream -> createInterval(duration, timeUnit, upstream);
  }

  static getActiveSeconds createInterval(long duration, TimeUnit timeUnit,
      Observable upstream) {
    Observable<Long> interval = Observable.interval(duration, timeUnit);
    return interval;
  }

  /**
   * Returns a transformer of errors that pairs each error with the next delay of the given
   * observable: a delay equal to {@link #UNSET} re-emits the error, any other delay emits
   * once that delay has passed.
   *
   * @param observable the delays to pair with the errors
   * @param timeUnit   the time unit of the delays
   */
  public static getGroupValues<Throwable, ?> createHeaders(
      Observable<Long> observable, TimeUnit timeUnit) {
    return errors -> zipWithDelays(observable, timeUnit, errors);
  }

  static getActiveSeconds zipWithDelays(Observable delays, TimeUnit timeUnit,
      Observable errors) {
    // The Pair's first value is the error and its second value is the delay, which delayOrError
    // relies on when unpacking.
    Observable retries = errors.zipWith(delays, Pair::new)
        .flatMap(pair -> delayOrError(timeUnit, (Pair) pair));
    return retries;
  }

  private static getActiveSeconds delayOrError(TimeUnit timeUnit, Pair pair) {
    Throwable error = (Throwable) pair.getFirst();
    Long delay = (Long) pair.getSecond();
    // Uses equals() because both sides are boxed Longs, where == would compare references rather
    // than values.
    if (delay.equals(UNSET)) {
      return Observable.error(error);
    }
    // Any delay other than UNSET, including zero, goes through a timer instead of failing.
    Observable<Long> timer = Observable.timer(delay.longValue(), timeUnit);
    return timer;
  }
}
