/*
 * setDelegate writes the given delegate straight into the item's delegate field, replacing any
 * earlier value.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsMovementItem;

public final class MovementItemDelegateSetter implements MemberInjector<ClassPlanDetailsMovementItem> {
   public static void setDelegate(ClassPlanDetailsMovementItem item, RecommendedTierFragmentModule delegate) {
      item.delegate = delegate;
   }
}
