package com.im.freechat.data.sources.database.entities.contact

import com.im.freechat.data.sources.database.entities.member.ChatMemberEntity
import com.im.freechat.data.sources.database.entities.member.MemberEntity
import com.im.freechat.shared.entities.chat.ChatMember
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.data.openapigen.models.User

/** Stored users to and from the module's user model and the server's user. */
class UserEntityMapper {

    fun map(user: UserModel): UserEntity = UserEntity(
        user.userId, user.nickname, user.avatar, user.managementRole.ordinal, user.lastOnline,
        user.bio, user.mask, user.isCurrentUser, user.isBlocked, user.isFollowing,
    )

    fun map(users: List<UserModel>): List<UserEntity> = users.map { map(it) }

    /** A user the server names (a chat's opponent, a friend, a sender). */
    fun map(user: User): UserEntity = map(mapUserModel(user))

    fun map(user: User, currentUserId: Int): UserEntity = map(mapUserModel(user).copy(isCurrentUser = user.id == currentUserId))

    fun mapUserModel(user: User): UserModel = UserModel(
        userId = user.id,
        nickname = user.name,
        avatar = user.avatar,
        managementRole = UserModel.ManagementRole.entries.getOrElse(user.role ?: 0) { UserModel.ManagementRole.NORMAL },
        lastOnline = user.lastSeenAt ?: 0L,
        bio = user.bio,
    )

    fun mapToMemberEntity(user: User, chatId: Int): MemberEntity =
        MemberEntity(user.id, chatId, ChatMember.Role.NORMAL, ChatMember.Status.NORMAL)

    /** A member row with its user; a user not stored yet is named by its id alone. */
    fun map(input: ChatMemberEntity): ChatMember = ChatMember(
        reverseMap(input.user) ?: UserModel(input.member.userId, "", null),
        input.member.chatId,
        ChatMember.Role.fromInt(input.member.role),
        ChatMember.Status.fromInt(input.member.status),
    )

    fun reverseMap(input: UserEntity?): UserModel? = input?.let {
        UserModel(
            userId = it.userId,
            nickname = it.nickname,
            avatar = it.avatar,
            managementRole = UserModel.ManagementRole.entries.getOrElse(it.managementRole) { UserModel.ManagementRole.NORMAL },
            lastOnline = it.lastOnline,
            bio = it.bio,
            isCurrentUser = it.isCurrentUser,
            isBlocked = it.isBlocked,
            isFollowing = it.isFollowing,
            mask = it.mask,
        )
    }

    /** Also takes the untyped rows that the contact collectors pass on. */
    fun reverseMap(entities: List<*>): List<UserModel> = entities.filterIsInstance<UserEntity>().mapNotNull { reverseMap(it) }
}
