/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.elverel.aknkaksd.presentation.module.main.followers;

public final class FollowersHolder {
}
