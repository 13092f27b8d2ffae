/*
 * Unchecked exception whose message names both the missing post id and its team id.
 */
package com.calmevan.callisto.social.posts.common

class TeamPostNotFoundException(teamId: String, postId: String) : RuntimeException("Post not found for id $postId in Team $teamId")
