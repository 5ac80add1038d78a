package app.room.event

/** A recharge went through; coin is the amount. */
data class RechargeSucceedEvent(val coin: Int) : UiEvent()
