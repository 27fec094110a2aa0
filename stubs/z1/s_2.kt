/* Stands in for Room's RoomDatabase under the short name the code casts to: it is that type (Room 2.5 runtime, served with work-runtime; its short-named members are in be/RoomCalls.kt). */
package z1

typealias s_2 = androidx.room.RoomDatabase
