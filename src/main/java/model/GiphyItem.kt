package model

/** A GIF or emoji that the picker shows and hands to its listener. */
data class GiphyItem(
    val id: String,
    val url: String,
    val previewUrl: String,
    val width: String,
    val height: String
)
