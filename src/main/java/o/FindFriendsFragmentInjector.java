/*
 * Static helpers that assign a delegate and system resources directly into a FindFriendsFragment's
 * fields; the class declares no instance behavior.
 */
package o;

import com.calmevan.social.findfriends.find.FindFriendsFragment;

public final class FindFriendsFragmentInjector implements FieldInjector<FindFriendsFragment> {
    public static void injectDelegate(FindFriendsFragment instance, FindFriendsDelegate delegate) {
        instance.delegate = delegate;
    }

    public static void injectSystemResources(FindFriendsFragment instance, SystemResources systemResources) {
        instance.systemResources = systemResources;
    }
}
