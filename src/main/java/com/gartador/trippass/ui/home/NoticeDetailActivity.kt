/*
 * Loads one notice by its idx extra and shows its title, body, date and optional image. onCreate
 * reads the idx and date extras, then on an IO coroutine calls getNoticeDetail and reads the
 * result from MyApp.RESPONESDATA.notice_detail once that call returns. The views are filled inside
 * handler.post so that work runs on the main looper. onDestroy clears any callbacks still queued
 * on that handler.
 */
package com.gartador.trippass.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.gartador.trippass.MyApp
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.databinding.ActivityNoticeDetailBinding
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticeDetailActivity : BaseActivity() {
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    lateinit var binding: ActivityNoticeDetailBinding
    var noticeIdx = ""
    var noticeDate = ""
    var handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        // Both extras are required; !! throws if the launching intent leaves either out.
        noticeIdx = intent.getStringExtra("idx")!!
        noticeDate = intent.getStringExtra("date")!!

        // Exceptions in this block go to coroutineExceptionHandler. The scope is created here and
        // onDestroy does not cancel it, so the post below can still run after the screen has
        // started closing.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            MyApi().getNoticeDetail(noticeIdx)

            val noticeDetail = MyApp.RESPONESDATA.notice_detail
            handler.post {
                binding.tvTitle.setText(noticeDetail.noticeTitle)
                binding.tvBody.setText(noticeDetail.textNotice)

                // A body that is empty or only whitespace hides the text view instead of leaving a
                // blank gap.
                if (noticeDetail.textNotice.trim().equals("")) {
                    binding.tvBody.visibility = View.GONE
                }
                binding.tvDate.setText(noticeDate)

                val imgNotice = noticeDetail.imageNotice
                LogUtil.d("imageNotice[" + imgNotice + "] textNotice[" + noticeDetail.textNotice + "]")
                // An empty value, or a path that stops at the folder, for example one ending in
                // "/Notice/" with no file name, counts as having no image.
                if (imgNotice.equals("") || imgNotice.endsWith("/Notice/")) {//no notice image
                    binding.ivPicture.visibility = View.GONE
                } else {//notice image present
                    // Glide is started only when CommonUtil.isActivityAvailable returns true,
                    // because this post may run after the activity is gone.
                    if (CommonUtil.isActivityAvailable(this@NoticeDetailActivity)) {
                        Glide.with(this@NoticeDetailActivity)
                            .load(imgNotice)
                            .into(binding.ivPicture)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler.removeMessages(0)
            handler.removeCallbacksAndMessages(null)
        }
    }
}
