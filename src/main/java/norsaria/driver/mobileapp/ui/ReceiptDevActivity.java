/*
 * Renders a card-payment receipt image from the selected order receipt and lets the user share it.
 * onResume reads the selected receipt from the app document, decodes its Base64 signature and
 * passes it to setReceiptBitmap. setReceiptBitmap draws the receipt's text fields and the
 * signature onto a 320x480 copy of the receipt template, and the result is shown in the image
 * view. The share button writes the image view's drawing cache to receipt.png and opens a send
 * chooser. When the chooser returns, the screen closes.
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

public class ReceiptDevActivity extends BaseActivity implements View.OnClickListener {

    private ImageView m_ivw_receipt = null;
    /**
     * Reloaded from the app document on every onResume; showReceiptImage and shareReceipt both
     * read it.
     */
    private ObjOrderReceipt.Item m_sel_receipt = null;

    /**
     * Request code for the share chooser; onActivityResult matches it and then closes the screen.
     */
    private final static int START_RECEIPT_SEND = 100;

    @NonNull
    @Override
    public ActivityReceiptBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityReceiptBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app is not in a usable state, the activity exits before any views are bound.
        if(false == checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        initView();
    }

    private void initView() {
        m_ivw_receipt = findViewById(R.id.ivw_receipt);
        findViewById(R.id.btn_request_receipt).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    private void shareReceipt() {
        File lFile = null;
        if(Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            lFile = new File(this.getFilesDir(), "receipt.png");
        } else {
            String lFilePath = Environment.getExternalStorageDirectory().toString();
            lFile = new File(lFilePath + "/receipt.png");
        }
        // Any previous receipt.png is removed so that the stream below starts a new file.
        if(lFile.exists()) {
            lFile.delete();
        }
        try {
            OutputStream lOut = new FileOutputStream(lFile);
            m_ivw_receipt.buildDrawingCache(); // 화면에 표시된 접수증 이미지의 드로잉 캐시를 만든다.
            Bitmap lReceiptBitmap = m_ivw_receipt.getDrawingCache();
            // PNG is lossless, so the quality value of 100 does not change the output.
            lReceiptBitmap.compress(Bitmap.CompressFormat.PNG, 100,lOut);

            lOut.flush();
            lOut.close();
        } catch (Exception e) {
            // An image that could not be written is not shared.
            return;
        }
        Intent lIntent = new Intent(Intent.ACTION_SEND);
        Uri lImageUri = null;
        if(Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            // 24 이상에서는 FileProvider 를 통해 URI 를 만든다.
            lImageUri = FileProvider.getUriForFile(this, "kkoruruk.norsaria.driver.mobileapp.provider", lFile);
            lIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // (옵션, FileProvider 에 대한 임시 접근 권한을 부여합니다)
        } else {
            lImageUri = Uri.fromFile(lFile);
        }
        // The type, customer phone and image stream are attached only when a Uri was built.
        if (lImageUri != null) {
            lIntent.setType("image/*");
            // The customer's phone number goes in the "address" extra, next to the image stream.
            lIntent.putExtra("address", m_sel_receipt.customer_tel);
            lIntent.putExtra(Intent.EXTRA_STREAM, lImageUri);

            // The chooser is started with START_RECEIPT_SEND, so the screen closes when the user
            // returns, whether or not anything was sent.
            startActivityForResult(Intent.createChooser(lIntent, getString(R.string.button_request_receipt)), START_RECEIPT_SEND);
        }
    }

    /**
     * Decodes the signature and stores it on the receipt item before calling setReceiptBitmap,
     * which reads the signature back from that item.
     */
    private void showReceiptImage() {
        // 접수증 표시
        m_sel_receipt.m_bitmap = decodeBase64(m_sel_receipt.res_sign_data);
        Bitmap lBitmap = setReceiptBitmap(m_sel_receipt);
        if(null != lBitmap && null != m_ivw_receipt) {
            m_ivw_receipt.setImageBitmap(lBitmap);
        }
    }

    /**
     * Black bold 10px text for the label rows; a new Paint is made for each drawText call.
     */
    private Paint createSmallPaint() {
        Paint lPaint = new Paint();
        lPaint.setColor(Color.parseColor("#000000"));
        lPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        lPaint.setTextSize(10f);

        return lPaint;
    }

    /**
     * Black bold 14px text, used only for the three amount lines.
     */
    private Paint createLargePaint() {
        Paint lPaint = new Paint();
        lPaint.setColor(Color.parseColor("#000000"));
        lPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        lPaint.setTextSize(14f);

        return lPaint;
    }

    /**
     * Base64 string to bitmap
     * @param base64 base64 string
     * @return bitmap
     */
    public Bitmap decodeBase64(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null when the bytes are not a decodable image.
        byte[] decodedData = Base64.decode(base64, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(decodedData, 0, decodedData.length);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closes the screen only after the share chooser started by shareReceipt returns.
        if (START_RECEIPT_SEND == requestCode) {
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(false == checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        // Read again on each resume, so the receipt is redrawn whenever the screen comes back to
        // the front.
        m_sel_receipt = getAppCore().getAppDoc().getSelOrderReceipt();
        if(m_sel_receipt != null) {
            showReceiptImage();
        } else {
            // Without a selected receipt there is nothing to draw, so a toast is shown and the
            // screen closes.
            CustomToastView.show(this, R.string.failed_order_detail);
            onBackPressed();
        }

    }

    public Bitmap setReceiptBitmap(ObjOrderReceipt.Item _receipt_item) {
        // The template is scaled to a fixed 320x480, and every coordinate below is measured in
        // that space.
        Bitmap lReceipt = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_receipt), 320, 480, false);
        // The signature is scaled to 128x64 no matter what size it was decoded at.
        Bitmap lSign = Bitmap.createScaledBitmap(_receipt_item.getBitmap(), 128, 64, false);

        Bitmap lResult = lReceipt.copy(lReceipt.getConfig(), true); // 변경 가능해야 함... 아니면 bitmap 마구 오염됨.
        Canvas lCanvas = new Canvas(lResult);

        // The header is the receipt label text followed by receipt_name, a dash and index. For
        // example, a name "A" and an index 3 give "<label>A-3" at (130, 34).
        lCanvas.drawText(getString(R.string.text_receipt) + _receipt_item.receipt_name + "-" + _receipt_item.index, 130f, 34f, createSmallPaint());

        // Small-text rows sit 30px apart, from y=80 to y=320; the left column starts at x=28 and
        // the right column at x=161.
        lCanvas.drawText(_receipt_item.card_name, 28f, 80f, createSmallPaint());
        lCanvas.drawText(_receipt_item.card_num, 161f, 80f, createSmallPaint());

        lCanvas.drawText(_receipt_item.expiry_date, 28f, 110f, createSmallPaint());
        lCanvas.drawText(_receipt_item.customer_name, 161f, 110f, createSmallPaint());

        lCanvas.drawText(_receipt_item.approval_date, 28f, 140f, createSmallPaint());
        lCanvas.drawText(_receipt_item.cancel_date, 161f, 140f, createSmallPaint());

        lCanvas.drawText(_receipt_item.res_tran_type, 28f, 170f, createSmallPaint());
        lCanvas.drawText(_receipt_item.res_installment, 72f, 170f, createSmallPaint());
        // The supply amount is total minus tax. For example, a total of "11000" and a tax of
        // "1000" give 10000. A field that is not an integer string counts as 0.
        int lTotal = 0;
        try {
            lTotal = Integer.parseInt(_receipt_item.res_total_amount);
        } catch (NumberFormatException e) {}
        int lTax = 0;
        try {
            lTax = Integer.parseInt(_receipt_item.res_amount_tax);
        } catch (NumberFormatException e) {}
        int lSupply = lTotal - lTax;
        // Supply, tax and total are drawn in the large paint at x=197 on y=163, 193 and 223, so
        // they sit 7px above the small-text rows at 170, 200 and 230.
        lCanvas.drawText("" + lSupply, 197f, 163f, createLargePaint());

        lCanvas.drawText(_receipt_item.res_tran_type, 28f, 200f, createSmallPaint());
        lCanvas.drawText(_receipt_item.res_amount_tax, 197f, 193f, createLargePaint());

        lCanvas.drawText(_receipt_item.approval_num, 28f, 230f, createSmallPaint());
        lCanvas.drawText(_receipt_item.res_total_amount, 197f, 223f, createLargePaint());

        lCanvas.drawText(_receipt_item.res_shop_name, 52f, 260f, createSmallPaint());
        lCanvas.drawText(_receipt_item.res_shop_biz_num, 195f, 260f, createSmallPaint());

        lCanvas.drawText(_receipt_item.res_shop_owner, 52f, 290f, createSmallPaint());
        lCanvas.drawText(_receipt_item.res_shop_tel, 110f, 290f, createSmallPaint());
        lCanvas.drawText(_receipt_item.res_shop_phone_num, 199f, 290f, createSmallPaint());

        lCanvas.drawText(_receipt_item.res_shop_address, 52f, 320f, createSmallPaint());

        // The 128x64 signature is drawn with its top-left corner at (111, 341), below the address
        // row.
        lCanvas.drawBitmap(lSign, 111f, 341f, null);

        return lResult;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.toolbar_btn_back:
            case R.id.btn_close:
                // Calls the base back handling directly; the override below adds nothing to it.
                super.onBackPressed();
                break;
            case R.id.btn_request_receipt:
                shareReceipt();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
