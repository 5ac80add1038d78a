package com.elverel.aknkaksd.data.bean

/** A message from a user who may hide behind a mystery identity. */
open class MysterableBean(var isMystery: Boolean = false, override val mysteryUid: Any? = null) : Mysterable
