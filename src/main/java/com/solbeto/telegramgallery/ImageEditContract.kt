/*
 * Activity result contract for the image editor: the caller supplies a ready intent, createIntent
 * launches it unchanged, and the result intent comes back only on RESULT_OK. buildIntent prepares
 * that intent for ImageEditorActivity, with the source and output paths, every editing feature
 * flag set to true, and force_portrait.
 */
package com.solbeto.telegramgallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ImageEditContract : ActivityResultContract<Intent, Intent?>() {

    companion object launcher {
        fun buildIntent(context: Context, sourcePath: String, outputPath: String): Intent {
            return Intent(context, ImageEditorActivity::class.java).apply {
                putExtra("source_path", sourcePath)
                putExtra("output_path", outputPath)
                putExtra("add_text_feature", true)
                putExtra("paint_feature", true)
                putExtra("filter_feature", true)
                putExtra("rotate_feature", true)
                putExtra("crop_feature", true)
                putExtra("brightness_feature", true)
                putExtra("saturation_feature", true)
                putExtra("beauty_feature", true)
                putExtra("sticker_feature", true)
                putExtra("force_portrait", true)
            }
        }
    }

    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Any other result code yields null, so null means no result intent came back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if (resultCode == Activity.RESULT_OK) intent else null
}
