/*
 * One page of a list with its paging counters; page defaults to 1.
 */
package com.elverel.aknkaksd.data.bean

data class PageBean<T>(val list: List<T> = emptyList(), val page_index: Int = 0, val total: Int = 0, val page: Int = 1, val page_size: Int = 0, val row_count: Int = 0, val page_cnt: Int = 0)
