package o

/**
 * Throws NoSuchElementException in either branch if the group has no links.
 */
internal fun select(group: LinkGroup): Link {
  return findLink(group)
}

// Outside FUTURE groups, prefer a link matching either check and fall back to the last one
private fun findLink(group: LinkGroup): Link =
  if (group.type != LinkType.FUTURE) {
    val links = group.links
    links.firstOrNull { link ->
      link.isPrimary() || link.isSecondary()
    } ?: links.last()
  } else {
    group.links.first()
  }
