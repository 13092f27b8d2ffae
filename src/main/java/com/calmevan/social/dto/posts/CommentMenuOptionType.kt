package com.calmevan.social.dto.posts

/** The options of a comment's menu. */
enum class CommentMenuOptionType { Delete, Flag }
