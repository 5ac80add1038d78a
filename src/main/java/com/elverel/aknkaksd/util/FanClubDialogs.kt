/*
 * Builds the fan club dialogs for a player screen: a bottom sheet with the user's fan club level,
 * upgrade progress and join eligibility, plus join-confirm, top-up and insufficient-coin dialogs
 * that share one layout. showJoinDialog reads the fan club config, server time and coin balance
 * from LocalDataManager to decide which hint and pay button to show. Tapping pay leads to
 * showTopUpWithAmount, either directly or through showNotEnoughCoins first, and the top-up confirm
 * button runs the caller's onConfirm. Every plain dialog goes through showDialog, which fills its
 * views in the show listener. Messages are assembled run by run in a SpannableStringBuilder with
 * color, size and bitmap spans.
 */
package com.elverel.aknkaksd.util

import android.app.Activity
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.fanclub.FanClubConfig
import com.elverel.aknkaksd.data.bean.fanclub.FanClubInfoBean
import com.elverel.aknkaksd.data.bean.fanclub.FanClubLevel
import com.elverel.aknkaksd.data.bean.fanclub.JoinFanClubBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import common.R as CommonR
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton; it keeps no per-dialog state, since each call creates and shows a new
 * Dialog.
 */
@Singleton
class FanClubDialogs @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) {

    /**
     * Used as the AppLog tag for the eligibility and progress values logged in showJoinDialog.
     */
    val tag = FanClubDialogs::class.java.simpleName

    /**
     * Builds a four-part message: a level line at 0.8 size, then a prefix, the chip amount in the
     * amount color, and a suffix. The dialog has no close button, and confirming runs onConfirm
     * before dismissing.
     */
    fun showJoinConfirm(activity: BaseMvvmActivity<*>, joinFanClubBean: JoinFanClubBean, onConfirm: () -> Unit) {
        val message = SpannableStringBuilder()
            .append(activity.getString(R.string.qxttj))
            .apply {
                // Each start offset is read before its append, so the span covers exactly the text
                // just added. With SPAN_INCLUSIVE_EXCLUSIVE, text appended later falls outside the
                // earlier span.
                val sizeStart = length
                append(activity.getString(R.string.hyjq, joinFanClubBean.info.level))
                setSpan(
                    RelativeSizeSpan(0.8f),
                    sizeStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val startColor1 = length
                append(activity.getString(R.string.sh))
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, CommonR.color.orderRenewColor)),
                    startColor1,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val startColor = length
                append(joinFanClubBean.chips.toString())
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.roomDetail_amountColor)),
                    startColor,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val startColor2 = length
                append(activity.getString(R.string.lx))
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, CommonR.color.orderRenewColor)),
                    startColor2,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        showDialog(
            activity = activity,
            titleRes = R.string.ticket_grab,
            message = message,
            showClose = false,
            buttonRes = R.string.fanclub_join_button,
            onConfirm = onConfirm
        )
    }

    fun showJoinDialog(
        activity: PlayerActivity,
        anchorId:String,
        bean: FanClubInfoBean?,
        onConfirm: () -> Unit
    ) {
        // The config may be null; every later use falls back to 0, to hiding a view, or to doing
        // nothing.
        val config = localDataManager.configBean()?.fanclub

        val dialog = Dialog(activity, R.style.FanClubdialog)
        dialog.setContentView(R.layout.dialog_join_fanclub)

        // Stretches the window to full width and pins it to the bottom, so the dialog shows as a
        // bottom sheet.
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }

        dialog.setOnShowListener { dlg ->
            val bg = dialog.findViewById<View>(R.id.qkjsy)
            bg.setDebouncedClick {
                // If resolveUrl returns null, the tap does nothing.
                val url = sourceFactory.resolveUrl(config?.hintUrl, 0) ?: return@setDebouncedClick
                SimpleWebViewActivity.launch(activity, url)
            }


            val lv = dialog.findViewById<TextView>(R.id.ewlv)
            // With a null bean, both the current and the next level labels show 1.
            lv.text = activity.getString(R.string.lv,bean?.level?:1)

            val nextLv = dialog.findViewById<TextView>(R.id.lv2)
            nextLv.text = activity.getString(R.string.lv_next,bean?.upLevel?:1)

            var pb = dialog.findViewById<ProgressBar>(R.id.pb)
            bean?.apply {
                if (anchorId == bean.fanOf.toString()){
                    // The bar spans the coin gap between this level and the one below it. If level
                    // 3 has upCoins 500 and level 2 has 200, max is 300. If upLevel is 100,
                    // progress becomes 200. A level missing from the config counts as 0. The bar
                    // is only set when the user is a fan of this anchor.
                    pb.max = (config?.findLevel(bean.level)?.upCoins?:0) - (config?.findLevel(bean.level - 1)?.upCoins?:0)
                    pb.progress = pb.max - bean.upLevel
                    AppLog.log(tag, "Progress: current = ${pb.progress}, max=${pb.max}")
                }

            }

            val description = dialog.findViewById<TextView>(R.id.lliId)
            description.apply {
                // A null or empty description hides the view. ScrollingMovementMethod lets long
                // text scroll inside the TextView.
                visibility = if (config?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = config?.description
                movementMethod = ScrollingMovementMethod()
            }

            // Membership started at least seven days ago
            val isWeekOver =
                localDataManager.serverTimeMillis() - (bean?.startedAt ?: 0L) * 1000 >= TimeUnit.DAYS.toMillis(7)
            // A missing balance or price counts as 0, so a null config always reads as enough
            // balance.
            val isEnoughBalance =
                (localDataManager.userMoney()?.coinbalance ?: 0) >= (config?.price ?: 0)
            // With a null bean this compares anchorId to the text "null".
            val isFanOfThisAnchor = anchorId == bean?.fanOf.toString()

            val hs = dialog.findViewById<TextView>(R.id.hs)
            // The hint is hidden for an existing fan of this anchor, or when both the time and
            // balance conditions hold.
            hs.visibility = if (isFanOfThisAnchor || (isWeekOver && isEnoughBalance)) View.GONE else View.VISIBLE

            AppLog.log(tag, "isWeekOver=$isWeekOver")
            AppLog.log(tag, "isEnoughBalance=$isEnoughBalance")
            AppLog.log(tag, "isFanOfThisAnchor=$isFanOfThisAnchor")

            // The week check comes first, so when both conditions fail only the waiting message
            // shows. When both pass, no branch runs and the hint is already hidden.
            when {
                !isWeekOver -> hs.setText(R.string.ljzbdfjms)
                !isEnoughBalance -> {
                    val message = SpannableStringBuilder()
                        .apply {
                            append(hs.context.getString(R.string.Insufficientcoinbalance))
                            val startColor1 = length
                            append(activity.getString(R.string.charge))
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.roomDetail_amountColor)),
                                startColor1,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // The bitmap span covers only the last character of the charge text,
                            // so that character is drawn as the icon.
                            setSpan(
                                SpanUtils.BitmapSpan(activity, BitmapFactory.decodeResource(hs.resources, R.drawable.orp29)),
                                length -1,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    with(hs){
                        text = message
                        setDebouncedClick {
                            openWallet(activity, localDataManager)
                        }
                    }

                }
            }

            val pay = dialog.findViewById<View>(R.id.hyjq)
            // This expression reduces to: visible only when the user is not a fan of this anchor,
            // the week has passed and the balance is enough. The three flags are captured when the
            // dialog shows and are not recomputed on later taps.
            pay.visibility = if (isFanOfThisAnchor||!isFanOfThisAnchor && (!isWeekOver || !isEnoughBalance)) View.GONE else View.VISIBLE
            pay.setDebouncedClick {
                // When the balance falls short, the insufficient-coins dialog comes first and its
                // confirm button opens the top-up dialog.
                if (!isEnoughBalance){
                    showNotEnoughCoins(activity){
                        showTopUpWithAmount(activity, config?.price?:0, onConfirm)
                    }
                }else{
                    showTopUpWithAmount(activity, config?.price?:0, onConfirm)
                }
            }

            // The back view only dismisses; no callback runs.
            dialog.findViewById<View>(R.id.signBarBack).setDebouncedClick {
                dialog.dismiss()
            }

        }

        dialog.show()
    }

    /**
     * Returns the first entry with a matching level number, or null when there is none. The
     * progress calculation relies on that null to fall back to 0.
     */
    fun FanClubConfig.findLevel(level: Int): FanClubLevel? {
        return levels.firstOrNull { it.level == level }
    }

    /**
     * The stored colors are expected without a leading '#'. Color.parseColor throws
     * IllegalArgumentException on an unparseable value.
     */
    fun FanClubLevel.parseColor1(): Int = Color.parseColor("#$color1")
    fun FanClubLevel.parseColor2(): Int = Color.parseColor("#$color2")

    /**
     * The amount is padded with spaces. Size and color spans cover " amount ", and the trailing
     * space carries the coin bitmap span, so the icon sits right after the number.
     */
    private fun showTopUpWithAmount(activity: Activity, amount: Int, onConfirm: (() -> Unit)?) {
        val message = SpannableStringBuilder()
            .apply {
                append(activity.getString(R.string.ticket_confirm6))
                val startColor = length
                val sizeStart = length
                append(" $amount ")
                setSpan(
                    RelativeSizeSpan(0.8f),
                    sizeStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.coinText)),
                    startColor,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    SpanUtils.BitmapSpan(activity, BitmapFactory.decodeResource(activity.resources, R.drawable.coind)),
                    length - 1,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Because the spans end exclusively, this appended text takes none of the amount's
                // size, color or icon.
                append(activity.getString(R.string.ticket_confirm7))
            }

        showDialog(
            activity = activity,
            titleRes = R.string.topUP,
            message = message,
            showClose = true,
            buttonRes = R.string.F08,
            onConfirm = onConfirm
        )
    }

    /**
     * Shared builder for the unified dialog. The confirm button runs the optional callback and
     * then dismisses. The close view is wired to dismiss even when it is hidden.
     */
    private fun showDialog(
        activity: Activity,
        @StringRes titleRes: Int,
        message: SpannableStringBuilder,
        showClose: Boolean,
        @StringRes buttonRes: Int = R.string.F08,
        onConfirm: (() -> Unit)? = null
    ) {
        val dialog = Dialog(activity, R.style.livedialog)
        dialog.setContentView(R.layout.dialog_unified)

        dialog.setOnShowListener {
            dialog.findViewById<TextView>(R.id.coinId).setText(titleRes)
            dialog.findViewById<TextView>(R.id.msg).text = message

            dialog.findViewById<View>(R.id.close).apply {
                visibility = if (showClose) View.VISIBLE else View.GONE
                setDebouncedClick { dialog.dismiss() }
            }

            dialog.findViewById<Button>(R.id.qx3).apply {
                setText(buttonRes)
                setDebouncedClick {
                    onConfirm?.invoke()
                    dialog.dismiss()
                }
            }

            dialog.findViewById<View>(R.id.signBarBack).setDebouncedClick {
                dialog.dismiss()
            }
        }

        // Asks for the soft keyboard to be shown when the dialog window gets focus.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        dialog.show()
    }

    /**
     * The whole message is one colored run. The confirm button keeps the default F08 label and
     * runs function before dismissing, which is how the top-up dialog gets chained.
     */
    private  fun showNotEnoughCoins(activity: Activity, function: (() -> Unit)?) {
        val message = SpannableStringBuilder()
            .apply {
                val startColor1 = length
                append(activity.getString(R.string.Insufficientcoin))
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, CommonR.color.orderRenewColor)),
                    startColor1,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        showDialog(
            activity = activity,
            titleRes = R.string.insufficient_coin_title,
            message = message,
            showClose = true,
            onConfirm = function
        )
    }

}
