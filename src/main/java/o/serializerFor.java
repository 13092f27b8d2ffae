/*
 * Builds the analytics event recorded when a workout list is viewed, filling its properties from
 * the viewed user, the workout total and a source label.
 */
package o;

import com.raltabex.dto.RaltabexUser;
import com.raltabex.dto.Relationship;

public class serializerFor extends analytics.AnalyticsEvent {
    private static int slot = 0;
    private static int cursor = 1;

    /**
     * Each user property comes from a helper that returns null for a null user, so a null user
     * still yields an event with null user fields; any exception from putProperty is rethrown
     * unchanged.
     */
    public serializerFor(RaltabexUser raltabexUser, int i, String str) {
        try {
            putProperty("Total Workouts", i);
            putProperty("Relationship", getRelationshipValue(raltabexUser));
            putProperty("User ID Viewed", getViewedUserId(raltabexUser));
            putProperty("Username Viewed", getViewedUsername(raltabexUser));
            putProperty("Source", str);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String getName() {
        try {
            try {
                int i = cursor + 57;
                slot = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int i2 = slot + 111;
                cursor = i2 % 128;
                return "Viewed Workout List";
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the relationship's analytics value, or null when the user or its relationship is
     * null.
     */
    private String getRelationshipValue(RaltabexUser raltabexUser) {
        int i = cursor + 99;
        slot = i % 128;
        String str = null;
        if (raltabexUser != null) {
            int i2 = slot + 75;
            cursor = i2 % 128;
            Relationship relationship = raltabexUser.getRelationship();
            if (relationship != null) {
                int i3 = cursor + 89;
                slot = i3 % 128;
                str = raltabexUser.getRelationship().getAnalyticsValue();
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
        return str;
    }

    /**
     * Returns the viewed user's id, or null for a null user.
     */
    private String getViewedUserId(RaltabexUser raltabexUser) {
        if (raltabexUser == null) {
            return null;
        }
        int i = slot + 17;
        cursor = i % 128;
        String id = raltabexUser.getId();
        int i2 = slot + 57;
        cursor = i2 % 128;
        return id;
    }

    /**
     * Returns the username, or null when the user is null.
     */
    private String getViewedUsername(RaltabexUser raltabexUser) {
        int i = cursor + 21;
        slot = i % 128;
        String str = raltabexUser != null ? raltabexUser.getUsername() : null;
        int i2 = slot + 73;
        cursor = i2 % 128;
        return str;
    }
}
