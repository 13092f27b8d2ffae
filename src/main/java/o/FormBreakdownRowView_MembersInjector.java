/*
 * Assigns a delegate and a SystemResources object straight into a FormBreakdownRowView's fields;
 * each static method writes exactly one field, with no null check and no dependency on the other.
 */
package o;

import com.calmevan.profile.post.workout.summary.formscore.breakdown.row.FormBreakdownRowView;

public final class FormBreakdownRowView_MembersInjector implements MembersInjector<FormBreakdownRowView> {
  public static void injectDelegate(FormBreakdownRowView instance,
      FormBreakdownRowViewDelegate delegate) {
    instance.delegate = delegate;
  }

  public static void injectSystemResources(FormBreakdownRowView instance,
      SystemResources systemResources) {
    instance.systemResources = systemResources;
  }
}
