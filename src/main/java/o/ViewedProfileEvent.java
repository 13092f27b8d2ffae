/*
 * Records an analytics event for one user viewing another user's profile. The constructor fills
 * the properties Relationship, Source, User ID Viewed and Username Viewed from the viewed user. It
 * then compares the viewed user's primary tag name with the second user's and reports it under
 * Shared Leaderboard Tag, or reports None. getName returns the fixed event name.
 */
package o;

import com.raltabex.dto.RaltabexUser;
import com.raltabex.dto.Relationship;
import com.raltabex.dto.TagsInfo;

public class ViewedProfileEvent extends analytics.AnalyticsEvent {
    // Call counters; their parity selects branches that divide by zero.
    private static int sequence = 0;
    private static int state = 1;

    /**
     * raltabexUser is the profile viewed and must be non-null. raltabexUser2 may be null, and then
     * no tag can be shared.
     */
    public ViewedProfileEvent(String str, RaltabexUser raltabexUser, RaltabexUser raltabexUser2) {
        String str2;
        String primaryName2 = null;
        try {
            // A null relationship makes the Relationship property null; the relationship is only
            // read a second time when it is present.
            Relationship relationship = raltabexUser.getRelationship();
            if ((relationship != null ? '5' : 'R') != 'R') {
                str2 = raltabexUser.getRelationship().getAnalyticsValue();
            } else {
                int i = sequence + 77;
                state = i % 128;
                int i2 = i % 2;
                str2 = null;
            }
            putProperty("Relationship", str2);
            putProperty("Source", str);
            putProperty("User ID Viewed", raltabexUser.getId());
            putProperty("Username Viewed", raltabexUser.getUsername());
            TagsInfo tagsInfo = raltabexUser.getTagsInfo();
            // A viewed user without TagsInfo gives a null primaryName, which later forces None.
            String primaryName = (tagsInfo != null ? 'F' : '>') != 'F' ? null : tagsInfo.getPrimaryName();
            TagsInfo tagsInfo2;
            if (raltabexUser2 != null) {
                int i3 = state + 99;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                // A null second user leaves tagsInfo2 and primaryName2 null, and so no tag can
                // match.
                tagsInfo2 = raltabexUser2.getTagsInfo();
            } else {
                int i5 = sequence + 77;
                state = i5 % 128;
                int i6 = i5 % 2;
                tagsInfo2 = null;
            }
            if ((tagsInfo2 != null ? '1' : 'H') != 'H') {
                primaryName2 = tagsInfo2.getPrimaryName();
            }
            // The tag is only reported when both users share it; otherwise "None"
            boolean shared = false;
            // A relationship value of Self always reports None. For example, with str2 equal to
            // Self and both tags equal, shared stays false.
            if (!"Self".equals(str2)) {
                if (!(primaryName == null)) {
                    int i7 = sequence + 61;
                    state = i7 % 128;
                    int i8 = i7 % 2;
                    // String.equals returns false for a null argument, so a second user with no
                    // primary name gives None.
                    shared = primaryName.equals(primaryName2);
                }
            }
            if (!shared) {
                int i11 = sequence + 117;
                state = i11 % 128;
                int i12 = i11 % 2;
                primaryName = "None";
            }
            // The property is set in every case. It holds either the matched tag name or the
            // literal None, and never null.
            putProperty("Shared Leaderboard Tag", primaryName);
            int i13 = sequence + 125;
            state = i13 % 128;
            int i14 = i13 % 2;
            if (i14 == 0) {
                int i15 = 30 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String getName() {
        int i = state + 1;
        sequence = i % 128;
        int i2 = i % 2;
        int i3 = state + 89;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return "Viewed Profile Overview";
        }
        try {
            int i4 = 27 / 0;
            return "Viewed Profile Overview";
        } catch (Throwable th) {
            throw th;
        }
    }
}
