/*
 * Builds a share card from a ShareContent passed as JSON in the launching intent, and lets the
 * user save the card or send it to other apps as an image. initView decodes the extras, fills the
 * card's views and renders the app's share text as a 400x400 QR code bitmap, keeping the QR
 * container invisible on screen. Both buttons call requestPermission with a callback that runs
 * captureScrollView, which shows the QR container and hides the button row only while the scroll
 * view is drawn into a bitmap. Saving runs saveImg on the IO dispatcher, while sharing runs
 * saveAndShare, which writes a .jpg to cache storage and opens a system chooser. open is the entry
 * point that serializes the content into the extras.
 */
package com.brivaza.chatai.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.FileUtils
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.dp
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.databinding.ActivityShareBinding
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.module.AppConfig
import com.evrato.deep.R
import unnamed.AppContextHolder
import unnamed.AppInfoUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享页面
 */
class ShareActivity : VBActivity<ActivityShareBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra and JSON that Gson cannot parse both give null, which finishes the
        // activity before any view is filled.
        val content = intent.getStringExtra(KEY_CONTENT)?.let {
            try {
                gson.fromJson<ShareContent>(it, object : TypeToken<ShareContent>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (content == null) {
            finish()
            return
        }
        val from = intent.getStringExtra(KEY_FROM) ?: "unknown"
        // When getShareAppContent returns null or encoding throws WriterException, bitmap stays
        // null and the QR ImageView is cleared.
        val bitmap = AppConfig.getShareAppContent(this)?.let {
            //生成二维码图片
            try {
                // A margin of 3 is the quiet zone in modules, and level M lets the code be read
                // with roughly 15% of it damaged.
                val hints = HashMap<EncodeHintType, Any>().also { map ->
                    map[EncodeHintType.CHARACTER_SET] = "utf-8"
                    map[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
                    map[EncodeHintType.MARGIN] = 3
                }
                val result =
                    QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 400, 400, hints)
                // The BitMatrix is indexed [x, y] but the pixel array is row-major, so the module
                // at x=10, y=2 lands at index 2*400+10 = 810.
                val pixels = IntArray(400 * 400)
                for (y in 0 until 400) {
                    for (x in 0 until 400) {
                        if (result[x, y]) {
                            pixels[y * 400 + x] = Color.BLACK
                        } else {
                            pixels[y * 400 + x] = Color.WHITE
                        }
                    }
                }
                Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply {
                    setPixels(pixels, 0, 400, 0, 0, 400, 400)
                }
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
        }
        vb.ivQrCode.setImageBitmap(bitmap)
        vb.tvFunctionalName.text = content.functionalName
        vb.tvFunctionalType.text = content.reqTitle
        vb.tvRespTitle.text = content.respTitle
        vb.tvReqContent.text = content.req
        // For PAINT, resp is loaded by Glide as an image source into ivResult, and for every other
        // type it is shown as text. The unused view is GONE so it takes no space in the capture.
        val isPaint = content.type == AIType.PAINT
        vb.ivResult.visibility = if (isPaint) View.VISIBLE else View.GONE
        vb.tvResult.visibility = if (isPaint) View.GONE else View.VISIBLE
        if (isPaint) {
            Glide.with(vb.ivResult)
                .load(content.resp)
                .into(vb.ivResult)
        } else vb.tvResult.text = content.resp
        Glide.with(vb.ivAppIcon)
            .load(R.mipmap.ic_launcher)
            .transform(RoundedCorners(5.dp))
            .into(vb.ivAppIcon)
        vb.tvAiTips.text = "* 以上内容由${AppInfoUtils.getAppName(this)}深度合成"
        vb.tvTestAi.text = "来${AppInfoUtils.getAppName(this)}体验全新的人工智能"
        // INVISIBLE rather than GONE keeps the container measured and laid out, so
        // captureScrollView can make it visible and draw at once without waiting for a new layout
        // pass.
        vb.containerQrCode.visibility = View.INVISIBLE
        vb.btnSave.setOnClickListener {
            // This function is passed to requestPermission as its callback. The capture runs on
            // the main thread, and only the file write moves to IO.
            fun afterPermission() {
                "点击分享保存图片".recordEvent(this, "share_or_save_image_button", from)
                //截屏
                val bitmap = captureScrollView()
                lifecycleScope.launch(Dispatchers.IO) {
                    bitmap.saveImg("chatAI_${Time.currentTime()}") { result ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            result
                                .onSuccess {
                                    showToast("保存成功")
                                }
                                .onFailure {
                                    showToast("保存失败")
                                }
                        }
                    }
                }
            }
            requestPermission(
                PermissionType.IMAGE_WRITER, "保存图片需要存储权限，请允许示例应用使用存储权限", ::afterPermission
            )
        }
        vb.btnShare.setOnClickListener {
            fun afterPermission() {
                "点击分享保存图片".recordEvent(this, "share_or_save_image_button", from)
                val bitmap = captureScrollView()
                // lifecycleScope launches on the main dispatcher, so saveAndShare's view calls
                // stay on the main thread, and the work is cancelled if the activity is destroyed.
                lifecycleScope.launch { saveAndShare(bitmap) }
            }
            requestPermission(
                PermissionType.IMAGE_WRITER, "保存图片需要存储权限，请允许示例应用使用存储权限", ::afterPermission
            )
        }
    }

    /**
     * The bitmap height is the sum of the scroll view's children's heights rather than its visible
     * height, so content scrolled off screen is included. RGB_565 uses half the memory per pixel
     * of ARGB_8888 but has no alpha channel. The visibility changes are undone right after
     * drawing, so the screen returns to the QR container hidden and the buttons shown.
     */
    fun captureScrollView(): Bitmap {
        //显示二维码容器
        vb.containerQrCode.visibility = View.VISIBLE
        vb.containerOpr.visibility = View.GONE
        //滚动截屏
        val scrollView = vb.containerShare
        val h = (0 until scrollView.childCount).sumOf { scrollView.getChildAt(it).height }
        val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        scrollView.draw(Canvas(bitmap))
        //隐藏二维码容器
        vb.containerQrCode.visibility = View.INVISIBLE
        vb.containerOpr.visibility = View.VISIBLE
        return bitmap
    }

    private suspend fun saveAndShare(bitmap: Bitmap) {
        // The loading indicator is dismissed at the end of this function on both the success and
        // failure paths.
        showLoading(300, true)
        val fileName = "chatAI_${Time.currentTime()}.jpg"
        val context = applicationContext
        //保存图片
        val dir =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                context.externalCacheDir ?: context.cacheDir
            } else {
                context.cacheDir
            }
        val file = File(dir, fileName)
        // The large capture is compressed and written off the main thread.
        val result = withContext(Dispatchers.IO) { FileUtils.saveImgSync(bitmap, file) }
        if (!result) {
            showToast("保存失败")
        } else {
            //转换Uri
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, AppContextHolder.fileProviderAuthority, file)
            } else {
                Uri.fromFile(file)
            }
            //分享图片
            val intent = Intent().run {
                action = Intent.ACTION_SEND
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/*"
                Intent.createChooser(this, "分享")
            }
            startActivity(intent)
        }
        loadingHelper.dismiss()
    }

    companion object {
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_FROM = "KEY_FROM"
        /**
         * A null content puts a null extra, which initView handles like unparsable JSON by
         * finishing at once. A null from is read back as "unknown".
         */
        fun open(context: Context, content: ShareContent?, from: String?) {
            context.openActivity(ShareActivity::class.java) {
                putExtra(KEY_CONTENT, content?.toJson())
                putExtra(KEY_FROM, from)
            }
        }
    }
}
