/*
 * String codes for each kind of element embedded in rich text, as compile-time constants.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

const val EMBEDDED_ELEMENT_TYPE_TEAM_MENTION = "team_mention"
const val EMBEDDED_ELEMENT_TYPE_USER_MENTION = "user_mention"
const val EMBEDDED_ELEMENT_TYPE_FACEPILE = "facepile"
const val EMBEDDED_ELEMENT_TYPE_TAG = "tag"
