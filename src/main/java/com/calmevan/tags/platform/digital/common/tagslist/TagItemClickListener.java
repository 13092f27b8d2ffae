/*
 * Turns a view click into a call to the static TagItemActions.onTagItemClicked, passing the stored
 * context, callback and clicked view, in that order.
 */
package com.calmevan.tags.platform.digital.common.tagslist;

import app.TagItemCallbacks;
import app.TagItemContext;
import app.TagItemActions;

public final class TagItemClickListener implements android.view.View.OnClickListener {
    /**
     * Both fields are set once by the constructor, unchecked, and forwarded together on every
     * click.
     */
    public final TagItemContext context;
    public final TagItemCallbacks callback;

    public TagItemClickListener ( final TagItemContext context, final TagItemCallbacks callback ) {
        super();
        this.context=context;
        this.callback=callback;
    }

    @Override
    public final void onClick ( final android.view.View view ) {
        TagItemActions.onTagItemClicked(this.context,this.callback,view);
    }
}
