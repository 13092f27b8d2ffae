/*
 * Models a selection as either Empty or Selected, where Selected holds a kind and a tag string.
 * Selected compares the kind by reference and the tag by value. Its hash is 31 times the kind's
 * hash plus the tag's hash, so kind hash 2 and tag hash 5 give 67.
 */
package app

public sealed class SelectionState private constructor() {
   public class Selected(private val factory: ItemSource.Kind, private val tag: String) : SelectionState() {

      public override fun toString(): String {
         return "ProtoBufTypeBuilder(setIconSize=" + this.factory + ", accessgetALLcp=" + this.tag + ")"
      }

      public override fun hashCode(): Int {
         val hash: Int = this.factory.hashCode() * 31 + this.tag.hashCode()
         return hash
      }

      public operator fun component1(): ItemSource.Kind {
         return this.factory
      }

      public operator fun component2(): String {
         return this.tag
      }

      public override operator fun equals(other: Any?): Boolean {
         // Reference equality on the kind keeps equal objects hashing equally, since identical
         // kinds share one hashCode.
         return this === other || other is SelectionState.Selected && this.factory === other.factory && this.tag == other.tag
      }
   }

   public object Empty : SelectionState()
}
