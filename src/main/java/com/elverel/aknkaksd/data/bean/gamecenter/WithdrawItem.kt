/*
 * Describes one withdrawal record read by Gson, mapping keys such as order_no and status_str onto
 * Kotlin names.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

/**
 * Only status and statusText are var, so a record's state can be updated in place; every other
 * field is val, and all are non-nullable in Kotlin.
 */
data class WithdrawItem(
    val id: Long, // 提现流水账唯一id
    @SerializedName("create_time")
    val createTime: String, // 提现账号流水创建时间
    val amount: Float, // 交易金额
    @SerializedName("order_no")
    val orderNo: String, // 交易流水编号
    var status: String, // 提现账号流水当前状态
    @SerializedName("status_str")
    var statusText: String, // 提现账号流水当前状态说明
    val remark: String, // 转账备注信息
    @SerializedName("real_name")
    val userName: String, // 真实姓名
    @SerializedName("card_number")
    val cardNumber: String, // 卡号
    @SerializedName("bank_name")
    val bankName: String, // 银行名称
    val area: String, // 收款人地区
    val address: String, // 信託銀行地址
)
