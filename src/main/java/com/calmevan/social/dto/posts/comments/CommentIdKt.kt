/*
 * Gives comment identifiers their own name; any String is accepted as one.
 */
package com.calmevan.social.dto.posts.comments

typealias CommentId = String
