package o

/**
 * Lifts a pair of arguments into a function call.
 */
internal class SessionCancelAction (private val owner: ClassPlayer):
       Function2<Int, ContentItem, Unit> {
    
    override fun invoke(p1: Int, p2: ContentItem) {
        dispatch(p1, p2)
    }
    
    fun dispatch(i: Int, content: ContentItem) {
        // handler() is fetched on each dispatch, so it is never cached here.
        owner.handler().handle(i, content)
    }

}
