package com.calmevan.playback.time.common.dto

/**
 * Audio state indicating that playback is buffering.
 */
const val STATE_BUFFERING = 0

/**
 * Audio state indicating that playback is playing.
 */
const val STATE_PLAYING = 1
