/*
 * Adapts a list to IndexedIterator, passing its size and a start index to the superclass;
 * elementAt returns the list's element at the requested index.
 */
package o;

final class RepeatedFieldBuilderV3MessageOrBuilderExternalList extends IndexedIterator {
   private final CollectionThumbnailEpoxyModelExternalSyntheticLambda0 list;

   RepeatedFieldBuilderV3MessageOrBuilderExternalList(CollectionThumbnailEpoxyModelExternalSyntheticLambda0 list, int index) {
      super(list.size(), index);
      this.list = list;
   }

   @Override
   protected final Object elementAt(int index) {
      return this.list.get(index);
   }
}
