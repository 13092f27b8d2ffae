package o;

import com.calmevan.usersurveys.epoxy.SurveySummaryHeaderView;

/**
 * Injects the delegate of a {@link SurveySummaryHeaderView}.
 */
public final class SpecialJvmAnnotations implements MembersInjector<SurveySummaryHeaderView> {

  /**
   * Sets the delegate field in the given view.
   *
   * @param view The view whose delegate field is modified.
   * @param delegate The new value for the delegate field.
   */
  public static void setDelegate(SurveySummaryHeaderView view, SurveySummaryHeaderDelegate delegate) {
    // Overwrites any earlier delegate, and the field must be visible from package o.
    view.delegate = delegate;
  }
}
