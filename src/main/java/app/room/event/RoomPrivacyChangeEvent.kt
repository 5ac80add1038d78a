package app.room.event

// 房间私密类型变更事件
data class RoomPrivacyChangeEvent(val privacyType: RoomPolicy) : RoomEvent()
