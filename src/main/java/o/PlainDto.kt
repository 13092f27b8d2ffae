package o

/**
 * The plain DTO that KotshiDtoJsonAdapterFactory lists: a value without properties, read and
 * written by [PlainDtoJsonAdapter] as a JSON object.
 */
object PlainDto
