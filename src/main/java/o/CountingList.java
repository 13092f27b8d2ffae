/*
 * Wraps a backing ArrayList and forwards element access, search and iteration to it, while size
 * and isEmpty read the AtomicInteger this class extends. Every method that adds or removes
 * elements refreshes that counter with lazySet after the list changes; set, iteration and subList
 * go straight to the list and leave the counter alone. Equality, hashing and text form all come
 * from the backing list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

// The AtomicInteger value mirrors the size of the backing list after each structural change.
public final class CountingList<T> extends AtomicInteger implements java.util.List<T>, RandomAccess {
   private static final long serialVersionUID = 3972397474470203923L;
   final ArrayList<T> delegate = new ArrayList<>();

   @Override
   public int size() {
      // Reads the counter, not the list; lazySet is an ordered but not immediately visible write,
      // so another thread may briefly see the previous size.
      return this.get();
   }

   @Override
   public boolean isEmpty() {
      return this.get() == 0;
   }

   @Override
   public boolean contains(Object o) {
      return this.delegate.contains(o);
   }

   @Override
   public Iterator<T> iterator() {
      return this.delegate.iterator();
   }

   @Override
   public Object[] toArray() {
      return this.delegate.toArray();
   }

   @Override
   public <E> E[] toArray(E[] a) {
      return this.delegate.toArray(a);
   }

   @Override
   public boolean add(T t) {
      boolean result = this.delegate.add(t);
      // Taking the count from delegate.size() rather than adding one keeps it right for every
      // mutator, including bulk ones that add or remove zero or many elements.
      this.lazySet(this.delegate.size());
      return result;
   }

   @Override
   public boolean remove(Object o) {
      boolean result = this.delegate.remove(o);
      this.lazySet(this.delegate.size());
      return result;
   }

   @Override
   public boolean containsAll(Collection<?> c) {
      return this.delegate.containsAll(c);
   }

   @Override
   public boolean addAll(Collection<? extends T> c) {
      boolean result = this.delegate.addAll(c);
      this.lazySet(this.delegate.size());
      return result;
   }

   @Override
   public boolean addAll(int index, Collection<? extends T> c) {
      boolean result = this.delegate.addAll(index, c);
      this.lazySet(this.delegate.size());
      return result;
   }

   @Override
   public boolean removeAll(Collection<?> c) {
      boolean result = this.delegate.removeAll(c);
      this.lazySet(this.delegate.size());
      return result;
   }

   @Override
   public boolean retainAll(Collection<?> c) {
      boolean result = this.delegate.retainAll(c);
      this.lazySet(this.delegate.size());
      return result;
   }

   @Override
   public void clear() {
      this.delegate.clear();
      // After clear the list is empty, so the counter is set to 0 without asking the list.
      this.lazySet(0);
   }

   @Override
   public T get(int index) {
      return this.delegate.get(index);
   }

   @Override
   public T set(int index, T element) {
      // Replacing an element keeps the size unchanged, so the counter is not touched.
      return this.delegate.set(index, element);
   }

   @Override
   public void add(int index, T element) {
      this.delegate.add(index, element);
      this.lazySet(this.delegate.size());
   }

   @Override
   public T remove(int index) {
      T result = this.delegate.remove(index);
      this.lazySet(this.delegate.size());
      return result;
   }

   @Override
   public int indexOf(Object o) {
      return this.delegate.indexOf(o);
   }

   @Override
   public int lastIndexOf(Object o) {
      return this.delegate.lastIndexOf(o);
   }

   @Override
   public ListIterator<T> listIterator() {
      return this.delegate.listIterator();
   }

   @Override
   public ListIterator<T> listIterator(int index) {
      return this.delegate.listIterator(index);
   }

   @Override
   public java.util.List<T> subList(int fromIndex, int toIndex) {
      return this.delegate.subList(fromIndex, toIndex);
   }

   @Override
   public boolean equals(Object obj) {
      // Compares backing lists when the other object is a CountingList, and otherwise lets
      // ArrayList.equals compare against any List, so a CountingList holding [1, 2] equals an
      // ArrayList holding [1, 2].
      return obj instanceof CountingList ? this.delegate.equals(((CountingList)obj).delegate) : this.delegate.equals(obj);
   }

   @Override
   public int hashCode() {
      // Hashes the backing list so that lists that are equal under equals give equal hash codes.
      return this.delegate.hashCode();
   }

   @Override
   public String toString() {
      return this.delegate.toString();
   }
}
