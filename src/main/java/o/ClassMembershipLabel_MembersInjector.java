/*
 * Injects dependencies into a ClassMembershipLabel: the static injectDelegate stores the given
 * areInSamePackage delegate in the label's delegate field.
 */
package o;

import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel;

public final class ClassMembershipLabel_MembersInjector implements isVirtual<ClassMembershipLabel> {
    private static int flowCounter = 0;
    private static int flowState = 1;

    public static void injectDelegate(ClassMembershipLabel label, areInSamePackage delegate) {
        int zero = 2 % 2;
        int step = flowCounter + 101;
        flowState = step % 128;
        int parity = step % 2;
        // The write replaces any earlier delegate and does no null check, so a null label throws
        // NullPointerException here.
        label.delegate = delegate;
        int nextStep = flowCounter + 5;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
