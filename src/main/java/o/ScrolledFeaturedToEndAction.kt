package o

class ScrolledFeaturedToEndAction : ActionHandler() {
  /**
   * A fixed label; every instance returns the same text.
   */
  override val name: String
    get() = "Scrolled Featured to the End"
}
