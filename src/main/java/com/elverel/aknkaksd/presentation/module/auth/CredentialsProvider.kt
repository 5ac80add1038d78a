/*
 * Defines a login and password pair; getCredentials always returns null.
 */
package com.elverel.aknkaksd.presentation.module.auth

object CredentialsProvider {
    data class Credentials(
        val login: String,
        val password: String,
    )

    fun getCredentials(): Credentials? = null
}
