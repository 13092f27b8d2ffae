/*
 * Assigns a DateTimeSelectionFragmentDelegate to the fragment's delegate field. The static
 * setDelegate writes the field directly, replacing any earlier value, and needs a non-null
 * fragment.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital;

public final class DateTimeSelectionDelegate implements MembersInjector<InviteFriendsDateTimeSelectionFragmentDigital> {
    public static void setDelegate(InviteFriendsDateTimeSelectionFragmentDigital inviteFriendsDateTimeSelectionFragmentDigital, DateTimeSelectionFragmentDelegate dateTimeSelectionFragmentDelegate) {
        inviteFriendsDateTimeSelectionFragmentDigital.delegate = dateTimeSelectionFragmentDelegate;
    }
}
