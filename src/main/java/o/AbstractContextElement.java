/*
 * Base for context elements that also hold an item of key type N. fold, matches and plus pass this
 * element to shared static helpers, and subclasses supply the item getter and setter.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement<N extends ElementContext.Key> implements ElementContext.Element, ItemHolder {
   @Override
   public Object fold(Object initial, Function2 operation) {
      return CoroutineContextFolds.fold(this, initial, operation);
   }

   @Override
   public boolean matches(Function1 predicate) {
      return CoroutineContextFolds.matches(this, predicate);
   }

   @Override
   public ElementContext plus(ElementContext context) {
      return CoroutineContextPlus.plus(this, context);
   }

   public abstract N getItem();

   public abstract void setItem(N item);
}
