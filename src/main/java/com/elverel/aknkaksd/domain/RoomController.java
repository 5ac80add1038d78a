/*
 * Declares the contract for a room session. Callers join with an address, token, policy and
 * microphone flag, then leave, send typed messages, run admin actions on users, and change
 * per-session settings such as recording, auto-reconnect, lock password and play status. Results
 * come back through five Flow streams rather than return values: user-list, message, room-info, UI
 * and connection-state events. The nested DefaultImpls helper supplies the Kotlin-style default
 * arguments for logoutRoom.
 */
package com.elverel.aknkaksd.domain;

import com.elverel.aknkaksd.data.bean.websocket.request.RoomManageAction;
import com.elverel.aknkaksd.domain.entities.MessageType;
import com.elverel.aknkaksd.domain.entities.RoomPlayStatus;

import app.room.event.AdminEvent;
import app.room.event.RoomEvent;
import app.room.event.RoomPolicy;
import app.room.event.RtcEvent;
import app.room.event.UiEvent;

import kotlinx.coroutines.flow.Flow;

public interface RoomController {

    void joinRoom(@org.jetbrains.annotations.NotNull String address,
                  @org.jetbrains.annotations.NotNull String token,
                  @org.jetbrains.annotations.NotNull RoomPolicy config,
                  boolean enableMic);

    /**
     * Both arguments have defaults through DefaultImpls: reason falls back to null and
     * allowReconnect to false.
     */
    long logoutRoom(@org.jetbrains.annotations.Nullable String reason, boolean allowReconnect);

    void bindSocketService();

    void sendMessage(@org.jetbrains.annotations.NotNull String text, @org.jetbrains.annotations.NotNull MessageType type);

    void manageRoom(@org.jetbrains.annotations.NotNull RoomManageAction action, @org.jetbrains.annotations.NotNull String room, @org.jetbrains.annotations.NotNull String userId);

    void kickUser(@org.jetbrains.annotations.NotNull String identifier);

    void setRecording(boolean record);

    void setAutoReconnect(boolean autoReconnect);

    void setSelectedIndex(@org.jetbrains.annotations.Nullable Integer selectedIndex);

    void updateRoomLock(boolean roomLock, @org.jetbrains.annotations.NotNull String password);

    void updatePlayStatus(@org.jetbrains.annotations.NotNull RoomPlayStatus playStatus);

    void setRoomConfig(@org.jetbrains.annotations.NotNull RoomPolicy config);

    void resetSession();

    void unbindSocketService();

    @org.jetbrains.annotations.NotNull
    Flow<RoomEvent> observeUserList();

    @org.jetbrains.annotations.NotNull
    Flow<RtcEvent> observeMessages();

    @org.jetbrains.annotations.NotNull
    Flow<AdminEvent> observeRoomInfo();

    @org.jetbrains.annotations.NotNull
    Flow<UiEvent> observeRoomEvents();

    @org.jetbrains.annotations.NotNull
    Flow<Boolean> listenConnectionState();

    /**
     * logoutRoom 的默认参数实现
     */
    final class DefaultImpls {
        /**
         * A caller-side bridge for omitted arguments. Bit 0 of mask marks reason as omitted, and
         * bit 1 marks allowReconnect as omitted. A non-null handler is rejected with
         * UnsupportedOperationException, because super calls with default arguments cannot be
         * routed through here.
         */
        public static long logoutRoom$default(RoomController controller, String reason, boolean allowReconnect, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logoutRoom");
            }
            // For example, mask 3 calls logoutRoom(null, false) whatever was passed, mask 2 keeps
            // the given reason but forces false, and mask 0 forwards both unchanged.
            return controller.logoutRoom((mask & 1) != 0 ? null : reason, (mask & 2) != 0 ? false : allowReconnect);
        }
    }
}
