/*
 * Member injector that writes a LabelDelegate directly into a ClassMembershipLabel's delegate
 * field, overwriting any earlier value.
 */
package app;

import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel;

public final class DelegateSetter implements MemberInjector<ClassMembershipLabel> {

    public static void setDelegate(ClassMembershipLabel label, LabelDelegate delegate) {
        label.delegate = delegate;
    }
}
