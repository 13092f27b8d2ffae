package com.calmevan.inclass.common.packets.dto

/**
 *  The result of polling packets
 *
 *  @param secondsSinceClassStart the time that has passed since the class started
 *  @param subsegmentId the ID of the subsegment, if any
 */
internal data class PacketPollerResult(val secondsSinceClassStart: Int, val subsegmentId: String?)
