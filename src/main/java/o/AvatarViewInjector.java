/*
 * Writes an injected layout id straight into the public layoutId field of an AvatarView, with the
 * parameter tagged by name.
 */
package o;

import com.raltabex.ui.AvatarView;

public final class AvatarViewInjector implements ViewBinder<AvatarView> {
    @ParamName("AVATAR_VIEW_LAYOUT_ID")
    public static void bindLayoutId(final AvatarView view, final int layoutId) {
        view.layoutId = layoutId;
    }
}
