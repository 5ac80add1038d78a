package giphy

import com.giphy.glide.rest.model.Images

/** One page of a GIF service answer: its items and where the page stands in the whole result. */
data class GiphyPage(
    val data: List<GiphyData>,
    val pagination: Pagination
)

data class GiphyData(
    val id: String,
    val images: Images
)

data class Pagination(
    val count: Int,
    val offset: Int
)

/** One rendition of a GIF: its address and size in pixels (the service sends the sizes as text). */
data class GiphyImage(
    val url: String,
    val width: String,
    val height: String
)
