/* Stands in for kotlinx.serialization.json's internal JsonException: a SerializationException with its message. */
package be

class h_2(message: String) : kotlinx.serialization.SerializationException(message)
