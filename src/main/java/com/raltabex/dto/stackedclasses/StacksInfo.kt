/*
 * Wraps a list of class ids and answers whether a given class is in it or is its only member.
 */
package com.raltabex.dto.stackedclasses

data class StacksInfo(
        val classIds: List<String> = emptyList()
) {
    val numberOfClassesInStack = when (classIds.isEmpty()) {
        // An empty list gives null, not zero.
        true -> null
        else -> classIds.size
    }

    fun isLastClassInStack(className: String?): Boolean {
        return classIds.size == 1 && classIds[0] == className
    }

    fun isClassInStack(className: String?): Boolean {
        return if (className.isNullOrBlank()) {
            false
        } else {
            classIds.contains(className)
        }
    }
}
