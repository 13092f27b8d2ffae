/*
 * Provides lock-based versions of atomic field operations on KotshiAchievementCategoryJsonAdapter
 * and getSubpagesBuilder objects. Each swap or compare-and-set holds the adapter's monitor while
 * it reads a field through a static accessor and, if needed, writes through another. As a result
 * the read and the write act as one step to any code that locks the same adapter. The two node
 * setters at the end write a field directly and take no lock.
 */
package o;

final class getParams extends initializePluginsdefault {
    @Override
    final getSubpagesBuilder BuiltInFictitiousFunctionClassFactory(KotshiAchievementCategoryJsonAdapter adapter, getSubpagesBuilder update) {
        // Swaps in update and returns the previous value. The write is skipped when the field
        // already holds the same reference, which leaves the outcome unchanged.
        getSubpagesBuilder current;
        synchronized (adapter) {
            current = KotshiAchievementCategoryJsonAdapter.BuiltInFictitiousFunctionClassFactory(adapter);
            if (current != update) {
                KotshiAchievementCategoryJsonAdapter.findIgnoreUnknownProperties(adapter, update);
            }
        }
        return current;
    }

    @Override
    final boolean ProtoBufTypeBuilder(KotshiAchievementCategoryJsonAdapter adapter, getSubpagesBuilder expected, getSubpagesBuilder update) {
        synchronized (adapter) {
            // Compare-and-set by reference identity: false leaves the field untouched, and true
            // means update was stored while the lock was still held.
            if (KotshiAchievementCategoryJsonAdapter.BuiltInFictitiousFunctionClassFactory(adapter) != expected) {
                return false;
            }
            KotshiAchievementCategoryJsonAdapter.findIgnoreUnknownProperties(adapter, update);
            return true;
        }
    }

    @Override
    final assignSerializer accessgetALLcp(KotshiAchievementCategoryJsonAdapter adapter, assignSerializer update) {
        assignSerializer current;
        synchronized (adapter) {
            current = KotshiAchievementCategoryJsonAdapter.setIconSize(adapter);
            if (current != update) {
                KotshiAchievementCategoryJsonAdapter.BuiltInFictitiousFunctionClassFactory(adapter, update);
            }
        }
        return current;
    }

    @Override
    final boolean accessgetALLcp(KotshiAchievementCategoryJsonAdapter adapter, Object expected, Object update) {
        synchronized (adapter) {
            // Same compare-and-set shape for a third field, whose current value is read through an
            // accessor that takes the adapter inside an array.
            if (KotshiAchievementCategoryJsonAdapter.findIgnoreUnknownProperties(new Object[]{adapter}, 1384655783, -1384655779, (int) System.currentTimeMillis()) != expected) {
                return false;
            }
            KotshiAchievementCategoryJsonAdapter.setIconSize(adapter, update);
            return true;
        }
    }

    @Override
    final boolean setIconSize(KotshiAchievementCategoryJsonAdapter adapter, assignSerializer expected, assignSerializer update) {
        synchronized (adapter) {
            if (KotshiAchievementCategoryJsonAdapter.setIconSize(adapter) != expected) {
                return false;
            }
            KotshiAchievementCategoryJsonAdapter.BuiltInFictitiousFunctionClassFactory(adapter, update);
            return true;
        }
    }

    @Override
    final void setIconSize(getSubpagesBuilder builder, Thread thread) {
        // Plain field write; unlike the methods above, no lock is held here.
        builder.ProtoBufTypeBuilder = thread;
    }

    @Override
    final void ProtoBufTypeBuilder(getSubpagesBuilder builder, getSubpagesBuilder next) {
        builder.BuiltInFictitiousFunctionClassFactory = next;
    }

    private getParams() {
        super(null);
    }

    getParams(delete marker) {
        super(null);
    }
}
