/*
 * App-wide Glide configuration, found through @GlideModule annotation processing. applyOptions
 * sets default request options, memory cache, bitmap pool and executors when Glide is built, and
 * registerComponents sends GlideUrl loads through an OkHttp client from GlideHttpClient. Excluding
 * OkHttpLibraryGlideModule stops that library module from registering its own OkHttp loader as
 * well.
 */
package com.elverel.aknkaksd.util.img

import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream

@GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class GlideConfiger : AppGlideModule() {

    /**
     * Bitmap pool size in screens: 4 below API 26, 1 from API 26 on.
     */
    val cacheMultiplier = if (Build.VERSION.SDK_INT < 26) 4f else 1f

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel.
        // disallowHardwareConfig keeps decoded bitmaps out of the hardware bitmap config.
        val defaultRequestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .disallowHardwareConfig()

        builder.setDefaultRequestOptions(defaultRequestOptions)

        // MemorySizeCalculator turns screens into bytes from the display size and may cap the
        // result by the device's available memory.
        val memoryCacheSize = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(2F)
            .build()

        builder.setMemoryCache(LruResourceCache(memoryCacheSize.getMemoryCacheSize().toLong()))

        // A second calculator is used so the bitmap pool gets cacheMultiplier screens
        // independently of the memory cache setting.
        val bitmapPoolSize = MemorySizeCalculator.Builder(context)
            .setBitmapPoolScreens(cacheMultiplier)
            .build()

        builder.setBitmapPool(LruBitmapPool(bitmapPoolSize.getBitmapPoolSize().toLong()))

        // Glide's DEFAULT strategy, applied to both the disk cache and source executors below.
        val cpuThreads = GlideExecutor.UncaughtThrowableStrategy.DEFAULT

        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheBuilder().setUncaughtThrowableStrategy(cpuThreads).build())

        builder.setSourceExecutor(GlideExecutor.newSourceBuilder().setUncaughtThrowableStrategy(cpuThreads).build())
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // replace drops any loaders already registered for GlideUrl to InputStream, so network
        // fetches go only through this OkHttp factory.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(GlideHttpClient.getClient())
        )
    }
}
