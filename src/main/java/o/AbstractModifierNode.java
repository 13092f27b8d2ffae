/*
 * Base for modifier elements that build and refresh a Modifier.Node: subclasses supply create,
 * update and hashCode, while chaining, folding and predicate checks are handed to shared default
 * helpers that receive this element.
 */
package o;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AbstractModifierNode<N extends Modifier.Node> implements Modifier.Element, Inspectable {
   public abstract void update(N node);

   @Override
   public Modifier then(Modifier other) {
      return ModifierDefaults.then(this, other);
   }

   @Override
   public Object foldIn(Object initial, Function2 operation) {
      return ElementDefaults.foldIn(this, initial, operation);
   }

   @Override
   public boolean all(Function1 predicate) {
      return ElementDefaults.all(this, predicate);
   }

   public abstract N create();

   @Override
   public abstract int hashCode();
}
