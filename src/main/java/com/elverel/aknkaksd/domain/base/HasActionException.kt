/*
 * Exception that carries a UiAction and sets no message of its own.
 */
package com.elverel.aknkaksd.domain.base

class HasActionException(
    val action: UiAction
) : Exception()
