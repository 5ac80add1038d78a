/*
 * Lists four kinds of cached file: image, video, audio, or other.
 */
package com.im.freechat.domain

enum class CacheFileType {
    IMAGE, VIDEO, AUDIO, OTHER
}
