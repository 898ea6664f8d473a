package norsaria.driver.mobileapp.tsutility

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import norsaria.driver.mobileapp.R

/** Picture helpers: scaling, the gallery, permissions. */
object Utility {
    /** The latest year of birth of someone who is 19 (an adult) this year, counted from 1 January. */
    @JvmStatic
    fun getYearOfBirthFor19YearsOldByJanFirst(): Int = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 19

    /** A copy no wider than maxWidth and, when maxHeight > 0, no taller, keeping the ratio; a smaller picture is kept. */
    @JvmStatic
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Float, maxHeight: Float): Bitmap? {
        var scale = 1f
        if (maxWidth > 0 && bitmap.width > maxWidth) scale = maxWidth / bitmap.width
        if (maxHeight > 0 && bitmap.height * scale > maxHeight) scale = maxHeight / bitmap.height
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
    }

    /** True when the permission is held; otherwise asks for it and answers false. */
    @JvmStatic
    fun checkPermission(activity: Activity, permission: String): Boolean =
        TsUtil.checkRequestPermissions(activity, 0, arrayListOf(permission))

    /** Saves the picture to the gallery (Pictures) as name.jpg; true when it was written. */
    @JvmStatic
    fun imageSave(context: Context, bitmap: Bitmap, name: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }
}

/** Shows the picture at url with Glide; without isCache it is fetched anew each time. */
fun ImageView.loadImage(url: String, isCache: Boolean) {
    Glide.with(this).load(url).placeholder(R.drawable.ic_nodata).error(R.drawable.ic_nodata)
        .diskCacheStrategy(if (isCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        .skipMemoryCache(!isCache).into(this)
}
