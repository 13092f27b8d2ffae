/*
 * Runs the parent binder's binding first, then centers the title view's text, so the centering
 * always overrides whatever gravity the parent set.
 */
package app

class CenteredTitleViewBinder @InjectedConstructor constructor() : TitleViewBinder() {
    override fun bind(expression: TitleItem) {
        super.bind(expression)
        // 17 == Gravity.CENTER
        titleView.gravity = 17
    }

}
