/*
 * Routes scope invalidations to the host when the host is itself a ScopeOwner. Anything the host
 * ignores, or anything with no such host, is appended to a shared pending list and reported as
 * scheduled. Read recording and scope release do nothing.
 */
package app

public class StateRecordingScopeOwner internal constructor(syncMode: CompositionHost, updateSparseAllocator: MutableValue) :
   ScopeOwner {
   private final val syncMode: CompositionHost
   private final val updateSparseAllocator: MutableValue

   init {
      this.syncMode = syncMode;
      this.updateSparseAllocator = updateSparseAllocator;
   }

   public override fun invalidate(job: RecomposeScope, element: Any?): InvalidationResult {
      var jobNew: InvalidationResult? = null;
      if (this.syncMode is ScopeOwner) {
         jobNew = (this.syncMode as ScopeOwner).invalidate(job, element);
      }

      var result: InvalidationResult? = jobNew;
      if (result == null) {
         result = InvalidationResult.IGNORED;
      }

      // Scopes the host ignores are queued together with the instance that invalidated them
      if (result == InvalidationResult.IGNORED) {
         val pending: Collection<Any?> = this.updateSparseAllocator.getValue() as Collection<Any?>;
         var instances: IdentitySet<Any>? = null;
         // A null element gives a null instance set, not an empty one.
         if (element != null) {
            val set: IdentitySet<Any> = IdentitySet<Any>();
            set.add(element);
            instances = set;
         }

         // The plus builds a new list with the pair at the end and stores it, rather than changing
         // the old collection in place.
         this.updateSparseAllocator.setValue(pending + (job to instances));
         return InvalidationResult.SCHEDULED;
      } else {
         return result;
      }
   }

   public override fun scopeReleased(job: RecomposeScope) {
   }

   public override fun recordRead(job: Any) {
   }
}
