/*
 * Maps an incoming request to a response: a day-selection request gets a days response, and
 * anything else gets a fixed fallback text reply.
 */
package o

class ReplyResolver @Injectable constructor() {

    fun resolve(request: Messages.Request): ContextBuilder.Response {
        if (request is Messages.Request.Select) {
            if (request.tag == "select_workout_days") {
                // Only the number of selected days is passed on, not the days themselves.
                val cacheClass = DaysMapper.cacheClass(request.days.size)
                return ContextBuilder.Response.Days(cacheClass)
            }
        }
        val id = AnimatedDrawableValueAnimatorHelper.ProtoBufTypeBuilder()
        return ContextBuilder.Response.Text(Messages.Reply.Plain(id, "I'm sorry, I don't understand."))
    }
}
