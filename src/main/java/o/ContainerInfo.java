/*
 * Immutable wrapper around one int layout id, with value semantics: equals and hashCode depend
 * only on that id, so two instances with the same id act as one map key.
 */
package o;

public final class ContainerInfo {
   private final int layoutId;

   public ContainerInfo(final int layoutId) {
      this.layoutId = layoutId;
   }

   @Override
   public String toString() {
      return "ContainerInfo(layoutId=" + this.layoutId + ")";
   }

   @Override
   public int hashCode() {
      // The id itself is the hash, which stays consistent with equals comparing only that field.
      return this.layoutId;
   }

   public final int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContainerInfo)) {
         return false;
      } else {
         ContainerInfo info = (ContainerInfo)other;
         if(this.layoutId != info.layoutId) {
            return false;
         } else {
            return true;
         }
      }
   }
}
