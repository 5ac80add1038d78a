/*
 * One cache file type's total size, flagged for removal by default.
 */
package com.im.freechat.domain

data class StorageUsageStatistics(val filesType: CacheFileType, val totalSize: Long, var toRemove: Boolean = true)
