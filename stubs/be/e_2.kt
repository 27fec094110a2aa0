/* Stands in for kotlinx.serialization.json's JsonEncodingException under the short name the encoder throws. */
package be

import kotlinx.serialization.SerializationException

class e_2(message: String) : SerializationException(message)
