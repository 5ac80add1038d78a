package com.elverel.aknkaksd.presentation.ui.room

import android.widget.ImageView
import com.elverel.aknkaksd.util.img.loadImage

/** Shows the picture at [url] (an avatar in the audience list). */
fun ImageView.setImage(url: String) = loadImage(url)
