/*
 * Queues timestamped input nodes and turns those that are due into output jobs, using fixed pools
 * of ten nodes and two jobs that are reused rather than reallocated. A caller takes one node with
 * obtainNode or dequeueNode, fills it, and hands it back through insert. insert either discards
 * the node or gives it a sequence number and puts it in a priority queue. setCurrentTime moves the
 * clock, and nextJob pops due nodes, passes each to the subclass hooks handleTask, canStart and
 * createToken, and returns a pooled job. A job goes back into its pool when it runs, through the
 * releaser bound to recycleJob.
 */
package o;

import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;
import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class HttpServiceInterceptorResponseContinuation implements Scheduler
{

    @Override
    public Object dequeueNode() throws DecoderException
    {
        return obtainNode();
    }

    /**
     * Untyped entry point for insert; anything that is not a Task fails the cast with a
     * ClassCastException before any pool state changes.
     */
    @Override
    public void insert(Object object) throws DecoderException
    {
        insert((Task) object);
    }

    @Override
    public Object dequeueJob() throws DecoderException
    {
        return nextJob();
    }

    /**
     * These two pools are filled only here, so at most ten nodes and two jobs circulate unless a
     * subclass hands extra jobs to recycleJob.
     */
    public HttpServiceInterceptorResponseContinuation()
    {
        idleNodes = new ArrayDeque<>();
        for(int i = 0; i < 10; i++)
        {
            idleNodes.add(new Node());
        }
        idleJobs = new ArrayDeque<>();
        for(int i = 0; i < 2; i++)
        {
            // Each job is bound to recycleJob, so running it clears it and returns it to this
            // instance's idle queue.
            idleJobs.add(new ReleasingJob(this::recycleJob));
        }
        pendingNodes = new PriorityQueue<>();
    }

    public Task obtainNode() throws SubtitleDecoderException
    {
        // Only one node may be outstanding: calling again before insert fails this check.
        Preconditions.checkState(currentNode == null);
        if(idleNodes.isEmpty())
        {
            // Null means all ten nodes are queued or held, so the caller must wait for nextJob or
            // reset to free one.
            return null;
        }
        currentNode = idleNodes.pollFirst();
        return currentNode;
    }

    protected abstract void handleTask(Task task);

    protected abstract Token createToken();

    protected abstract boolean canStart();

    public void insert(Task task) throws SubtitleDecoderException
    {
        // Only the exact instance handed out by obtainNode is accepted, which keeps foreign tasks
        // out of the pools.
        Preconditions.checkArgument(task == currentNode);
        Node node = (Node) task;
        if(node.isSkipped())
        {
            recycleNode(node);
        }
        else
        {
            // The increasing number breaks timestamp ties, so two nodes at the same time leave the
            // queue in the order they were inserted.
            node.sequenceNumber = sequence++;
            pendingNodes.add(node);
        }
        currentNode = null;
    }

    // Drains pending nodes that are due at the current time and hands out a job for the first one that yields output.
    public Job nextJob() throws SubtitleDecoderException
    {
        // Checked before the loop so no due node is consumed and lost when there is no job free to
        // carry its result.
        if(idleJobs.isEmpty())
        {
            return null;
        }
        while(!pendingNodes.isEmpty() && Helpers.cast(pendingNodes.peek())
                .timestamp <= currentTime)
        {
            Node node = Helpers.cast(pendingNodes.poll());
            // A done node yields a job carrying only flag 4 and skips the subclass hooks.
            if(node.isDone())
            {
                Job job = Helpers.cast(idleJobs.pollFirst());
                job.setFlags(4);
                recycleNode(node);
                return job;
            }
            handleTask(node);
            if(canStart())
            {
                Token token = createToken();
                Job job = Helpers.cast(idleJobs.pollFirst());
                // The job is stamped with the node's timestamp and Long.MAX_VALUE as its third
                // argument.
                job.start(node.timestamp, token, (long) 9223372036854775807L);
                recycleNode(node);
                return job;
            }
            // A node that produced nothing is returned to the pool and the loop moves on to the
            // next due node.
            recycleNode(node);
        }
        return null;
    }

    private void recycleNode(Node node)
    {
        // Cleared before pooling so a reused node carries no data from its last use.
        node.clear();
        idleNodes.add(node);
    }

    protected void recycleJob(Job job)
    {
        job.clear();
        idleJobs.add(job);
    }

    @Override
    public void setCurrentTime(long timeUs)
    {
        currentTime = timeUs;
    }

    protected final long getCurrentTime()
    {
        return currentTime;
    }

    @Override
    public void flush()
    {
    }

    @Override
    public void reset()
    {
        // Jobs already handed out are not reclaimed here; they return only when they run.
        sequence = 0;
        currentTime = 0;
        while(!pendingNodes.isEmpty())
        {
            recycleNode(Helpers.cast(pendingNodes.poll()));
        }
        if(currentNode != null)
        {
            recycleNode(currentNode);
            currentNode = null;
        }
    }

    /**
     * Returns null when both pooled jobs are out.
     */
    protected final Job pollIdleJob()
    {
        return idleJobs.pollFirst();
    }

    private long currentTime;
    private Node currentNode;
    private long sequence;
    private final PriorityQueue<Node> pendingNodes;
    private final ArrayDeque<Node> idleNodes;
    private final ArrayDeque<Job> idleJobs;

    /**
     * Job whose run does nothing but pass itself to the releaser given at construction.
     */
    static final class ReleasingJob extends Job
    {

        public ReleasingJob(Releasable.Releaser<ReleasingJob> releaser)
        {
            this.releaser = releaser;
        }

        @Override
        public final void run()
        {
            releaser.release(this);
        }

        private Releasable.Releaser<ReleasingJob> releaser;
    }

    static final class Node extends Task implements Comparable
    {

        @Override
        public int compareTo(Object other)
        {
            return compareWith((Node) other);
        }

        // Done nodes sort last; otherwise by timestamp, then by insertion order.
        public int compareWith(Node other)
        {
            boolean done = isDone();
            boolean otherDone = other.isDone();
            int i = -1;
            if(done != otherDone)
            {
                if(isDone())
                {
                    i = 1;
                }
                return i;
            }
            long diff = this.timestamp - other.timestamp;
            if(diff == 0)
            {
                diff = sequenceNumber - other.sequenceNumber;
                if(diff == 0)
                {
                    return 0;
                }
            }
            if(diff > 0)
            {
                i = 1;
            }
            return i;
        }

        private Node()
        {
        }

        /**
         * Set by insert from the shared counter and read only by the comparison.
         */
        private long sequenceNumber;
    }
}
