/*
 * Relays each click, with the clicked view and the stored target view, to a static handler.
 */
package com.raltabex.common.android.extensions.view;

import android.view.View;

import internal.ViewExtensionHandlers;

public final class ViewClickListener implements View.OnClickListener {

    public View target;

    @Override
    public final void onClick(View view) {
        ViewExtensionHandlers.onViewClick(target, view);
    }
}
