/*
 * Mirrors a platform NotificationChannelGroup as a plain object with a normalized id, a name, a
 * description, a blocked flag and a list of BrowseChannel wrappers, and can turn itself back into
 * a platform group. The constructors read from the platform group. Below API 28 the channel list
 * comes from the caller, and from API 28 on it comes from the group itself. GroupAccessor wraps
 * the group and channel calls, and GroupProperties wraps the calls this class reaches only behind
 * API 28 checks.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrowseMovementGroupCard {
    CharSequence groupName;

    String description;
    private boolean blocked;
    final String groupId;
    /**
     * Starts empty, and only the constructors that take a platform group replace it.
     */
    private List<BrowseChannel> channels = Collections.emptyList();

    BrowseMovementGroupCard(String groupId) {
        // Every constructor path goes through here, so groupId is always the normalized form used
        // when matching channels.
        this.groupId = ChannelIds.normalize(groupId);
    }

    public BrowseMovementGroupCard(NotificationChannelGroup group) {
        this(group, Collections.<NotificationChannel>emptyList());
    }

    public BrowseMovementGroupCard(NotificationChannelGroup group,
                                   List<NotificationChannel> channels) {
        this(GroupAccessor.getGroupId(group));
        groupName = GroupAccessor.getGroupName(group);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            description = GroupProperties.getDescription(group);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            blocked = GroupProperties.isBlocked(group);
            this.channels = toBrowseChannels(GroupAccessor.getChannels(group));
        } else {
            this.channels = toBrowseChannels(channels);
        }
    }

    /**
     * Keeps only channels whose group id equals this card's id, in input order. A channel with no
     * group is dropped, because equals returns false for a null argument.
     */
    private List<BrowseChannel> toBrowseChannels(List<NotificationChannel> channels) {
        List<BrowseChannel> result = new ArrayList<>();

        for (NotificationChannel channel : channels) {
            if (groupId.equals(GroupAccessor.getChannelGroupId(channel))) {
                result.add(new BrowseChannel(channel));
            }
        }

        return result;
    }

    public NotificationChannelGroup toPlatformGroup() {
        // Below API 26 there is no platform group type, so callers get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }

        NotificationChannelGroup result = GroupAccessor.createGroup(groupId, groupName);

        // Only the id, name and description are written to the result; blocked and channels are
        // not copied into it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            GroupProperties.setDescription(result, description);
        }

        return result;
    }

    static class GroupAccessor {
        static NotificationChannelGroup createGroup(String id,
                                             CharSequence name) {
            return new NotificationChannelGroup(id, name);
        }

        static String getGroupId(NotificationChannelGroup group) {
            return group.getId();
        }

        static CharSequence getGroupName(NotificationChannelGroup group) {
            return group.getName();
        }

        static List<NotificationChannel> getChannels(NotificationChannelGroup group) {
            return group.getChannels();
        }

        static String getChannelGroupId(NotificationChannel channel) {
            return channel.getGroup();
        }
    }

    static class GroupProperties {
        static boolean isBlocked(NotificationChannelGroup group) {
            return group.isBlocked();
        }

        static String getDescription(NotificationChannelGroup group) {
            return group.getDescription();
        }

        static void setDescription(NotificationChannelGroup group,
                                   String description) {
            group.setDescription(description);
        }
    }
}
