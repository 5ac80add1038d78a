package com.im.freechat.data.sources.database.entities.contact

import com.im.freechat.shared.entities.contact.UserModel

/** Stored users to and from the module's user model. */
class UserEntityMapper {

    fun map(user: UserModel): UserEntity = UserEntity(
        user.userId, user.nickname, user.avatar, user.managementRole.ordinal, user.lastOnline,
        user.bio, user.mask, user.isCurrentUser, user.isBlocked, user.isFollowing,
    )

    fun map(users: List<UserModel>): List<UserEntity> = users.map { map(it) }

    fun reverseMap(entity: UserEntity?): UserModel? = entity?.let {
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

    fun reverseMap(entities: List<UserEntity>): List<UserModel> = entities.mapNotNull { reverseMap(it) }
}
