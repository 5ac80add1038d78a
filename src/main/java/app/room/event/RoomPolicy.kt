/*
 * Models a room's access policy as a closed type hierarchy and builds one from incoming private
 * messages. Each policy carries a numeric code taken from the matching RoomType and a switching
 * flag. Priced kinds add a price and an optional plid. createPolicy maps a RoomType plus raw
 * values to a policy. fromMessage reads a PrivateTiMsg's type and action to pick those values, or
 * returns null when the message describes no policy.
 */
package app.room.event

import app.room.event.RoomPolicy.PaidPolicy.LevelPolicy
import app.room.event.RoomPolicy.PaidPolicy.PasswordPolicy
import app.room.event.RoomPolicy.PaidPolicy.PricedPolicy.TicketPolicy
import app.room.event.RoomPolicy.PaidPolicy.PricedPolicy.TimePolicy
import app.room.event.RoomPolicy.PaidPolicy.PrivilegePolicy
import app.room.event.RoomPolicy.PaidPolicy.TimePointPolicy
import com.elverel.aknkaksd.data.bean.websocket.message.PrivacyChangeAction
import com.elverel.aknkaksd.data.bean.websocket.message.PrivateTiMsg
import com.elverel.aknkaksd.domain.RoomType

/**
 * Where a subclass overrides code or switching, reads return the override's value, not the
 * argument passed up to this constructor.
 */
sealed class RoomPolicy(
    open val code: Int,
    open val switching: Boolean = false,
) {
    data class PublicPolicy(
        override val switching: Boolean = false
    ) : RoomPolicy(RoomType.Public.int, switching) {
        override fun toString(): String = "Public(switching=$switching)"
    }

    /**
     * Passes false up for switching, but since switching is overridden here, a paid policy reports
     * its own value.
     */
    sealed class PaidPolicy(
        override val code: Int,
        override val switching: Boolean = false
    ) : RoomPolicy(code, false) {
        /**
         * Although nested under PaidPolicy, this extends RoomPolicy directly, so an is PaidPolicy
         * check is false for it.
         */
        data class PrivilegePolicy(
            override val switching: Boolean
        ) : RoomPolicy(RoomType.Privilege.int, switching) {
            override fun toString(): String = "Privilege(switching=$switching)"
        }

        /**
         * The private constructor and lazy instance keep one shared object, with switching always
         * false and no price held.
         */
        class TimePointPolicy private constructor(

        ) : PaidPolicy(RoomType.TimePoint.int, false) {

            companion object {

                /**
                 * lazy builds the object on first access and is synchronized by default.
                 */
                val instance: TimePointPolicy by lazy { TimePointPolicy() }
            }
        }

        /**
         * Not a data class, so equality is identity, which holds for every PasswordPolicy because
         * only one instance exists.
         */
        class PasswordPolicy private constructor(

        ) : PaidPolicy(RoomType.Password.int, false) {
            companion object {
                val instance: PasswordPolicy by lazy { PasswordPolicy() }
            }
        }

        class LevelPolicy private constructor(

        ) : PaidPolicy(RoomType.Level.int, false) {
            companion object {
                val instance: LevelPolicy by lazy { LevelPolicy() }
            }
        }

        /**
         * Adds the amount and a nullable plid; switching defaults to false, but both concrete
         * subclasses require it.
         */
        sealed class PricedPolicy(
            override val code: Int,
            override val switching: Boolean = false,
            open val price: Int,
            open val plid: Int?
        ) : PaidPolicy(code, switching) {

            /**
             * Data-class equality compares switching, price and plid, so equal values give equal
             * policies.
             */
            data class TimePolicy(
                override val switching: Boolean,
                override val price: Int,
                override val plid: Int?
            ) : PricedPolicy(RoomType.Time.int, switching, price, plid) {
                override fun toString(): String = "Time(switching=$switching, price=$price, plid=$plid)"
            }

            data class TicketPolicy(
                override val switching: Boolean,
                override val price: Int,
                override val plid: Int?
            ) : PricedPolicy(RoomType.Ticket.int, switching, price, plid) {
                override fun toString(): String = "Ticket(switching=$switching, price=$price, plid=$plid)"
            }
        }
    }

    companion object RoomPolicyFactory {

        /**
         * The when has no else branch, so a new RoomType value without a branch here stops
         * compilation.
         */
        fun createPolicy(
            type: RoomType,
            switching: Boolean,
            price: Int,
            plid: Int?
        ): RoomPolicy = when (type) {
            RoomType.Public -> PublicPolicy(switching)
            // switching, price and plid are dropped for this and the other single-instance kinds.
            RoomType.Password -> PasswordPolicy.instance
            RoomType.Ticket -> TicketPolicy(
                switching,
                price,
                plid
            )

            RoomType.Level -> LevelPolicy.instance
            RoomType.Time -> TimePolicy(
                switching,
                price,
                plid
            )

            RoomType.Privilege -> PrivilegePolicy(switching)
            RoomType.TimePoint -> TimePointPolicy.instance
        }

        /**
         * For "changeRoomNotice", switching is true and price comes from money; plid "7" becomes
         * 7, a non-numeric plid becomes null.
         */
        fun fromMessage(message: PrivateTiMsg): RoomPolicy? {
            // For "sysmsg.alert", one action pair builds the ptid type from prerequisite, the
            // other falls back to public; other actions or types give null.
            return when (message.type) {
                "changeRoomNotice" -> createPolicy(
                    type = RoomType.fromPtid(message.ptid),
                    switching = true,
                    price = message.money,
                    plid = message.plid?.toIntOrNull()
                )

                "sysmsg.alert" -> when (message.action) {
                    // 私密成功
                    PrivacyChangeAction.PRIVATE_OK,
                        // 公开失败
                    PrivacyChangeAction.PUBLIC_FAILED -> createPolicy(
                        type = RoomType.fromPtid(message.ptid),
                        switching = false,
                        price = message.prerequisite,
                        plid = message.plid?.toIntOrNull()
                    )
                    // 私密失败
                    PrivacyChangeAction.PRIVATE_FAILED,

                        // 公开成功
                    PrivacyChangeAction.PUBLIC_OK -> PublicPolicy()

                    else -> null
                }

                else -> null
            }
        }
    }
}
