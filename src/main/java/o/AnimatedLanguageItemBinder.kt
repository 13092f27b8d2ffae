package o

class AnimatedLanguageItemBinder @ConstructorInject constructor(resolver: ShareStringResolver) :
    LanguageItemBinder(resolver) {

    override fun applyState(state: ItemState) {
        // Base state is applied first, so the animation starts from the updated view.
        super.applyState(state)
        rootView().animateWith(block = ItemStateAnimation)
    }
}
