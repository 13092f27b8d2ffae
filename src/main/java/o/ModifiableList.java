/*
 * A list base class that can be frozen once: every mutator checks a flag first and then defers to
 * AbstractList, whose storage methods a subclass supplies. makeImmutable clears the flag, and
 * nothing shown sets it back. equals and hashCode compare and hash by index.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class ModifiableList extends AbstractList implements FreezableList {
   /**
    * Starts true; once makeImmutable sets it false, every mutator throws
    * UnsupportedOperationException.
    */
   private boolean modifiable = true;

   @Override
   public void add(int index, Object element) {
      this.ensureModifiable();
      super.add(index, element);
   }

   @Override
   public boolean addAll(int index, Collection collection) {
      this.ensureModifiable();
      return super.addAll(index, collection);
   }

   @Override
   public void clear() {
      this.ensureModifiable();
      super.clear();
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else if (!(other instanceof RandomAccess)) {
         // Lists without RandomAccess go through AbstractList's iterator-based comparison;
         // random-access lists are compared index by index with get.
         return super.equals(other);
      } else {
         List list = (List)other;
         int size = this.size();
         if (size == list.size()) {
            for(int i = 0; i < size; ++i) {
               if (!this.get(i).equals(list.get(i))) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         // Follows the List hash rule. For example, elements hashing to 2 and 3 give (1·31 + 2)·31
         // + 3 = 1026.
         hash = hash * 31 + this.get(i).hashCode();
      }

      return hash;
   }

   @Override
   public Object remove(int index) {
      this.ensureModifiable();
      return super.remove(index);
   }

   @Override
   public final boolean removeAll(Collection collection) {
      this.ensureModifiable();
      return super.removeAll(collection);
   }

   @Override
   public final boolean retainAll(Collection collection) {
      this.ensureModifiable();
      return super.retainAll(collection);
   }

   @Override
   public Object set(int index, Object element) {
      this.ensureModifiable();
      return super.set(index, element);
   }

   protected final void ensureModifiable() {
      if (!this.modifiable) {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean add(Object element) {
      this.ensureModifiable();
      return super.add(element);
   }

   @Override
   public boolean addAll(Collection collection) {
      this.ensureModifiable();
      return super.addAll(collection);
   }

   @Override
   public final boolean remove(Object element) {
      this.ensureModifiable();
      // Returns false on -1, without any change; otherwise it removes only the first match,
      // through remove(int), which repeats the check.
      int index = this.indexOf(element);
      if (index == -1) {
         return false;
      } else {
         this.remove(index);
         return true;
      }
   }

   @Override
   public final void makeImmutable() {
      this.modifiable = false;
   }

   @Override
   public final boolean isModifiable() {
      return this.modifiable;
   }
}
