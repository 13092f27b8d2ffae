/*
 * Holds one movement's details as an immutable data record that also acts as a timeline
 * Subsegment, with id fulfilling that interface.
 */
package com.raltabex.dto.movements

import com.raltabex.dto.timeline.Subsegment

/**
 * The four link lists store other movements as id strings, not Movement objects, so data-class
 * equality compares those ids rather than the linked movements.
 */
data class Movement(
    override val id: String,
    val name: String,
    val length: Long,
    val offset: Long,
    val relatedMovementIds: List<String>,
    val progressionMovementIds: List<String>,
    val compoundMovementIds: List<String>,
    val modificationMovementIds: List<String>,
    val skillLevel: SkillLevel,
    val bodyFocuses: List<String>,
    val muscleGroups: List<String>,
) : Subsegment
