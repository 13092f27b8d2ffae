/*
 * Defers a single SelectionStateStore.update call, made with a stored interaction and oracle, so
 * that it can run through any Callable executor. call always returns null.
 */
package o;

import java.util.concurrent.Callable;

public final class SelectionStateCallable implements Callable
{
   public final SelectionStateStore owner;
   public final SentInteraction interaction;
   public final InteractionOracle oracle;

   @Override
   public final Object call() throws Exception {
      // The fields are final and set only in the constructor, so repeated calls pass the same
      // arguments.
      this.owner.update(this.interaction, this.oracle);
      return null;
   }

   public SelectionStateCallable(final SelectionStateStore owner, final SentInteraction interaction, final InteractionOracle oracle) {
      this.owner = owner;
      this.interaction = interaction;
      this.oracle = oracle;
   }
}
