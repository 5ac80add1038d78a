package helpers

import android.content.Context
import android.widget.ImageView
import com.elverel.aknkaksd.util.img.loadImage
import com.im.freechat.shared.entities.contact.UserModel

/** The name colours of colors.ColorHelper, under the name the contact rows use. */
typealias ColorHelper = colors.ColorHelper

/** The line under a contact's name (the model's own). */
fun UserModel.getDetail(context: Context): String = this.getDetail(context)

/** The mark after the name of a service or admin account; none (0) for the others. */
fun getRoleIcon(role: UserModel.ManagementRole): Int = when (role) {
    UserModel.ManagementRole.SERVICE -> android.R.drawable.star_on
    UserModel.ManagementRole.ADMIN -> android.R.drawable.ic_lock_lock
    UserModel.ManagementRole.NORMAL -> 0
}

fun ImageView.loadAvatar(url: String?) = loadImage(url)
