package extensions

import com.elverel.aknkaksd.data.bean.LiveSummary
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.domain.base.RequestException

/** Helpers of the live room: the anchor lists it swipes through, the error text it logs, who may deposit. */
object ErrorMessages {
    /** The anchors of a newly loaded page without the one the room already shows. */
    fun prioritize(list: List<HotAnchorSummary>, currentId: String): List<HotAnchorSummary> = list.filter { it.id != currentId }

    fun toSummaries(list: List<HotAnchorSummary>): List<LiveSummary> = list.toList()

    /** The server's message for a refused request, else the error's own. */
    fun message(error: Throwable): String = (error as? RequestException)?.response?.msg ?: error.message ?: error.javaClass.simpleName

    /** Signed-in members may deposit; guests may not. */
    fun isDepositAllowed(user: UserBean): Boolean = !user.isGuest
}
