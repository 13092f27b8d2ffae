/*
 * Fluent builder that sets a FeedCard's content and appends its items, returning itself for
 * chaining.
 */
package o

class FeedCardBuilder      internal constructor(): MessageBuilder<FeedCard, FeedCardBuilder>(FeedCard.DEFAULT_INSTANCE) {

    fun setView(value: CardContent): FeedCardBuilder  {
        // Once isBuilt is set, makeCopy runs before the edit and the flag is cleared, so later
        // setters skip the copy.
        if (isBuilt) {
            makeCopy()
            isBuilt = false
        }
        instance.setContent(value)
        return  this
    }

    fun addAll(elements: Iterable<CardItem>?): FeedCardBuilder  {
        if (isBuilt) {
            makeCopy()
            isBuilt = false
        }
        instance.addAllItems(elements)
        return  this
    }
}
