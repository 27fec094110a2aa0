/*
 * The short name f_2 calls on Room's RoomDatabase: h inCompatibilityMode (always so in the Room
 * 2.5 served here, which has no driver mode).
 */
package be

import androidx.room.RoomDatabase

fun RoomDatabase.h(): Boolean = true
