/*
 * Builds a display name from first and last name, falling back to username when both are blank.
 */
package com.calmevan.social.dto.team

public fun TeamMemberPreview.fullUserName(): String {
    return "$firstName $lastName".trim()
}

public fun TeamMemberPreview.hasName(): Boolean = fullUserName().isNotBlank()

public fun TeamMemberPreview.nameToDisplay(): String = when {
    hasName() -> fullUserName()

    else -> username
}
