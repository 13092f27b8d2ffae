/*
 * Delivers fragment lifecycle events for one FragmentRegistry to registered callbacks, passing
 * each event up the chain of parent fragments' managers first. Each registration pairs a callback
 * with a recursive flag. A dispatcher called with onlyRecursive false notifies every registration,
 * while ancestor dispatchers are always called with true and notify only recursive ones. Ancestors
 * therefore hear an event outermost first, before this manager's own callbacks. Dispatch walks a
 * copy-on-write snapshot, so callbacks that register or unregister during delivery change only
 * later events.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

class FragmentLifecycleDispatcher {
    /**
     * Copy-on-write, so each dispatch loop iterates a fixed snapshot and cannot hit
     * ConcurrentModificationException when callbacks modify the list mid-delivery.
     */
    private final CopyOnWriteArrayList<Registration> registrations = new CopyOnWriteArrayList<>();
    /**
     * Passed back as the first argument of every callback, and used to find the parent fragment
     * and, for the attach events, the host context.
     */
    private final FragmentRegistry fragmentManager;

    static final class Registration {
        final FragmentRegistry.LifecycleCallbacks callback;
        /**
         * True when the callback also wants events for fragments managed by descendant managers,
         * which arrive through ancestor dispatch with onlyRecursive true.
         */
        final boolean recursive;

        Registration(FragmentRegistry.LifecycleCallbacks callback, boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }

    FragmentLifecycleDispatcher(FragmentRegistry fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * No duplicate check: registering the same callback twice delivers each event to it twice, and
     * each unregister call removes only one of those entries.
     */
    public void registerCallbacks(FragmentRegistry.LifecycleCallbacks callback, boolean recursive) {
        this.registrations.add(new Registration(callback, recursive));
    }

    public void unregisterCallbacks(FragmentRegistry.LifecycleCallbacks cb) {
        // Matches by reference and removes only the first match; an unknown callback leaves the
        // list unchanged. The lock keeps the size read and the indexed removal together against
        // other unregister calls.
        synchronized (this.registrations) {
            int size = this.registrations.size();
            for (int i = 0; i < size; i++) {
                if (this.registrations.get(i).callback == cb) {
                    this.registrations.remove(i);
                    break;
                }
            }
        }
    }

    void dispatchOnAttached(Fragment f, boolean onlyRecursive) {
        // The context is read from this manager's host before forwarding, so local callbacks
        // receive it; ancestor dispatchers read their own host context.
        Context context = this.fragmentManager.getHost().getContext();
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            // Forwarding before the local loop makes ancestors fire first. For example, with a
            // fragment in a child manager whose parent fragment sits in a top-level manager, the
            // top-level recursive callbacks run, then the child manager's callbacks.
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnAttached(f, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            // With onlyRecursive false every registration fires; with true only those registered
            // as recursive do.
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentAttached(this.fragmentManager, f, context);
            }
        }
    }

    /**
     * Same traversal and filtering as dispatchOnAttached, but it invokes onFragmentPreAttached;
     * the host context is again taken from this manager.
     */
    void dispatchOnPreAttached(Fragment f, boolean onlyRecursive) {
        Context context = this.fragmentManager.getHost().getContext();
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnPreAttached(f, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentPreAttached(this.fragmentManager, f, context);
            }
        }
    }

    void dispatchOnActivityCreated(Fragment f, Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            // The same savedInstanceState reference is passed unchanged to every level, so
            // ancestor and local callbacks see one Bundle.
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnActivityCreated(f, savedInstanceState, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentActivityCreated(this.fragmentManager, f, savedInstanceState);
            }
        }
    }

    void dispatchOnStarted(Fragment f, Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnStarted(f, savedInstanceState, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentStarted(this.fragmentManager, f, savedInstanceState);
            }
        }
    }

    void dispatchOnResumed(Fragment f, Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnResumed(f, savedInstanceState, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentResumed(this.fragmentManager, f, savedInstanceState);
            }
        }
    }

    /**
     * The view and saved state are handed unchanged to ancestor dispatchers, so every recursive
     * callback up the chain receives the same View instance.
     */
    void dispatchOnViewCreated(Fragment f, View v, Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnViewCreated(f, v, savedInstanceState, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentViewCreated(this.fragmentManager, f, v, savedInstanceState);
            }
        }
    }

    void dispatchOnPreCreated(Fragment f, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnPreCreated(f, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentPreCreated(this.fragmentManager, f);
            }
        }
    }

    /**
     * Ancestors are notified before local callbacks for destruction too; the order does not
     * reverse on teardown.
     */
    void dispatchOnDestroyed(Fragment f, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnDestroyed(f, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentDestroyed(this.fragmentManager, f);
            }
        }
    }

    void dispatchOnCreated(Fragment f, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnCreated(f, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentCreated(this.fragmentManager, f);
            }
        }
    }

    void dispatchOnPreDestroyed(Fragment f, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnPreDestroyed(f, true);
        }
        Iterator registration = this.registrations.iterator();
        while (registration.hasNext()) {
            Registration info = (Registration) registration.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentPreDestroyed(this.fragmentManager, f);
            }
        }
    }

    void dispatchOnPaused(Fragment f, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnPaused(f, true);
        }
        Iterator it = this.registrations.iterator();
        while (it.hasNext()) {
            Registration info = (Registration) it.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentPaused(this.fragmentManager, f);
            }
        }
    }

    void dispatchOnSaveInstanceState(Fragment f, Bundle outState, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            // Every level writes into the same outState Bundle, so keys written by ancestor
            // callbacks are already present when local callbacks run and can be overwritten by
            // them.
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnSaveInstanceState(f, outState, true);
        }
        Iterator it = this.registrations.iterator();
        while (it.hasNext()) {
            Registration info = (Registration) it.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentSaveInstanceState(this.fragmentManager, f, outState);
            }
        }
    }

    void dispatchOnDetached(Fragment f, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnDetached(f, true);
        }
        Iterator it = this.registrations.iterator();
        while (it.hasNext()) {
            Registration info = (Registration) it.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentDetached(this.fragmentManager, f);
            }
        }
    }

    /**
     * Last of the per-event dispatchers; it follows the same parent-first, recursive-filtered
     * order as the rest.
     */
    void dispatchOnPreDetached(Fragment f, boolean onlyRecursive) {
        Fragment parent = this.fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleDispatcher().dispatchOnPreDetached(f, true);
        }
        Iterator it = this.registrations.iterator();
        while (it.hasNext()) {
            Registration info = (Registration) it.next();
            if (!onlyRecursive || info.recursive) {
                info.callback.onFragmentPreDetached(this.fragmentManager, f);
            }
        }
    }
}
