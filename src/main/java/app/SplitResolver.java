/*
 * Keeps an injected Context and two SplitDependency values, and builds a Split for a given id
 * through Split.create, passing primary before fallback.
 */
package app;

import android.content.Context;
import javax.inject.Inject;

class SplitResolver {
    private final Context context;
    private final SplitDependency fallback;
    private final SplitDependency primary;

    @Inject
    SplitResolver(Context context, SplitDependency primary, SplitDependency fallback) {
        this.context = context;
        this.primary = primary;
        this.fallback = fallback;
    }

    /**
     * Each call creates a new Split through Split.create; nothing is cached here.
     */
    Split resolve(String id) {
        return Split.create(this.context, this.primary, this.fallback, id);
    }
}
