/*
 * Declares a deprecated suspend use case whose SyncRequest holds an id and a list of candidate
 * ids. It receives login, remote and database repositories, and process returns Unit without
 * calling any of them.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

@Deprecated(message = "Not yet implemented on backend")
class MemberCandidatesUseCase(private val loginRepository: LoginRepository,
                              private val remoteRepository: RemoteRepository,
                              private val databaseRepository: DatabaseRepository) :
    SuspendUseCase<MemberCandidatesUseCase.SyncRequest, Unit>(){

    class SyncRequest(val id: Int, val candidates: List<Int>)

    override suspend fun process(parameters: SyncRequest) {
    }
}
