package com.elverel.aknkaksd.data.bean

/**
 * 用户评论权限限制配置数据类
 *
 * **字段说明：**
 * @param enabled 总开关，控制是否启用评论等级限制功能
 * @param levels 等级配置列表
 * @param onlyChineseUntilLevel 仅允许中文评论的等级上限
 */
data class UserCommentLimit (
    val enabled:Boolean,
    val levels:List<CommentLevelBean>,
    val onlyChineseUntilLevel:Int
)
