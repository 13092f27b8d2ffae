package o

/**
 * Where inside a navigation source an action started; preview events send [analyticsValue] as
 * "Source Detail", beside the source's own analytics value.
 */
interface SourceDetail {
    fun analyticsValue(): String
}
