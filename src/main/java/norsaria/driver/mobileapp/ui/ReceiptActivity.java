/*
 * Draws a card payment receipt for the order selected in the shared app document onto a bundled
 * template image and lets the driver share it. onResume fetches the selected item each time the
 * screen shows and leaves when there is none. showReceipt decodes the Base64 signature, and
 * setReceiptBitmap paints the text fields and the signature onto a 320x480 copy of the template.
 * sendReceiptImage writes the shown view to receipt.jpg and offers it through a share chooser, and
 * once that chooser returns, onActivityResult closes the screen.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomToastView;
import norsaria.driver.mobileapp.databinding.ActivityReceiptBinding;
import norsaria.driver.mobileapp.object.ObjOrderReceipt;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

public class ReceiptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the share chooser; any result under this code, whether sent or cancelled,
     * closes the screen.
     */
    private static final int START_RECEIPT_SEND = 100;

    private ImageView m_ivw_receipt                  = null;
    private ObjOrderReceipt.Item m_sel_receipt       = null;

    @NonNull
    @Override
    public ActivityReceiptBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityReceiptBinding.inflate(inflater);
    }

    // ---------------------------------------------------------------------------------------------
    // Activity 생명 주기
    // ---------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(checkAppLife() == false) {
            checkAppErrorExit ();
            return;
        }

        initView ();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(checkAppLife() == false) {
            checkAppErrorExit ();
            return;
        }

        // The selection is read again on every resume rather than kept from onCreate, so the drawn
        // receipt follows the document's current selection.
        if((m_sel_receipt = getAppCore().getAppDoc().getSelOrderReceipt()) != null) {
            showReceipt();
        }
        else {
            CustomToastView.show(this, R.string.failed_order_detail);
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        //ImageView
        m_ivw_receipt = findViewById(R.id.ivw_receipt);

        // Click Event
        findViewById(R.id.btn_request_receipt).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    // ---------------------------------------------------------------------------------------------
    // 이벤트 수신 처리
    // ---------------------------------------------------------------------------------------------
    @Override
    public void onClick(View _view) {
        int id = _view.getId();
        if (id == R.id.btn_request_receipt) {
            sendReceiptImage();
        }
        else if (id == R.id.toolbar_btn_back || id == R.id.btn_close) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Intent class로 전달된 결과값은 onActivityResult 메소드에서 해당한다.
     * @param requestCode 호출된 측에서 넘겨받은 값
     * @param resultCode 호출된 측에서 setResult 함수에 넘겨받은 값
     * @param data 호출된 측에서 intent setData 메소드에서 넘겨받은 값(Bundle)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_RECEIPT_SEND) {
            onBackPressed();
        }
    }

    private void sendReceiptImage() {
        // 기존 임시 저장 파일을 지운다.
        File tempFile = null;
        // On Android 7.0 and later the file goes to app-private storage and is shared through a
        // FileProvider content URI. Older versions write it to shared external storage and share a
        // plain file URI.
        if(Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            tempFile	= new File(getFilesDir(), "receipt.jpg");
        }
        else {
            File parentPath	= Environment.getExternalStorageDirectory();
            String pathString = parentPath.toString();
            tempFile	= new File(pathString + "/" + "receipt.jpg");
        }

        if(tempFile.exists() == true) {
            tempFile.delete();
        }

        try {
            // 실제 데이터를 저장한다.
            OutputStream outStream = new FileOutputStream(tempFile);

            // Captures the view as drawn at its on-screen size, not the 320x480 bitmap. A write
            // error stops the share, so no missing or empty image is sent.
            m_ivw_receipt.buildDrawingCache();
            Bitmap bitmap = m_ivw_receipt.getDrawingCache();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        }
        catch (Exception e) {
            // On any write error the method returns before building the intent, so nothing is
            // shared and no message is shown.
            return;
        }

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        Uri uri=null;
        if(Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            uri	= FileProvider.getUriForFile(this, "kkoruruk.norsaria.driver.mobileapp.provider", tempFile);
            // The read grant lets the receiving app open the content URI without any storage
            // permission of its own.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else {
            uri	= Uri.fromFile(tempFile);
        }

        if(uri != null) {
// 이미지 MIME 타입을 지정한다.
            emailIntent.setType("image/*");

// 이미지를 첨부한다
            emailIntent.putExtra("address", m_sel_receipt.customer_tel);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);

// 어플리케이션을 선택하고 주어진 정보데로 실행되도록 한다
            startActivityForResult(Intent.createChooser(emailIntent, getString(R.string.button_request_receipt)), START_RECEIPT_SEND);
        }
    }

    private void showReceipt() {
        // Decoding runs on every resume and replaces the item's m_bitmap each time.
        m_sel_receipt.m_bitmap = decodeBase64(m_sel_receipt.res_sign_data);

        Bitmap output = setReceiptBitmap(m_sel_receipt);
        // The view is updated only when rendering produced a bitmap.
        if(output != null && m_ivw_receipt != null) {
            m_ivw_receipt.setImageBitmap(output);
        }
    }

    /**
     * A new Paint is built for each drawText call below. Small text is 10 px bold black and large
     * text is 14 px.
     */
    private Paint createSmallPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextSize(10);
        return paint;
    }

    private Paint createLargePaint() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextSize(14);
        return paint;
    }

    public Bitmap setReceiptBitmap(final ObjOrderReceipt.Item _sel_receipt) {

        Bitmap canvasBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_receipt);
        // The template is forced to 320x480 so the fixed coordinates below land in the same places
        // whatever size the resource decodes to. The signature is forced to 128x64.
        canvasBitmap = Bitmap.createScaledBitmap(canvasBitmap, 320, 480, false);
        Bitmap signBitmap = _sel_receipt.getBitmap();
        signBitmap = Bitmap.createScaledBitmap(signBitmap, 128, 64, false);

        // Canvas needs a mutable bitmap, so the scaled template is copied with mutable set to true
        // before anything is drawn.
        Bitmap output = canvasBitmap.copy(canvasBitmap.getConfig(), true);
        Canvas canvas = new Canvas(output);

        // Each y value is the text baseline, not its top edge, in pixels of the 320x480 bitmap.
        canvas.drawText(getString(R.string.text_receipt) + _sel_receipt.receipt_name + "-" + _sel_receipt.index, 130, 34, createSmallPaint());
        canvas.drawText(_sel_receipt.card_name, 28, 80, createSmallPaint());	//카드명
        canvas.drawText(_sel_receipt.card_num, 161, 80, createSmallPaint());	//카드번호
        canvas.drawText(_sel_receipt.expiry_date, 28, 110, createSmallPaint());	//유효기간
        canvas.drawText(_sel_receipt.customer_name, 161, 110, createSmallPaint());	//서명/성명 고객명
        canvas.drawText(_sel_receipt.approval_date, 28, 140, createSmallPaint());			// 승인 날짜
        canvas.drawText(_sel_receipt.cancel_date, 161, 140, createSmallPaint());				// 취소 날짜
        canvas.drawText(_sel_receipt.res_tran_type, 28, 170, createSmallPaint());
        canvas.drawText(_sel_receipt.res_installment, 72, 170, createSmallPaint());	//할부개월수

        // 숫자가 아니면 0으로 계산한다.
        int total_amount = 0;
        try {
            total_amount = Integer.parseInt(_sel_receipt.res_total_amount);
        } catch (NumberFormatException e) {}
        int amount_tax = 0;
        try {
            amount_tax = Integer.parseInt(_sel_receipt.res_amount_tax);
        } catch (NumberFormatException e) {}
        canvas.drawText("" + (total_amount - amount_tax), 197, 163, createLargePaint());			// 공급가

        canvas.drawText(_sel_receipt.res_tran_type, 28, 200, createSmallPaint());
        canvas.drawText(_sel_receipt.res_amount_tax, 197, 193, createLargePaint());			// 부가세

        canvas.drawText(_sel_receipt.approval_num, 28, 230, createSmallPaint());	//승인번호
        canvas.drawText(_sel_receipt.res_total_amount, 197, 223, createLargePaint());			// 합계 금액

        canvas.drawText(_sel_receipt.res_shop_name, 52, 260, createSmallPaint());	//가맹점명
        canvas.drawText(_sel_receipt.res_shop_biz_num, 195, 260, createSmallPaint());			// 사업자번호
        canvas.drawText(_sel_receipt.res_shop_owner, 52, 290, createSmallPaint());	//대표자명
        canvas.drawText(_sel_receipt.res_shop_tel, 110, 290, createSmallPaint());	//전화번호
        canvas.drawText(_sel_receipt.res_shop_phone_num, 199, 290, createSmallPaint());	// 휴대폰번호
        canvas.drawText(_sel_receipt.res_shop_address, 52, 320, createSmallPaint());	// 주소
        // The scaled signature covers x 111 to 239 and y 341 to 405.
        canvas.drawBitmap(signBitmap, 111, 341, null);							// 서명


        return output;
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a supported image.
     */
    public Bitmap decodeBase64(String base64EncodedString) {
        byte[]decodedString = Base64.decode(base64EncodedString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }
}
