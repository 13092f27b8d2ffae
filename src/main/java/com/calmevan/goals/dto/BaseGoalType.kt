/*
 * Declares an empty interface that adds no members to its implementers.
 */
package com.calmevan.goals.dto

interface BaseGoalType
