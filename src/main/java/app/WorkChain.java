/*
 * Represents a batch of work items to run together, with an optional name, a policy, and optional
 * parent chains that must come first. The constructor records the ids of its own items and also
 * builds the combined ids of all ancestors. enqueue hands the chain to the engine's task executor
 * in an EnqueueTask and keeps the resulting operation. hasCycles walks the parent graph to find an
 * id that is required by a chain it already belongs to.
 */
package app;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import o.RegisteredMediaRouteProvider$ReceiveHandler;
import o.RemotePlaybackClient;

public class WorkChain extends WorkChainBase
{
    private static final String TAG;
    /**
     * Holds the ids of this chain plus every ancestor's ids. Each parent's list already contains
     * its own ancestors' ids, so copying it once per parent covers the whole tree.
     */
    private final List<String> allIds;
    private final WorkEngine workEngine;
    private final List<? extends RemotePlaybackClient> work;
    private final String name;
    private final RegisteredMediaRouteProvider$ReceiveHandler policy;
    /**
     * Holds only the ids of this chain's own work, in the same order as work.
     */
    private final List<String> ids;
    private final List<WorkChain> parents;
    private WorkOperation operation;
    private boolean enqueued;
    
    static {
        TAG = WorkLogger.tag("WorkContinuationImpl");
    }
    
    public WorkEngine getWorkEngine() {
        return this.workEngine;
    }
    
    public String getName() {
        return this.name;
    }
    
    public RegisteredMediaRouteProvider$ReceiveHandler getPolicy() {
        return this.policy;
    }
    
    public List<? extends RemotePlaybackClient> getWork() {
        return this.work;
    }
    
    public List<String> getIds() {
        return this.ids;
    }
    
    public boolean isEnqueued() {
        return this.enqueued;
    }
    
    public void markEnqueued() {
        this.enqueued = true;
    }
    
    public List<WorkChain> getParents() {
        return this.parents;
    }
    
    /**
     * Creates an unnamed chain with the KEEP policy and no parents.
     */
    public WorkChain(final WorkEngine workEngine, final List<? extends RemotePlaybackClient> list) {
        this(workEngine, null, RegisteredMediaRouteProvider$ReceiveHandler.KEEP, list, null);
    }
    
    public WorkChain(final WorkEngine workEngine, final String name, final RegisteredMediaRouteProvider$ReceiveHandler policy, final List<? extends RemotePlaybackClient> list) {
        this(workEngine, name, policy, list, null);
    }
    
    /**
     * work must not be null, because its size is read at once. parents may be null, which means
     * the chain has no prerequisites.
     */
    public WorkChain(final WorkEngine workEngine, final String name, final RegisteredMediaRouteProvider$ReceiveHandler policy, final List<? extends RemotePlaybackClient> work, final List<WorkChain> parents) {
        this.workEngine = workEngine;
        this.name = name;
        this.policy = policy;
        this.work = work;
        this.parents = parents;
        this.ids = new ArrayList<String>(work.size());
        this.allIds = new ArrayList<String>();
        if (parents != null) {
            for (final WorkChain parent : parents) {
                this.allIds.addAll(parent.allIds);
            }
        }
        for (int i = 0; i < work.size(); ++i) {
            final String id = work.get(i).INotificationSideChannel();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }
    
    /**
     * Only an EnqueueTask run on the executor sets up operation. On a chain already marked
     * enqueued, this method logs its ids and returns whatever operation this object already holds.
     */
    public WorkOperation enqueue() {
        if (!this.enqueued) {
            final EnqueueTask enqueueTask = new EnqueueTask(this);
            this.workEngine.getTaskExecutor().execute(enqueueTask);
            this.operation = enqueueTask.getOperation();
        }
        else {
            WorkLogger.get().log(WorkChain.TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", this.ids)));
        }
        return this.operation;
    }
    
    public boolean hasCycles() {
        return hasCycles(this, new HashSet<String>());
    }
    
    /**
     * visited holds the ids on the current path from the starting chain. Each chain's ids are
     * added on entry and removed on the way back, so two branches that share an ancestor are not
     * mistaken for a cycle. Example: child ids [c] with parent ids [p]. The prerequisites are {p},
     * which has no overlap, then the parent sees {c, p} with no prerequisites, so the result is
     * false. If the parent's ids included c, the first check would return true.
     */
    private static boolean hasCycles(final WorkChain workChain, final Set<String> visited) {
        visited.addAll(workChain.getIds());
        final Set<String> prerequisites = prerequisitesFor(workChain);
        for (final String id : visited) {
            if (prerequisites.contains(id)) {
                return true;
            }
        }
        final List<WorkChain> list = workChain.getParents();
        if (list != null && !list.isEmpty()) {
            for (final WorkChain parent : list) {
                if (hasCycles(parent, visited)) {
                    return true;
                }
            }
        }
        visited.removeAll(workChain.getIds());
        return false;
    }
    
    /**
     * Collects only the ids of the direct parents, not those of older ancestors. An empty set
     * means the chain has no prerequisites.
     */
    public static Set<String> prerequisitesFor(final WorkChain workChain) {
        final HashSet<String> set = new HashSet<String>();
        final List<WorkChain> list = workChain.getParents();
        if (list != null && !list.isEmpty()) {
            for (final WorkChain parent : list) {
                set.addAll(parent.getIds());
            }
        }
        return set;
    }
}
