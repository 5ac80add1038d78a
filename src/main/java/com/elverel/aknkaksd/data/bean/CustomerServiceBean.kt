/*
 * Carries one mutable, nullable contact URL for customer service.
 */
package com.elverel.aknkaksd.data.bean

data class CustomerServiceBean(
    var contactUrl: String?,
)
