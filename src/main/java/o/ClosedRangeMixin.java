/*
 * Implements a TaskScheduler that runs work on the thread that schedules it. Direct scheduling
 * wraps the runnable with KotlinAnnotationIntrospector.valueOf and runs it at once, after sleeping
 * the caller for any delay. Each Worker keeps a priority queue of ScheduledTask entries. The first
 * caller to enqueue drains that queue, while later or nested calls only add entries, so a task
 * scheduled from inside a running task runs after that task returns. Delayed worker tasks are
 * wrapped in ScheduledRunnable, which waits until the due time and skips the work if the worker
 * was disposed.
 */
package o;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClosedRangeMixin extends TaskScheduler {

    /**
     * Byte table read by decodeString: a start index picks where reading begins, and each byte
     * read, plus two, is added to the previous character code.
     */
    public static final byte[] encoded = {54, 120, -7, 107, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};

    public static final int seed = 10;

    private static final ClosedRangeMixin instance = new ClosedRangeMixin();

    public static ClosedRangeMixin getInstance() {
        return instance;
    }

    @Override
    public TaskScheduler.SchedulerWorker createWorker() {
        return new Worker();
    }

    ClosedRangeMixin() {
    }

    @Override
    public TaskHandle scheduleDirect(Runnable runnable) {
        // The run finishes before this returns, so nothing is left for the returned handle to
        // cancel.
        KotlinAnnotationIntrospector.valueOf(runnable).run();
        return EmptyTaskHandle.INSTANCE;
    }

    @Override
    public TaskHandle scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        try {
            // Blocks the calling thread for the whole delay; a zero or negative delay does not
            // sleep and runs immediately.
            timeUnit.sleep(j);
            KotlinAnnotationIntrospector.valueOf(runnable).run();
        } catch (InterruptedException e) {
            // On interruption the runnable is not run. Two names are decoded from the table and
            // the named class is loaded. Its public no-argument static method is invoked, and the
            // Thread it returns is interrupted before the exception goes to
            // KotlinAnnotationIntrospector.values.
            Thread thread;
            try {
                byte first = (byte) (encoded[15] - 1);
                byte second = (byte) encoded[15];
                Object[] classNameOut = new Object[1];
                decodeString(first, second, (byte) (second - 1), classNameOut);
                Class<?> target = Class.forName((String) classNameOut[0]);
                byte third = (byte) encoded[15];
                byte fourth = (byte) encoded[15];
                Object[] methodNameOut = new Object[1];
                decodeString(third, (byte) (third - 1), fourth, methodNameOut);
                thread = (Thread) target.getMethod((String) methodNameOut[0], new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException, so its cause is rethrown when present; other
                // failures, such as a missing class, are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(th);
            }
            thread.interrupt();
            KotlinAnnotationIntrospector.values(e);
        }
        return EmptyTaskHandle.INSTANCE;
    }

    /**
     * Builds a string of length 16 - 3 * lengthBase. The first code is 106 - 7 * valueBase, and
     * each following code adds table[index] + 2, starting at index 12 * indexBase + 4. For
     * example, lengthBase 1 gives 13 bytes using 12 table entries. new String(bytes, 0) maps each
     * byte to a char with high byte zero.
     */
    private static void decodeString(short valueBase, byte indexBase, int lengthBase, Object[] out) {
        int index = indexBase * 12 + 4;
        int value = 106 - valueBase * 7;
        byte[] table = encoded;
        int length = 16 - lengthBase * 3;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value = value + length + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            chars[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + table[index] + 2;
            index++;
            position = nextPosition;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class ScheduledRunnable implements Runnable {
        public static final byte[] encoded = {31, 68, -4, 36, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};
        public static final int seed = 156;
        private final Runnable delegate;
        private final Worker worker;
        private final long time;

        ScheduledRunnable(Runnable runnable, Worker worker, long j) {
            this.delegate = runnable;
            this.worker = worker;
            this.time = j;
        }

        @Override
        public void run() {
            if (!this.worker.disposed) {
                long now = this.worker.now(TimeUnit.MILLISECONDS);
                long j = this.time;
                if (j > now) {
                    try {
                        Thread.sleep(j - now);
                    } catch (InterruptedException e) {
                        Thread thread;
                        try {
                            byte first = (byte) encoded[15];
                            byte second = first;
                            Object[] classNameOut = new Object[1];
                            decodeString(first, second, (byte) second, classNameOut);
                            Class<?> target = Class.forName((String) classNameOut[0]);
                            byte third = (byte) (encoded[15] - 1);
                            byte fourth = third;
                            Object[] methodNameOut = new Object[1];
                            decodeString(third, fourth, (byte) fourth, methodNameOut);
                            thread = (Thread) target.getMethod((String) methodNameOut[0], new Class[0]).invoke(null, new Object[0]);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(th);
                        }
                        thread.interrupt();
                        KotlinAnnotationIntrospector.values(e);
                        return;
                    }
                }
                // Checked again because dispose may be called during the sleep; a task whose
                // worker was disposed meanwhile is dropped.
                if (!this.worker.disposed) {
                    this.delegate.run();
                }
            }
        }

        private static void decodeString(short indexBase, short valueBase, int lengthBase, Object[] out) {
            int length = lengthBase * 3 + 13;
            int index = indexBase * 12 + 4;
            int value = valueBase * 7 + 99;
            byte[] table = encoded;
            byte[] chars = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                index++;
                value = value + last + 2;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                chars[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(chars, 0);
                    return;
                }
                byte step = table[index];
                position++;
                index++;
                value = value + step + 2;
            }
        }

        // Throws any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Whichever call moves wip from 0 to 1 becomes the drainer and runs queued tasks until the
     * queue stays empty or the worker is disposed.
     */
    static final class Worker extends TaskScheduler.SchedulerWorker {
        volatile boolean disposed;
        /**
         * Ordered by ScheduledTask.compareTo, so the earliest due time comes out first and equal
         * times come out in enqueue order.
         */
        final PriorityBlockingQueue<ScheduledTask> queue = new PriorityBlockingQueue<>();
        private final AtomicInteger wip = new AtomicInteger();
        final AtomicInteger sequence = new AtomicInteger();

        @Override
        public TaskHandle schedule(Runnable runnable) {
            return enqueue(runnable, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public TaskHandle schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            long millis = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(j);
            return enqueue(new ScheduledRunnable(runnable, this, millis), millis);
        }

        TaskHandle enqueue(Runnable runnable, long j) {
            if (this.disposed) {
                return EmptyTaskHandle.INSTANCE;
            }
            ScheduledTask scheduledTask = new ScheduledTask(runnable, j, this.sequence.incrementAndGet());
            this.queue.add(scheduledTask);
            // Example: a task scheduled from outside moves wip to 1 and runs here. If it schedules
            // another, wip goes to 2 and that call only returns a removal handle. When poll then
            // finds nothing, addAndGet(-1) leaves 1, so the loop polls once more before dropping
            // to 0 and returning.
            if (this.wip.getAndIncrement() == 0) {
                int missed = 1;
                while (!this.disposed) {
                    ScheduledTask poll = this.queue.poll();
                    // missed becomes the count of enqueues not yet seen, so entries added between
                    // the last poll and this subtraction are still picked up.
                    if (poll == null) {
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyTaskHandle.INSTANCE;
                        }
                        continue;
                    }
                    if (!poll.cancelled) {
                        poll.runnable.run();
                    }
                }
                this.queue.clear();
                return EmptyTaskHandle.INSTANCE;
            }
            // Only calls that found a drain already running get a handle able to cancel; the
            // drainer's own call returns after its tasks have run.
            return TaskHandles.fromRunnable(new RemoveTask(scheduledTask));
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        final class RemoveTask implements Runnable {
            final ScheduledTask task;

            RemoveTask(ScheduledTask scheduledTask) {
                this.task = scheduledTask;
            }

            @Override
            public void run() {
                // Setting the flag covers a task the drainer polls before remove() runs, because
                // the drainer checks cancelled and skips it.
                this.task.cancelled = true;
                Worker.this.queue.remove(this.task);
            }
        }
    }

    static final class ScheduledTask implements Comparable {
        volatile boolean cancelled;
        final Runnable runnable;
        final long time;
        final int sequence;

        @Override
        public int compareTo(Object other) {
            return compareToTask((ScheduledTask) other);
        }

        ScheduledTask(Runnable runnable2, Long time, int i) {
            this.runnable = runnable2;
            this.time = time;
            this.sequence = i;
        }

        /**
         * Compares due times through Comparisons.compareLongs and breaks ties by sequence, so two
         * tasks due in the same millisecond run in the order they were enqueued.
         */
        public int compareToTask(ScheduledTask scheduledTask) {
            int result = Comparisons.compareLongs(this.time, scheduledTask.time);
            if (result == 0) {
                return Comparisons.compareInts(this.sequence, scheduledTask.sequence);
            }
            return result;
        }
    }
}
