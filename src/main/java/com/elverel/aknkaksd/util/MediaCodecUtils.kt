/*
 * Looks up video codecs through MediaCodecList and sorts them into hardware or software.
 * findDecoder and findEncoder share one scan that returns the first codec facing the right way
 * that lists the MIME type, and the H.265 checks test only that first match. From API 29 the
 * answer comes from MediaCodecInfo flags; below that it rests on name prefixes, and hardware then
 * just means no prefix matched.
 */
package com.elverel.aknkaksd.util

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build

object MediaCodecUtils {

    private const val TAG = "MediaCodecUtils"

    // Codec name prefixes treated as software codecs before API 29
    private val SOFTWARE_PREFIXES = arrayOf(
        "OMX.google.",
        "OMX.SEC.",
        "c2.android"
    )

    const val QCOM_PREFIX = "OMX.qcom."

    const val EXYNOS_PREFIX = "OMX.Exynos."

    const val INTEL_PREFIX = "OMX.Intel."

    const val NVIDIA_PREFIX = "OMX.Nvidia."

    enum class VideoCodecMimeType(@get:JvmName("mimeType") val mimeType: String) {
        VP8("video/x-vnd.on2.vp8"),
        VP9("video/x-vnd.on2.vp9"),
        H264("video/avc"),
        H265("video/hevc"),
        AV1("video/av01")
    }

    @JvmStatic
    fun MediaCodecInfo.supportsType(type: VideoCodecMimeType): Boolean {
        // Exact, case-sensitive match, whereas findCodec and listH265Decoders ignore case.
        return supportedTypes.any { it == type.mimeType }
    }

    // Returns the first encoder or decoder that supports the given type
    private fun findCodec(type: VideoCodecMimeType, isEncoder: Boolean): MediaCodecInfo? {
        // Codecs are visited in MediaCodecList index order, so that order decides which codec
        // counts as first.
        for (i in 0 until MediaCodecList.getCodecCount()) {
            val info = MediaCodecList.getCodecInfoAt(i)
            if (info.isEncoder != isEncoder) continue

            for (mime in info.supportedTypes) {
                if (mime.equals(type.mimeType, ignoreCase = true)) {
                    return info
                }
            }
        }

        return null
    }


    @JvmStatic
    fun findDecoder(mimeType: VideoCodecMimeType): MediaCodecInfo? {
        return findCodec(mimeType, false)
    }


    @JvmStatic
    fun findEncoder(mimeType: VideoCodecMimeType): MediaCodecInfo? {
        return findCodec(mimeType, true)
    }


    @JvmStatic
    fun MediaCodecInfo.isHardwareCodec(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isHardwareAccelerated
        } else {
            !isSoftwareCodec()
        }
    }


    @JvmStatic
    fun MediaCodecInfo.isSoftwareCodec(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isSoftwareOnly
        }

        // Case-sensitive prefix test: a name starting with "OMX.google." matches the first entry.
        return SOFTWARE_PREFIXES.any { name.startsWith(it) }
    }


    fun listH265Decoders(): List<MediaCodecInfo> {
        val list = mutableListOf<MediaCodecInfo>()

        for (i in 0 until MediaCodecList.getCodecCount()) {
            val info = MediaCodecList.getCodecInfoAt(i)
            if (info.isEncoder) continue

            val supports = info.supportedTypes.any {
                it.equals(VideoCodecMimeType.H265.mimeType, ignoreCase = true)
            }
            // Keeps every H.265 decoder, where findDecoder stops at the first.
            if (supports) list.add(info)
        }

        return list
    }


    @JvmStatic
    fun supportsHardwareH265Decoder(): Boolean {
        // A software decoder listed before a hardware one gives false, as does having no decoder
        // at all.
        return findDecoder(VideoCodecMimeType.H265)?.isHardwareCodec() == true
    }


    @JvmStatic
    fun supportsHardwareH265Encoder(): Boolean {
        return findEncoder(VideoCodecMimeType.H265)?.isHardwareCodec() == true
    }


    fun getSoftwarePrefixes(): Array<String> {
        // Hands out the backing array itself, so writing into it changes the prefix check.
        return SOFTWARE_PREFIXES
    }
}
