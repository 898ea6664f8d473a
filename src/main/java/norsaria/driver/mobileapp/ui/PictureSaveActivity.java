/*
 * Lets the driver pick a picture from a content chooser, preview it, turn it in steps of 90
 * degrees and upload it as a JPEG. selectPicture starts the chooser and onActivityResult keeps the
 * returned intent. onResume then hands that intent to loadSelectedImage, which decodes a scaled
 * preview with Picasso and reveals the save, rotate and delete buttons. savePicture copies the
 * shown bitmap, applies the view rotation, fits it to 891 pixels wide and crops it to 630 high;
 * getHttpPostData wraps it in a 20-byte header and requestSavePicture posts it. The reply arrives
 * as a WEB_RECV_JSON event and handleSaveResult lowers the wait flag that was raised before the
 * request.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.databinding.ActivityPictureSaveBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

public class PictureSaveActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the chooser result started by
     * selectPicture.
     */
    private static final int START_PICTURE_IMAGE_GET	= 100;

    private Button m_btn_picture_select		= null;
    private Button m_btn_picture_save		= null;
    private Button m_btn_picture_delete		= null;
    private Button m_btn_picture_rotate		= null;
    private Button m_btn_picture_cancel		= null;
    private ImageView m_img_view	        = null;
    /**
     * Path of the picked image's URI. An empty string means nothing is picked, and savePicture and
     * the rotate button check for that before acting.
     */
    private String m_img_path				= "";
    /**
     * Sent as the first body field of the upload. onCreate replaces the -1 with the intent extra,
     * or with 0 when the extra is absent.
     */
    private int m_picture_type 				= -1;
    /**
     * Chooser result kept from onActivityResult until onResume loads it; null means there is
     * nothing new to show.
     */
    private Intent  m_recv_gallery_intent 	= null;
    /**
     * True only after Picasso has put the current pick into the view, so savePicture never reads
     * the loading placeholder.
     */
    private boolean m_is_img_load			= false;
    private static final String TAG = PictureSaveActivity.class.getSimpleName();

    /**
     * Preview and upload bounds: the width of 891 is reached by scaling and the height of 630 by
     * cropping.
     */
    private static final int MAX_WIDTH 	= 891;
    private static final int MAX_HEIGHT 	= 630;

    private LinearLayout toolbarBack;

    @NonNull
    @Override
    public ActivityPictureSaveBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityPictureSaveBinding.inflate(inflater);
    }

    /**
     * Replaces the default action bar content with the layout's own title view and back control.
     * The back control is wired only when a support action bar exists.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById (R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar ();
        if (ab != null) {
            ab.setDisplayUseLogoEnabled (false);
            ab.setDisplayShowTitleEnabled (false);

            ab.setDisplayShowHomeEnabled (false);
            ab.setDisplayHomeAsUpEnabled (false);

            TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
            tv_title.setText(R.string.title_activity_picture_save);
            toolbarBack = toolbar.findViewById(R.id.toolbar_btn_back);
            toolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the app is not in a usable state, this returns before reading the intent or
        // building views, so none of the view fields are set.
        if(checkAppLife() == false) {
            checkAppErrorExit ();
            return;
        }

        Intent intent = getIntent();
        m_picture_type = intent.getIntExtra(getString(R.string.key_picture_type), 0);

        initToolbar ();
        initView();
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // Events that arrive while the app core is gone or exiting, or while the screen is hidden,
        // go straight to the base class, so a save reply is not handled here at those times.
        if (getAppCore() == null || getAppCore().isAppExit() == true || !isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch (_what) {
            case WEB_RECV_JSON:
                handleProtocolResult(_obj);
                break;
            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkAppLife() == false) {
            checkAppErrorExit ();
            return;
        }

        // onActivityResult runs before onResume when the chooser returns, so the picked intent is
        // loaded here. Clearing it afterwards stops a later resume from loading the same picture
        // again.
        loadSelectedImage(m_recv_gallery_intent);
        m_recv_gallery_intent = null;
    }

    /**
     * Only two procedures are acted on: a login info reply just hides the spinner, and a picture
     * save reply goes to handleSaveResult. Other procedure names are ignored.
     */
    private void handleProtocolResult(Object _obj) {
        if (_obj == null) {
            return;
        }

        ProtocolHttpRest httpRes = (ProtocolHttpRest) _obj;
        switch (httpRes.getProcName()) {
            case DRIVER_LOGIN_INFO:
                displayLoading(false);
                break;

            case PICTURE_SAVE:
                handleSaveResult();
                break;
        }
    }

    private void loadSelectedImage(Intent _recv_gallery_intent) {
        if (_recv_gallery_intent != null) {
            Uri image_uri = _recv_gallery_intent.getData();
            m_img_view.setVisibility(View.VISIBLE);
            
            try {
                displayLoading(true);
                // The preview fits inside 891x630 without enlarging small images. It skips the
                // memory cache, so each pick is decoded again. m_is_img_load becomes true only in
                // onSuccess of this pick, and savePicture waits for that.
                m_is_img_load = false;
                Picasso.get().load(image_uri).resize(MAX_WIDTH, MAX_HEIGHT)
                        .onlyScaleDown().centerInside()
                        .placeholder(R.drawable.img_loading)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(m_img_view, new Callback() {
                    @Override
                    public void onSuccess() {
                        displayLoading(false);
                        m_is_img_load = true;
                    }

                    @Override
                    public void onError(Exception e) {
                        displayLoading(false);
                        m_is_img_load = false;
                    }
                });
            }
            catch(Exception _e) {
                Log.d(TAG, _e.getMessage());
                displayLoading(false);
            }
            // The path is stored and the buttons are shown even when the load call above threw;
            // savePicture checks m_is_img_load before it reads the view.
            m_img_path 									= _recv_gallery_intent.getData().getPath();
            m_btn_picture_save.setVisibility(View.VISIBLE);
            m_btn_picture_rotate.setVisibility(View.VISIBLE);
            m_btn_picture_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the outcome from the shared app document's mProcedureResult. A ret_cd above 0 is
     * success, and ret_msg then carries the new picture URL. A ret_cd of 0 or below shows ret_msg
     * as the error text.
     */
    private void handleSaveResult() {
        displayLoading(false);
        setWaitHttpRes(false);

        if (getAppCore().getAppDoc().mProcedureResult != null) {
            String msg = "";
            if(getAppCore().getAppDoc().mProcedureResult.ret_cd <= 0) {
                msg = getAppCore().getAppDoc().mProcedureResult.ret_msg;
            }
            else {
                msg = getString(R.string.success_license_save);
            }

            showMessageBox(msg, new CustomDialogListener() {
                @Override
                public void onOkClickListener() {
                    // On success the stored license URL in mMyInfo is replaced and the screen
                    // closes; on failure only the dialog closes, so the user can try again. Either
                    // way the result is cleared so it is not shown twice.
                    if(getAppCore().getAppDoc().mProcedureResult.ret_cd > 0) {
                        if(getAppCore().getAppDoc().mMyInfo != null) {
                            getAppCore().getAppDoc().mMyInfo.license_url =
                                    getAppCore().getAppDoc().mProcedureResult.ret_msg;
                        }

                        onBackPressed();
                    }

                    getAppCore().getAppDoc().mProcedureResult = null;
                }
                @Override public void onCenterClickListener() {}
                @Override public void onCancelClickListener() {}
            });
        }
        else {
            getAppCore().getAppDoc().mProcedureResult = null;
        }
    }

    private void requestSavePicture(int _picture_type, byte[] _picture_data) {
        // The flag is raised before sending, so a second save tap is refused with a wait message
        // until handleSaveResult lowers it.
        setWaitHttpRes(true);

        byte[] send_byte_body = getHttpPostData(_picture_type, _picture_data);
        getAppCore().onRequestByteData(ProtocolHttpRest.HTTP.PICTURE_SAVE, null, send_byte_body, false, null);
    }

    private void rotatePicture() {
        // Only the view is turned here. The angle grows by 90 per tap without wrapping, and
        // savePicture applies it to the bitmap at upload time.
        m_img_view.setRotation(m_img_view.getRotation() + 90);
    }

    private void savePicture() {
        byte[] send_picture_data 			= null;
        Bitmap bitmap				= null;

        // Checks run in this order: an upload still pending, then no picked image (which also
        // hides the action buttons), then a preview still loading.
        if(isWaitHttpRes()) {
            showMessageBox(getString(R.string.fail_image_save_wait));
            return;
        }

        if(m_img_path.equals("")) {
            showMessageBox(getString(R.string.fail_image_load_path));

            m_btn_picture_delete.setVisibility(View.GONE);
            m_btn_picture_rotate.setVisibility(View.GONE);
            m_btn_picture_save.setVisibility(View.GONE);
            return;
        }

        if(!m_is_img_load) {
            showMessageBox(getString(R.string.fail_image_load_wait));
            return;
        }

        displayLoading(true, false);

        try {
            // A drawable that is not a BitmapDrawable, or no drawable at all, throws here and is
            // reported by the catch below. The steps below recycle their input, so they work on a
            // copy and the view keeps the bitmap it shows.
            bitmap = ((BitmapDrawable) m_img_view.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);

            if(bitmap != null) {
                float rotVal	= m_img_view.getRotation();

                // Example: an 891x630 preview rotated once becomes 630x891. Its width is under
                // 891, so it is not scaled, and the crop keeps the top 630 rows, giving 630x630.
                if(0.0f != rotVal) {
                    bitmap = rotateImage(bitmap, rotVal);
                }

                bitmap = cropMaxHeightBitmap(resizedMaxWidthBitmap(bitmap, MAX_WIDTH), MAX_HEIGHT);

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting; the whole encoded image is held in
                // memory and sent as one array.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                send_picture_data = out.toByteArray();
            }
        }
        catch (Exception _e) {
            displayLoading(false);
            showMessageBox(_e.getMessage());
            return;
        }

        
        // send_picture_data stays null only if the copy returned null; getHttpPostData then sends
        // just the header with a length of 0.
        requestSavePicture(m_picture_type, send_picture_data);
    }

    /**
     * Scales down to maxWidth, keeping the aspect ratio and truncating the height: 1200x900 gives
     * a rate of 0.75 and a size of 891x668. A bitmap already at or under maxWidth is returned
     * unchanged. The input is recycled when a new bitmap is made, so callers must not use it
     * afterwards.
     */
    public static Bitmap resizedMaxWidthBitmap(Bitmap bm, int maxWidth) {
        if(bm.getWidth() <= maxWidth) { return bm; }

        double  rate = (double) bm.getHeight() / (double) bm.getWidth();

        int new_Width = maxWidth;
        int new_Height = (int) (new_Width * rate);

        Bitmap scaled_bitmap = Bitmap.createScaledBitmap(bm, new_Width, new_Height, false);
        if(scaled_bitmap != bm) {
            bm.recycle();
        }

        return scaled_bitmap;
    }

    /**
     * Keeps the top maxHeight rows at full width with no scaling, so the bottom of a tall image is
     * dropped. Like the resize step, it recycles its input when it returns a new bitmap.
     */
    public static Bitmap cropMaxHeightBitmap(Bitmap bm, int maxHeight) {
        if(bm.getHeight() <= maxHeight) { return bm; }

        Bitmap crop_bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), maxHeight);
        if(crop_bitmap != bm) {
            bm.recycle();
        }

        return crop_bitmap;
    }

    /**
     * ACTION_GET_CONTENT with an image type lets any app that offers images answer. The result
     * comes back to onActivityResult under START_PICTURE_IMAGE_GET.
     */
    private void selectPicture() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), START_PICTURE_IMAGE_GET);
    }

    private void initView() {
        m_btn_picture_select		= findViewById(R.id.btn_picture_select);
        m_btn_picture_save			= findViewById(R.id.btn_picture_save);
        m_btn_picture_delete		= findViewById(R.id.btn_picture_delete);
        m_btn_picture_rotate		= findViewById(R.id.btn_picture_rotate);
        m_img_view					= findViewById(R.id.pic_imgview);
        m_btn_picture_cancel		= findViewById(R.id.btn_picture_cancel);

        // The action buttons stay hidden until a picture has been picked.
        m_btn_picture_delete.setVisibility(View.GONE);
        m_btn_picture_rotate.setVisibility(View.GONE);
        m_btn_picture_save.setVisibility(View.GONE);

        m_btn_picture_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPicture();
            }
        });

        m_btn_picture_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePicture();
            }
        });

        m_btn_picture_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shown image and the path but leaves the buttons visible. A later save
                // tap reports the missing path and hides them.
                m_img_view.setImageBitmap(null);
                m_img_path = "";
            }
        });

        m_btn_picture_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(m_img_path.equals("")) {
                    return;
                }

                rotatePicture();
            }
        });

        m_btn_picture_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish ();
            }
        });
    }

    /**** HttpData Send ByteArray Generation ****/
    /*
         reserved(8) | picture_type(4) | company_id(4) | picture_data_len(4) | picture_data(N)
     */
    public byte[] getHttpPostData(int _picture_type, byte[] _picture_data) {
        int pic_size					= 0;
        if(_picture_data == null) {
            pic_size = 0;
        }
        else {
            pic_size = _picture_data.length;
        }

        // 1. reserved(8)
        // 2. Protocol Body Field 3개 * 4 바이트 용량
        // 3. 그림 데이터 용량
        int array_length 					= 8 + 4 + 4 + 4 + pic_size;

        byte[] byteBuffer 					= new byte[array_length];
        // One-element array used as a write cursor that is passed to the TsUtil helpers. The copy
        // of picture data below starts at whatever offset they leave in it.
        int[] byteBufferIndex				= new int[1];
        long long_data                      = 0;

        byteBufferIndex[0] = 0;
        TsUtil.setByteWithLong(byteBuffer, byteBufferIndex, long_data);			// reserved

        // Body Field
        TsUtil.setByteWithInt(byteBuffer, byteBufferIndex, _picture_type);
        // The company id comes from the stored login info, which must be present when a save is
        // sent.
        TsUtil.setByteWithInt(byteBuffer, byteBufferIndex, getAppCore().getAppDoc().mLoginInfoHttp.company_id);
        TsUtil.setByteWithInt(byteBuffer, byteBufferIndex, pic_size);

        if(pic_size > 0) {
            System.arraycopy(_picture_data, 0, byteBuffer, byteBufferIndex[0], pic_size);
            byteBufferIndex[0] = byteBufferIndex[0] + pic_size;
        }

        return byteBuffer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled chooser, leaves nothing for
        // onResume to load.
        if (requestCode == START_PICTURE_IMAGE_GET) {
            if (RESULT_OK == resultCode) {
                m_recv_gallery_intent = data;
            }
            else {
                m_recv_gallery_intent = null;
            }
        }
    }

    /**
     * Rotates with filtering. createBitmap sizes the result to the rotated bounds, so a 90-degree
     * turn swaps width and height. The input is recycled whenever a new bitmap is returned.
     */
    public Bitmap rotateImage(Bitmap bm, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        if(rotatedBitmap != bm) {
            bm.recycle();
        }
        return rotatedBitmap;
    }
}
