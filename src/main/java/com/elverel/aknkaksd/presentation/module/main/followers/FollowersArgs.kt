/*
 * Defines the saved-state argument key read by FollowersViewModel for the isFans flag.
 */
package com.elverel.aknkaksd.presentation.module.main.followers

const val isFansKey = "is_followees"
