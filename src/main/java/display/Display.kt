package display

import android.content.Context
import com.elverel.aknkaksd.util.ContextUtils.screenHeight

/** Height of the display in pixels, in the property form its importers use. */
val Context.screenHeight: Int get() = screenHeight()
