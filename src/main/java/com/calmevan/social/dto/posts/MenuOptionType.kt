/*
 * A marker interface with no members, for menu option types.
 */
package com.calmevan.social.dto.posts

interface MenuOptionType
