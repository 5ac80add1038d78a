/*
 * Pairs one anchor search hit with a mutable followed flag for display.
 */
package com.elverel.aknkaksd.presentation.module.main.search

import com.elverel.aknkaksd.data.bean.AnchorSummary

data class SearchResultWrapper(val anchorSummary: AnchorSummary, var isFollowed: Boolean)
