package com.elverel.aknkaksd.data.bean

data class PageBean<T>(val list: List<T> = emptyList(), val page_index: Int = 0, val total: Int = 0)
