/*
 * Wraps a millisecond timestamp as a serializable value that subtracts into a kotlin Duration,
 * with the other units computed once when it is built.
 */
package com.google.firebase.sessions

import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** A time in milliseconds, also given in microseconds and seconds. */
@Serializable
internal data class Time(val ms: Long) {
  val us: Long = ms * 1000
  /**
   * Integer division truncates, so 1999 ms gives 1 second.
   */
  val seconds: Long = ms / 1000

  operator fun minus(time: Time): Duration = (ms - time.ms).toDuration(DurationUnit.MILLISECONDS)
}
