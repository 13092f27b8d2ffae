/*
 * Analytics event named "Viewed Workout List" that records, when constructed, the workout count, a
 * source string and three facts about the viewed user. Each user-derived property comes from a
 * private helper that returns null when the user is null, or for the relationship when its
 * relationship object is null, so putProperty receives null in those cases.
 */
package o;

import analytics.AnalyticsEvent;
import com.raltabex.dto.RaltabexUser;

public class ViewedWorkoutListEvent extends AnalyticsEvent {
    private static int counter = 0;
    private static int guard = 1;

    /**
     * The int argument becomes "Total Workouts" and the string becomes "Source"; the user may be
     * null.
     */
    public ViewedWorkoutListEvent(RaltabexUser raltabexUser, int i, String str) {
        putProperty("Total Workouts", i);
        putProperty("Relationship", relationshipValue(raltabexUser));
        putProperty("User ID Viewed", userIdViewed(raltabexUser));
        putProperty("Username Viewed", usernameViewed(raltabexUser));
        putProperty("Source", str);
    }

    private String usernameViewed(RaltabexUser raltabexUser) {
        int i = 2 % 2;
        int i2 = counter + 103;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        String username = raltabexUser != null ? raltabexUser.getUsername() : null;
        int i3 = counter + 95;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return username;
    }

    private String userIdViewed(RaltabexUser raltabexUser) {
        int i = 2 % 2;
        int current = counter;
        int i2 = current + 45;
        guard = i2 % 128;
        int i4 = i2 % 2;
        String id;
        if (raltabexUser != null) {
            current += 3;
            guard = current % 128;
            int i3 = current % 2;
            id = raltabexUser.getId();
            if (i3 == 0) {
                int i5 = 82 / 0;
            }
        } else {
            id = null;
        }
        return id;
    }

    private String relationshipValue(RaltabexUser raltabexUser) {
        int i = 2 % 2;
        String analyticsValue;
        // Both checks are needed because getRelationship() is called again on the next line; a
        // null user or relationship yields null instead of a NullPointerException.
        if (raltabexUser != null && raltabexUser.getRelationship() != null) {
            analyticsValue = raltabexUser.getRelationship().getAnalyticsValue();
        } else {
            int i2 = guard + 1;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 4 % 4;
            }
            analyticsValue = null;
        }
        int i4 = guard + 99;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return analyticsValue;
    }

    @Override
    public String getName() {
        int i = 2 % 2;
        int i2 = guard + 87;
        int i3 = counter = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 43;
        guard = i5 % 128;
        int i6 = i5 % 2;
        return "Viewed Workout List";
    }
}
