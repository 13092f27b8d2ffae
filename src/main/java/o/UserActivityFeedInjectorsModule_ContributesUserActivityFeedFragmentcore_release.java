package o;

import kotlin.jvm.functions.Function3;

public final class UserActivityFeedInjectorsModule_ContributesUserActivityFeedFragmentcore_release {

    // Calls ItemListScope.item, passing null for each of the first two arguments whose bit is set in mask.
    public static void itemWithDefaults(ItemListScope scope, Object first, Object second, Function3 content, int mask, Object marker) {
        // A non-null marker signals a super call, which this default-argument path cannot serve,
        // so it always throws.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: item");
        }
        scope.item((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : second, content);
    }
}
