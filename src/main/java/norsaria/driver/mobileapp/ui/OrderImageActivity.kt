/*
 * Lets a driver view, replace and upload a photo document for one order, whose id comes from the
 * starting intent. On start it requests the order's report list. When that response arrives
 * through onRecvControllerEvent and handleHttpResponse, the first report matching the checked type
 * radio is downloaded and shown. A gallery pick or camera capture decodes, resizes and stores a
 * bitmap in imgBitmap, which Save compresses to JPEG and posts; a successful save returns the
 * stored file name to the caller. imgBitmap and uri are shared state: the first gates upload and
 * radio-driven reloads, and the second is what the share button sends.
 */
package norsaria.driver.mobileapp.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityOrderImageBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.tsutility.loadImage
import norsaria.driver.mobileapp.ui.base.BaseActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class OrderImageActivity : BaseActivity<ActivityOrderImageBinding>() {

    /**
     * Resized photo from a pick or capture. Null means nothing new to upload, and while it is null
     * a radio change reloads the server report instead of keeping the current photo.
     */
    private var imgBitmap : Bitmap?			= null
    private var orderId		: Long			= 0
    private var orderState	: Int 			= 0
    /**
     * Content URI handed to the share intent. It holds a captured file, a picked URI or a
     * downloaded report file, and is cleared whenever a report reload starts.
     */
    private var uri			: Uri?			= null

    /**
     * Both launchers are registered during construction, because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    private val galleryLoadLauncher : ActivityResultLauncher<Intent> = createGalleryLauncher(0)
    private val cameraLoadLauncher : ActivityResultLauncher<Intent> = createCameraLauncher(0)

    /**
     * Absolute path of the temp file the camera writes to. When it is empty, the camera result
     * falls back to the thumbnail in the "data" extra.
     */
    private var currentPhotoPath	: String		= ""

    private var orderNum			: String		= ""
    private var customerTel			: String		= ""

    /**
     * Decodes the full-size capture from currentPhotoPath, using ImageDecoder on API 28 and above
     * or MediaStore below, and keeps its FileProvider URI for sharing. A decoding IOException
     * leaves tempBitmap null, so the view stays unchanged.
     */
    private fun createCameraLauncher(requestCode : Int) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result : ActivityResult ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            var tempBitmap	: Bitmap?	= null
            if (!TsUtil.isEmptyString(currentPhotoPath)) {
                val file = File(currentPhotoPath)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val source = ImageDecoder.createSource(this.contentResolver, Uri.fromFile(file))
                        tempBitmap = ImageDecoder.decodeBitmap(source)
                    } else {
                        tempBitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.fromFile(file))
                    }
                    uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            else {
                val extras = result.data?.extras
                if (null !== extras) {
                    displayLoading(true)
                    // Thumbnail the camera returns when no output file was given. A missing key
                    // yields null and nothing is shown.
                    tempBitmap = extras.get("data") as Bitmap?
                }
            }
            tempBitmap?.let {
                imgBitmap = Utility.resizeBitmap(it, 900F, 0F)
                binding.ivwPhoto.setImageBitmap(imgBitmap)
                binding.groupPhotoBitmap.visibility = View.VISIBLE
            }
            // Runs on every OK result, hiding the loading indicator shown in the thumbnail branch.
            displayLoading(false)
    }
    /**
     * Passes the picked content URI to loadImageFromUri. A cancelled pick or a result without data
     * changes nothing.
     */
    private fun createGalleryLauncher(requestCode : Int) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        result : ActivityResult ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val intent = result.data
            intent?.data?.let { loadImageFromUri(requestCode, it) }
    }

    private fun onBackClick(view : View) {
        finish()
    }
    private fun onCancelClick(view : View) {
        finish()
    }
    /**
     * A type radio reloads the server report of that type only while no picked or captured photo
     * is held. That way a new photo stays on screen and is uploaded under the newly chosen type.
     */
    private fun onEtcChecked(buttonView : CompoundButton, isChecked : Boolean) {
        if (isChecked && null === imgBitmap) {
            displayLoading(true)
            loadProcessReportImage(4)
        }
    }
    private fun onSaveClick(view : View) {
        uploadOrderDoneImage()
    }
    /**
     * 사진을 갤러리에 저장
     * @param view
     */
    private fun onPhotoSaveClick(view : View) {
        saveImageToGallery()
    }
    /**
     * ACTION_GET_CONTENT is limited to image types, and the chosen URI comes back through
     * galleryLoadLauncher.
     */
    private fun onPhotoSelectClick(view : View) {
        val intent: Intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        galleryLoadLauncher.launch(intent)
    }
    private fun onPhotoCaptureClick(view : View) {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no activity can handle the capture intent, the click does nothing.
        if (pictureIntent.resolveActivity(packageManager) != null) {
            val storageDir = cacheDir
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            var photoFile: File? = null
            val fileName = "Capture_$timeStamp"
            try {
                // createTempFile adds a random part to the name, so two captures in the same
                // second get different files in cacheDir.
                photoFile = File.createTempFile(fileName, ".jpg", storageDir)
                currentPhotoPath = photoFile.absolutePath
            } catch (e: IOException) {
                // If no temp file can be made, the camera is launched without EXTRA_OUTPUT and
                // returns only a thumbnail in the "data" extra, which an earlier capture's path
                // must not hide.
                currentPhotoPath = ""
                cameraLoadLauncher.launch(pictureIntent)
            }
            if (photoFile != null) {
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
                // With EXTRA_OUTPUT the camera writes the full image to this FileProvider URI, and
                // the result handler reads it back from currentPhotoPath.
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                cameraLoadLauncher.launch(pictureIntent)
            }
        }
    }
    private fun onOverloadChecked(buttonView : CompoundButton, isChecked : Boolean) {
        if (isChecked && null === imgBitmap) {
            displayLoading(true)
            loadProcessReportImage(1)
        }
    }
    private fun onOrderDoneChecked(buttonView : CompoundButton, isChecked : Boolean) {
        if (isChecked && null === imgBitmap) {
            displayLoading(true)
            loadProcessReportImage(2)
        }
    }
    /**
     * Routes a finished request by its procName. A list response passes 0, so the checked radio
     * decides which report type is shown.
     */
    private fun handleHttpResponse(obj : Any?) {
        if (null === obj) {
            return
        }
        when ((obj as ProtocolHttpRest).procName) {
            HTTP.ORDER_PROCESS_REPORT_LIST	-> loadProcessReportImage(0)
            HTTP.ORDER_DONE_IMAGE_SAVE		-> onOrderImageReceived()
            else -> {}
        }
    }
    /**
     * A positive returnCode means the save succeeded: the stored fileName and returnValue go back
     * to the caller and the screen closes. Otherwise returnMessage, if any, is shown and the user
     * can retry.
     */
    private fun onOrderImageReceived() {
        displayLoading(false)
        appCore.appDoc.mOrderImage?.let {
            if  (it.returnCode > 0) {
                val intent: Intent = Intent()
                intent.putExtra(getString(R.string.key_msg_body), it.fileName)
                intent.putExtra(getString(R.string.key_type_cd),  it.returnValue)
                setResult(RESULT_OK, intent)
                finish()
            }
            else {
                if (!TsUtil.isEmptyString(it.returnMessage)) {
                    showMessageBox(it.returnMessage)
                }
            }
        }
        // Clears the response so a later event cannot act on it again. When there was no response,
        // only the loading indicator is hidden.
        appCore.appDoc.mOrderImage = null
    }
    /**
     * 배송 서류 이미지 표시
     * @param type report flag (1: overload, 2: order done, 4: etc), 0 or less to use the checked radio button
     */
    private fun loadProcessReportImage(type : Int) {
        var cmdType = type
        binding.groupPhotoBitmap.visibility = View.GONE
        binding.ivwPhoto.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nodata))
        // Clearing imgBitmap means a report shown from the server cannot be uploaded again. Only a
        // new pick or capture enables Save. uri is cleared too, so a type with no report shares
        // nothing.
        imgBitmap = null
        uri = null
        // Without a list, only the placeholder stays visible.
        if (appCore.appDoc.mProcessReportList != null) {
            if (cmdType <= 0) {
                cmdType =
                    if (binding.rbOverload.isChecked)
                        1
                    else if (binding.rbOrderDone.isChecked)
                        2
                    else
                        4
            }
            // only the first matching report is shown
            for (info in appCore.appDoc.mProcessReportList.list) {
                if (info.orderId != orderId) {
                    continue
                }
                // reportFlag is a bit set, so one report can serve several types. For example,
                // flag 3 matches cmdType 1 (3 and 1 = 1) and cmdType 2, but not cmdType 4 (3 and 4
                // = 0).
                if ((info.reportFlag and cmdType) > 0) {
                    val url =
                        "${getString(R.string.order_image_address)}${info.reportText}?${TsUtil.getCurrentTimeStamp()}"
                    binding.ivwPhoto.loadImage(url, false)

                    // A second load of the same URL fetches the image as a file so it can be
                    // exposed through FileProvider for sharing. Its callback may fire after this
                    // method has returned.
                    Glide.with(this)
                        .asFile()
                        .load(url)
                        .into(object : CustomTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                uri = FileProvider.getUriForFile(this@OrderImageActivity, "$packageName.provider", resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // When Glide releases the file the URI is dropped as well, so
                                // share does nothing rather than send a released file.
                                uri = null
                            }
                        })


                    binding.groupPhotoBitmap.visibility = View.VISIBLE
                    break
                }
            }
        }
        displayLoading(false)
    }
    /**
     * Uploads imgBitmap as a JPEG at quality 100 on the IO dispatcher. The response comes back as
     * ORDER_DONE_IMAGE_SAVE and is handled in onOrderImageReceived.
     */
    private fun uploadOrderDoneImage() {
        if (imgBitmap == null) {
            appCore.showToast(getString(R.string.fail_not_image_change))
            return
        }
        lifecycleScope.launch (Dispatchers.IO) {
            // Read again inside the coroutine, because a report reload may have cleared imgBitmap
            // after the check above.
            val bitmap = imgBitmap ?: return@launch
            val type =
                if      (binding.rbOverload.isChecked)	1
                else if (binding.rbOrderDone.isChecked)	2
                else									4

            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val driverKey		= appCore.appDoc.mLoginInfoHttp.driver_key
            // The upload name joins order number, driver key and type. For orderNum "A12", driver
            // key 7 and type 2 it is "A12_7_2".
            val saveBytes		= TsUtil.getOrderDoneImageHttpPostData(driverKey, type, "${orderNum}_${driverKey}_$type", stream.toByteArray())

            sendImageBytes(saveBytes)
        }
    }
    /**
     * The reply arrives as ORDER_PROCESS_REPORT_LIST, and loadProcessReportImage then reads it
     * from appDoc.mProcessReportList.
     */
    private fun requestProcessReportList() {
        displayLoading(true)

        val postData = arrayOf("order_id=${orderId}", "report_type_cd=3")
        appCore.onRequestJsonData(HTTP.ORDER_PROCESS_REPORT_LIST, null, postData, null, false, null)
    }
    private fun sendImageBytes(saveBytes : ByteArray) {
        appCore.onRequestByteData(HTTP.ORDER_DONE_IMAGE_SAVE, null, saveBytes, false, null)
    }

    private fun saveImageToGallery() {
        // API 33 and above checks READ_MEDIA_IMAGES, older versions check READ_EXTERNAL_STORAGE.
        // Without the permission nothing is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result = Utility.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
            if (!result) {
                return
            }
        }
        else {
            val result = Utility.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (!result) {
                return
            }
        }

        val type = if (binding.rbOverload.isChecked) 1 else if (binding.rbOrderDone.isChecked) 2 else 4
        val fileName = "${orderNum}_$type"
        // Saves whatever the image view currently shows, a downloaded report or a picked photo,
        // under "orderNum_type". For example, order "A12" with order done checked gives "A12_2".
        val drawable = binding.ivwPhoto.drawable
        val bitmap = drawable.toBitmap()
        val result = Utility.imageSave(this, bitmap, fileName)
        if (result) {
            appCore?.let {
                it.showToast(getString(R.string.success_license_save))
            }
        }
    }

    private fun loadImageFromUri(requestCode: Int, path : Uri) {
        var tempBitmap	: Bitmap?	= null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(this.contentResolver,path)
                tempBitmap = ImageDecoder.decodeBitmap(source)
            } else {
                tempBitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, path)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (null !== tempBitmap) {
            // Both the gallery and camera paths store the resized copy, and that copy is what gets
            // uploaded. The picked file is what shareImage sends.
            imgBitmap = Utility.resizeBitmap(tempBitmap, 900F, 0F)
            uri = path
        }

        // Checks imgBitmap rather than tempBitmap, so after a failed decode any earlier photo is
        // shown again.
        if (null !== imgBitmap) {
            binding.ivwPhoto.setImageBitmap(imgBitmap)
            binding.groupPhotoBitmap.visibility = View.VISIBLE
        }
    }

    private fun shareImage() {
        // The "address" extra gets the customer number only for type 2 (order done). Other types
        // send an empty address.
        val type = if (binding.rbOverload.isChecked) 1 else if (binding.rbOrderDone.isChecked) 2 else 4

        // uri is set only by a camera capture, a gallery pick or a downloaded report image.
        // Without it nothing is shared.
        if (null !== uri) {
            val intent: Intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra("address", if (2 == type) customerTel else "")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, getString(R.string.button_request_image)))
        }
    }

    /**
     * Reads the order id, state, number and customer phone from the starting intent. An id of 0 or
     * less, including a missing extra, closes the screen at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = intent.getLongExtra(getString(R.string.key_id),0)
        orderState = intent.getIntExtra(getString(R.string.keyOrderStateCode), 0)
        orderNum = intent.getStringExtra(getString(R.string.key_num)) ?: ""
        customerTel = intent.getStringExtra(getString(R.string.keyCustomerContactNum)) ?: ""

        if (0L >= orderId) {
            finish()
            return
        }
        binding.toolbarTitle.text = "사진"
        binding.toolbarBtnBack.setOnClickListener{ onBackClick(it) }
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnSave.setOnClickListener { onSaveClick(it) }

        binding.btnPhotoSave.setOnClickListener { onPhotoSaveClick(it) }
        binding.btnPhotoSend.setOnClickListener{ shareImage() }
        binding.btnPhotoSelect.setOnClickListener { onPhotoSelectClick(it) }
        binding.btnPhotoGraphing.setOnClickListener { onPhotoCaptureClick(it) }

        // State code 4 preselects the overload radio, and any other state preselects the
        // order-done radio.
        if (4 == orderState) {
            binding.rbOverload.isChecked = true
        }
        else {
            binding.rbOrderDone.isChecked = true
        }
        // Listeners are attached after the default is set, so presetting it triggers no report
        // load. The report for the default type is shown when the list response arrives.
        binding.rbOverload.setOnCheckedChangeListener	{ buttonView, isChecked -> onOverloadChecked(buttonView, isChecked) }
        binding.rbOrderDone.setOnCheckedChangeListener	{ buttonView, isChecked -> onOrderDoneChecked(buttonView, isChecked) }
        binding.rbEtc.setOnCheckedChangeListener		{ buttonView, isChecked -> onEtcChecked(buttonView, isChecked) }
        requestProcessReportList()
    }

    override fun onRecvControllerEvent(eventType: IAppNotify.APP_NOTIFY?, obj: Any?) {
        // Responses are handled here only while this screen is visible. Otherwise, and for every
        // other event (a failed request comes back from the base class as WEB_RECV_JSON), the
        // base class gets the event.
        if (null !== appCore && !appCore.isAppExit && isActivityVisible) {
            when (eventType) {
                IAppNotify.APP_NOTIFY.WEB_RECV_JSON -> handleHttpResponse(obj)
                else -> super.onRecvControllerEvent(eventType, obj)
            }
        }
        else {
            super.onRecvControllerEvent(eventType, obj)
        }
    }

    override fun bindingInflater(inflater : LayoutInflater) = ActivityOrderImageBinding.inflate(inflater)

}
