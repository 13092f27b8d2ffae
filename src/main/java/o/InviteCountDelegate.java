/*
 * Static setDelegate stores an InviteCountViewDelegate in the view's delegate field, replacing any
 * earlier value; the view argument must be non-null or the assignment throws.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.invitecount.InviteCountViewDigital;

public final class InviteCountDelegate implements MembersInjector<InviteCountViewDigital> {
    public static void setDelegate(InviteCountViewDigital inviteCountViewDigital, InviteCountViewDelegate inviteCountViewDelegate) {
        inviteCountViewDigital.delegate = inviteCountViewDelegate;
    }
}
