package app

class BrowseCardCarouselScrollListener @Injected constructor(private val handleFactory: ItemHandleFactory) {
    /**
     * The provider goes to the factory unevaluated, so the handle decides when it runs.
     */
    fun addClickListener(onClick: () -> Item): ItemHandle = handleFactory.create(onClick)

    // Wraps a fixed item in a provider and hands it on.
    fun addItemClickListener(item: Item): ItemHandle = addClickListener { item }
}
