/*
 * Maps the server's snake_case top-up status strings onto four enum values through Gson.
 */
package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Topup transaction status
 */
enum class TopupStatus {
    @SerializedName("waiting_for_payment") WaitingForPayment,
    /**
     * The wire name is checking_in_progress, not in_progress.
     */
    @SerializedName("checking_in_progress") InProgress,
    @SerializedName("success") Success,
    @SerializedName("refused") Refused
}
