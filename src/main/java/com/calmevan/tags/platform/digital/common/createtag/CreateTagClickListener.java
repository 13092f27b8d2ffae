/*
 * Forwards a click to TagActions.handleClick together with the TagSource and TagFilter fixed at
 * construction, so one listener carries both values into the click handling.
 */
package com.calmevan.tags.platform.digital.common.createtag;

import android.view.View;

import shared.TagActions;
import shared.TagFilter;
import shared.TagSource;

public final class CreateTagClickListener implements View.OnClickListener {
    public final TagSource source;
    public final TagFilter userTag;

    public CreateTagClickListener(TagSource source, TagFilter userTag) {
        this.source = source;
        this.userTag = userTag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View v) {
        // Arguments go in the order source, filter, view; both fields are read at click time.
        TagActions.handleClick(this.source, this.userTag, v);
    }
}
