/*
 * Moshi model pairing a GIF's original rendition with its downsampled fixed-height preview.
 */
package com.giphy.glide.rest.model

import com.squareup.moshi.Json
import giphy.GiphyImage

data class Images(
    @Json(name = "original")
    var original: GiphyImage,
    @Json(name = "fixed_height_downsampled")
    var preview: GiphyImage
)
