/*
 * Works out a SelectionState from a TagMode and a tag entry. In MyTags mode, the entry's
 * leaderboard flag gives Leaderboard or NonLeaderboard. ReplaceTag mode gives ReplaceTag.
 * Otherwise TagEntry.isSelected picks Selected or Unselected. resolveIconState first looks the
 * entry up by key, and resolveAttribution takes the entry directly.
 */
@file:JvmName("TagSelectionStates")

package o

private fun replaceTagCheck(args: Array<Any?>): Any {
    // Throws if args is empty or its first element is not a TagMode.
    val mode = args[0] as TagMode
    return mode == TagMode.ReplaceTag
}

// Indirect entry point; only the first element of args is read.
fun replaceTagCheck(args: Array<Any?>, code: Int, check: Int, stamp: Int): Any {
    return replaceTagCheck(args)
}

fun TagMode.isMyTag(): Boolean {
    return this == TagMode.MyTags
}

fun TagMode.isReplaceTag(): Boolean {
    // True only for TagMode.ReplaceTag.
    return replaceTagCheck(arrayOf<Any?>(this), 887889585, -887889585, System.currentTimeMillis().toInt()) as Boolean
}

fun TaggedItem.resolveIconState(): SelectionState {
    // A MyTags item whose key finds no entry fails both MyTags checks. Since MyTags is not
    // ReplaceTag, it ends as Unselected.
    if (mode().isMyTag()) {
        val entry = TagEntries.find(entryKey())
        if (entry != null && entry.isLeaderboard()) {
            return SelectionState.Leaderboard
        }
    }
    if (mode().isMyTag()) {
        val entry = TagEntries.find(entryKey())
        if (entry != null && !entry.isLeaderboard()) {
            return SelectionState.NonLeaderboard
        }
    }
    return if (replaceTagCheck(arrayOf<Any?>(mode()), 887889585, -887889585, System.currentTimeMillis().toInt()) as Boolean) {
        SelectionState.ReplaceTag
    } else {
        val entry2 = TagEntries.find(entryKey())
        // Unselected covers both a key with no entry and an entry that isSelected rejects.
        if (entry2 == null || !(TagEntry.isSelected(arrayOf<Any?>(entry2), -1396482695, 1396482695, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, entry2) as Int) as Boolean)) {
            SelectionState.Unselected
        } else {
            SelectionState.Selected
        }
    }
}

fun TagEntry.resolveAttribution(mode: TagMode = TagMode.Default): SelectionState {
    // There is no lookup here, so once the mode checks fail, isSelected alone decides.
    return if (mode.isMyTag() && isLeaderboard()) {
        SelectionState.Leaderboard
    } else {
        if (mode.isMyTag() && !isLeaderboard()) {
            SelectionState.NonLeaderboard
        } else {
            if (replaceTagCheck(arrayOf<Any?>(mode), 887889585, -887889585, System.currentTimeMillis().toInt()) as Boolean) {
                SelectionState.ReplaceTag
            } else {
                val hash = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
                if (TagEntry.isSelected(arrayOf<Any?>(this), -1396482695, 1396482695, hash) as Boolean) {
                    SelectionState.Selected
                } else {
                    SelectionState.Unselected
                }
            }
        }
    }
}
