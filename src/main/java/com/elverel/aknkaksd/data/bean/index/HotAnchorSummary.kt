package com.elverel.aknkaksd.data.bean.index

import com.elverel.aknkaksd.data.bean.LiveSummary

/** An anchor of the hot (and followed) lists; the player opens it. */
open class HotAnchorSummary : LiveSummary()
