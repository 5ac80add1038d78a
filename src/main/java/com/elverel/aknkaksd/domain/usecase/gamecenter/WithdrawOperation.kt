/*
 * Enumerates three withdrawal actions as plain constants with no extra data.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

enum class WithdrawOperation {
    CONFIRM,
    CANCEL,
    REVOKE
}
