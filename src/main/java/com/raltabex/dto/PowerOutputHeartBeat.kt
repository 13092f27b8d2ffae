/*
 * Pairs a power output reading with its time as a compared-by-value record.
 */
package com.raltabex.dto

data class PowerOutputHeartBeat(val time :Long, val output: Int)
