/*
 * Android click listener that holds a callback and a Kotlin view action, and hands both plus the
 * clicked view to a static handler.
 */
package com.calmevan.browse.components.digital.browsecategorybar.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.EditTextClickHandler;
import o.UserDataStoreCallback;

public final class BrowseCategoryItemClickListener implements View.OnClickListener {

    public final UserDataStoreCallback callback;
    public final Function1<? super View, Unit> action;

    public BrowseCategoryItemClickListener(UserDataStoreCallback callback, Function1<? super View, Unit> action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // The fields are set only in the constructor, so every click forwards the same pair.
        EditTextClickHandler.handleClick(this.callback, this.action, it);
    }

}
