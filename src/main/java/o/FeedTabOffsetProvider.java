/*
 * Produces an Offset<FeedItem> by passing the current FeedTabFragment and the FeedItem provider to
 * FeedTabFragmentModule.Companion.provideOffset, then through ItemActionHelper.create.
 */
package o;

import com.calmevan.inclass.tabs.dagger.FeedTabFragmentModule;
import com.calmevan.inclass.tabs.feed.FeedTabFragment;

public final class FeedTabOffsetProvider implements ObjectProvider {
  private javax.inject.Provider<FeedTabFragment> fragmentProvider;

  private javax.inject.Provider<FeedItem> feedItemProvider;

  @Override
  public Object get() {
    return createOffset();
  }

  public Offset<FeedItem> createOffset() {
    // The fragment is resolved now, while the FeedItem provider is handed on unresolved.
    return createOffset(fragmentProvider.get(), feedItemProvider);
  }

  public static Offset<FeedItem> createOffset(FeedTabFragment fragment, javax.inject.Provider<FeedItem> item) {
    Offset offset = FeedTabFragmentModule.Companion.provideOffset(fragment, item);
    return ItemActionHelper.create(offset);
  }
}
