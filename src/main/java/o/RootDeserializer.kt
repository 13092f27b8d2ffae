/*
 * Builds TagsInfo from a tag-list result: a success gives the first equipment tag with the list
 * size, and any other result, null included, returns default.
 */
package o

import com.raltabex.dto.TagsInfo

fun tagsInfoOf(
    result: BeanPropertyFilter<List<Tag>, Throwable>?,
    default: TagsInfo?,
): TagsInfo? {
  return result.toTagsInfo(default)
}

private fun BeanPropertyFilter<List<Tag>, Throwable>?.toTagsInfo(
    default: TagsInfo?,
): TagsInfo? {
  return when (this) {
    is BeanPropertyFilter.Success -> {
      // The first equipment item gives the tag; the count covers all items
      val tags = value
      val tagItem = tags.firstOrNull { it.isEquipmentTag }
      // An empty list, or one with no equipment item, gives null rather than default.
      if (tags.isEmpty() || tagItem == null) {
        null
      } else {
        TagsInfo(tagItem.tag, tags.size)
      }
    }
    else -> {
      default
    }
  }
}
