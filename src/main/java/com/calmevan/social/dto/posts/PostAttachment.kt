/*
 * Produces a fresh random UUID string for each attachment id.
 */
package com.calmevan.social.dto.posts

import java.util.UUID

fun generateAttachmentId(): String = UUID.randomUUID().toString()
