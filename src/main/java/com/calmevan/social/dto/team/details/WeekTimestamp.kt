/*
 * Makes WeekTimestamp an alias of Int, interchangeable with plain integers.
 */
package com.calmevan.social.dto.team.details

typealias WeekTimestamp = Int
