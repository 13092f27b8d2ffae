/*
 * Merge strategy for ChannelEventList fields that FieldAccess reaches by offset: makeImmutable
 * freezes the stored list, and mergeFrom appends the other message's list onto this one's.
 */
package o;

final class ListMergeStrategy extends MergeStrategy {
  private ListMergeStrategy() {
    super(null);
  }

  @Override
  final void makeImmutable(Object message, long offset) {
    ((ChannelEventList) FieldAccess.getObject(message, offset)).makeImmutable();
  }

  @Override
  @SuppressWarnings("unchecked")
  final void mergeFrom(Object message, Object other, long offset) {
    ChannelEventList mine =
        (ChannelEventList) FieldAccess.getObject(message, offset);
    ChannelEventList theirs =
        (ChannelEventList) FieldAccess.getObject(other, offset);
    int myListSize = mine.size();
    int theirListSize = theirs.size();

    // When both lists hold elements, an immutable own list is first copied with room for both;
    // otherwise the stored field becomes mine if non-empty, else theirs, so sizes 0 and 3 store
    // theirs.
    if (myListSize > 0 && theirListSize > 0) {
      if (!mine.isMutable()) {
        mine = mine.mutableCopyWithCapacity(theirListSize + myListSize);
      }
      mine.addAll(theirs);
    }

    FieldAccess.putObject(message, offset, myListSize > 0 ? mine : theirs);
  }

  ListMergeStrategy(Progress progress) {
    super(null);
  }
}
