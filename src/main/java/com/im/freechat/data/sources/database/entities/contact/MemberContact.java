package com.im.freechat.data.sources.database.entities.contact;

import com.im.freechat.data.sources.database.entities.member.ChatMemberEntity;

/** A chat member row with the user it names, as a contact to store. */
public class MemberContact extends ChatMemberEntity {
}
