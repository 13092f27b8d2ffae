/*
 * Forwards clicks to SearchClickHandler.onSearchClick, passing the handler held by this listener
 * and the clicked view. Static counters shared across instances are advanced before and after that
 * call.
 */
package com.calmevan.browse.classes.digital;

import android.view.View;

import o.SearchClickHandler;

public final class BrowseWorkoutsFragmentDelegateSearchClickListener implements
        View.OnClickListener {
  public final SearchClickHandler handler;

  public BrowseWorkoutsFragmentDelegateSearchClickListener(SearchClickHandler handler) {
    this.handler = handler;
  }

    // Updates the static counters around the delegated click.
    @Override
    public final void onClick(View view) {
        int ignored = (2 % 2);
        // On the first click, counterBase 0 gives i = 71 and counter = 71. Then i2 = 71 + 85 =
        // 156, so counterBase becomes 28. Because 156 is even, the block after the call is
        // skipped.
        int i = counterBase + 71;
        counter = (i % 128);
        int parity = (i % 2);
        SearchClickHandler.onSearchClick(handler, view);
        int i2 = counter + 85;
        counterBase = (i2 % 128);
        if ((i2 % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static int counterBase = 0;
    private static int counter = 1;

}
