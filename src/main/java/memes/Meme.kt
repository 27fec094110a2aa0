package memes

/** One meme of the meme list: equal when id, title and content are; the list tells rows apart by id. */
data class Meme(val id: Int, val title: String, val content: String)
