package com.raltabex.dto

import java.util.Locale

fun String.toMemberAction(): MemberAction {
    val cachedAction = MemberAction.entries.firstOrNull { entry ->
        val keyword = entry.name.lowercase(Locale.ROOT)
        this == keyword
    }
    return cachedAction ?: MemberAction.NONE
}
