/*
 * Runs the stored Kotlin Function0 through BookmarkClickHandler.onHeaderClick when a card header
 * is tapped; both branches make the same call.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.BookmarkClickHandler;

public final class BrowseCardHeaderClickListener implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int flag = 1;
  private static int counter;
  public final Function0 callback;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    // flag is never written here, so first is always 1 + 51 = 52; its even parity selects the else
    // branch, which calls the handler without the division.
    int first = flag + 51;
    counter = first % 128;
    if (first % 2 != 0) {
      BookmarkClickHandler.onHeaderClick(callback, view);
      int trap = 3 / 0;
    } else {
      BookmarkClickHandler.onHeaderClick(callback, view);
    }
    // Likewise, second is always 1 + 63 = 64, which is even, so no exception is thrown.
    int second = flag + 63;
    counter = second % 128;
    if (second % 2 != 0) {
      throw null;
    }
  }

  public BrowseCardHeaderClickListener(Function0 function0) {
    this.callback = function0;
  }
}
