/*
 * Delivers events to a set of listeners on one looper thread, then reports to each listener, in
 * one invocation call, the flags of every event it got since its last report. queueEvent wraps the
 * current listeners in a runnable, and flushEvents runs the queued runnables in order. flushEvents
 * also posts handler message 0, and handleMessage then makes each holder hand its gathered flags
 * to the invocation. Holders keep the flags for each listener and a released mark, so a removed or
 * released listener gets one final report and no more events. Copies share the listener collection
 * but each has its own queues, handler and invocation.
 */
package o;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
   private boolean checkThread;
   private final getJVM_SHORT_NAME_TO_BUILTIN_SHORT_NAMES_MAP clock;
   /**
    * copy() passes this collection by reference, so add, remove and release through one set affect
    * every copy. Holders compare equal by listener, so the set holds a listener at most once.
    */
   private final CopyOnWriteArraySet<ListenerSet.ListenerHolder<T>> listeners;
   private final ListenerInvocation<T> invocation;
   /**
    * Guards released against add, the one mutator that skips the thread check, so no listener
    * slips in after release.
    */
   private final Object lock;
   /**
    * Events of the flush now running; the head stays here while it runs, so a non-empty deque
    * tells a nested flushEvents that a flush is under way.
    */
   private final ArrayDeque<java.lang.Runnable> flushingEvents;
   /**
    * Events queued since the last flush; none of them runs until flushEvents.
    */
   private final ArrayDeque<java.lang.Runnable> queuedEvents;
   private boolean released;
   /**
    * Built by the clock for the given looper; its message 0 triggers handleMessage, and
    * assertThread compares against its looper's thread.
    */
   private final setApplicationContext handler;

   public ListenerSet(Looper looper, getJVM_SHORT_NAME_TO_BUILTIN_SHORT_NAMES_MAP clock, ListenerInvocation<T> invocation) {
      this(new CopyOnWriteArraySet<>(), looper, clock, invocation, true);
   }

   private ListenerSet(CopyOnWriteArraySet<ListenerSet.ListenerHolder<T>> listeners, Looper looper, getJVM_SHORT_NAME_TO_BUILTIN_SHORT_NAMES_MAP clock, ListenerInvocation<T> invocation, boolean checkThread) {
      this.clock = clock;
      this.listeners = listeners;
      this.invocation = invocation;
      this.lock = new Object();
      this.flushingEvents = new ArrayDeque<>();
      this.queuedEvents = new ArrayDeque<>();
      this.handler = clock.createHandler(looper, message -> this.handleMessage(message));
      this.checkThread = checkThread;
   }

   public ListenerSet<T> copy(Looper looper, ListenerInvocation<T> invocation) {
      return this.copy(looper, this.clock, invocation);
   }

   public ListenerSet<T> copy(Looper looper, getJVM_SHORT_NAME_TO_BUILTIN_SHORT_NAMES_MAP clock, ListenerInvocation<T> invocation) {
      return new ListenerSet<>(this.listeners, looper, clock, invocation, this.checkThread);
   }

   public void add(T listener) {
      CountingMemoryCacheEntry.ProtoBufTypeBuilder(listener);
      // add has no thread check, and after release the listener is dropped without notice. Adding
      // a listener already present keeps the existing holder, because holder equality follows the
      // listener.
      synchronized(this.lock) {
         if (!this.released) {
            this.listeners.add(new ListenerSet.ListenerHolder<>(listener));
         }
      }

   }

   public void remove(T listener) {
      this.assertThread();

      // The copy-on-write set iterates over a snapshot, so removing inside the loop is allowed.
      // release runs first, so the listener still gets one report of the flags from events it
      // already received.
      for(ListenerSet.ListenerHolder holder : this.listeners) {
         if (holder.listener.equals(listener)) {
            holder.release(this.invocation);
            this.listeners.remove(holder);
         }
      }

   }

   public void queueEvent(int eventFlag, Event<T> event) {
      this.assertThread();
      // The snapshot is taken at queue time. Listeners added before the flush don't get this
      // event, and ones removed in the meantime are skipped because their holders are marked
      // released.
      final CopyOnWriteArraySet<ListenerSet.ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(this.listeners);
      this.queuedEvents.add((java.lang.Runnable)() -> {
         for (ListenerHolder<T> next : listenerSnapshot) {
            next.invoke(eventFlag, event);
         }
      });
   }

   public void flushEvents() {
      this.assertThread();
      if (!this.queuedEvents.isEmpty()) {
         // At most one message 0 is kept pending; its handleMessage pass reports the flags these
         // events add.
         if (!this.handler.hasMessages(0)) {
            setApplicationContext handler = this.handler;
            handler.sendMessage(handler.obtainMessage(0));
         }

         // A flush already in progress runs the newly added events itself.
         boolean recursiveFlush = !this.flushingEvents.isEmpty();
         this.flushingEvents.addAll(this.queuedEvents);
         this.queuedEvents.clear();
         if (!recursiveFlush) {
            while(!this.flushingEvents.isEmpty()) {
               // Peek, run, then remove: the running event stays in the deque, so a flushEvents
               // call made from inside it sees a flush in progress and only appends.
               this.flushingEvents.peekFirst().run();
               this.flushingEvents.removeFirst();
            }
         }
      }

   }

   public void queueEventAndFlush(int eventFlag, Event<T> event) {
      this.queueEvent(eventFlag, event);
      this.flushEvents();
   }

   public void release() {
      this.assertThread();
      synchronized(this.lock) {
         // Set under the lock so that an add racing on another thread either lands first and is
         // released below, or sees released and is skipped.
         this.released = true;
      }

      for(ListenerSet.ListenerHolder holder : this.listeners) {
         holder.release(this.invocation);
      }

      // This clears the shared collection, so copies lose their listeners too.
      this.listeners.clear();
   }

   private boolean handleMessage(Message msg) {
      // Example: if listener A's invocation queues and flushes new events, a fresh message 0 is
      // posted and the loop stops after A. That message then reports the remaining listeners'
      // flags together with the new ones.
      for(ListenerSet.ListenerHolder holder : this.listeners) {
         holder.flush(this.invocation);
         if (this.handler.hasMessages(0)) {
            break;
         }
      }

      return true;
   }

   private void assertThread() {
      if (this.checkThread) {
         // The comparison result goes to CountingMemoryCacheEntry.findIgnoreUnknownProperties;
         // nothing is checked when checkThread is false.
         CountingMemoryCacheEntry.findIgnoreUnknownProperties(Thread.currentThread() == this.handler.getLooper().getThread());
      }

   }

   public interface Event<T> {
      void invoke(T listener);
   }

   public interface ListenerInvocation<T> {
      void invoke(T listener, getFunctionTypeKind flags);
   }

   /**
    * Per-listener state: flagsBuilder gathers the flags of events since the last report,
    * needsNotify marks that at least one event arrived, and released stops all delivery.
    */
   static final class ListenerHolder<T> {
      public final T listener;
      private getFunctionTypeKind.setIconSize flagsBuilder;
      private boolean released;
      private boolean needsNotify;

      public ListenerHolder(T listener) {
         this.listener = listener;
         this.flagsBuilder = new getFunctionTypeKind.setIconSize();
      }

      public void release(ListenerInvocation<T> invocation) {
         this.released = true;
         // Only a listener with unreported events gets this last call; the builder is not reset,
         // because released blocks any later flush.
         if (this.needsNotify) {
            this.needsNotify = false;
            invocation.invoke(this.listener, this.flagsBuilder.findIgnoreUnknownProperties());
         }

      }

      public void invoke(int eventFlag, Event<T> event) {
         if (!this.released) {
            // A flag of -1 delivers the event without recording a flag but still sets needsNotify,
            // so the next flush calls the invocation with whatever flags were gathered.
            if (eventFlag != -1) {
               this.flagsBuilder.setIconSize(eventFlag);
            }

            this.needsNotify = true;
            event.invoke(this.listener);
         }

      }

      public void flush(ListenerInvocation<T> invocation) {
         if (!this.released && this.needsNotify) {
            getFunctionTypeKind flags = this.flagsBuilder.findIgnoreUnknownProperties();
            // The builder and needsNotify are reset before the callback, so events raised inside
            // it start a new batch. Example: events with flags 3 and 5 before the message give one
            // invocation carrying the builder result for both.
            this.flagsBuilder = new getFunctionTypeKind.setIconSize();
            this.needsNotify = false;
            invocation.invoke(this.listener, flags);
         }

      }

      /**
       * Equality and hash follow the listener alone, which lets the set and remove match holders
       * by listener.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && this.getClass() == other.getClass()) {
            ListenerSet.ListenerHolder that = (ListenerHolder)other;
            return this.listener.equals(that.listener);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         return this.listener.hashCode();
      }
   }
}
