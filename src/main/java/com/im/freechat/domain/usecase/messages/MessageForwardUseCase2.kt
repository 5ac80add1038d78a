package com.im.freechat.domain.usecase.messages

/**
 * The messages to forward, read from the database by id (DatabaseRepository.getMessagesToForward):
 * the module's definition names it so, the conversation screen takes it as GetMessagesByIdsUseCase.
 */
typealias MessageForwardUseCase2 = GetMessagesByIdsUseCase
