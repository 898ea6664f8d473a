/*
 * Shows one notice taken from the intent extras: its key, head, date, body and an optional
 * picture. onCreate first runs checkAppLife and leaves early when that fails. It then sets up the
 * custom toolbar, whose back button is handled in onClick, and fills the views. The picture view
 * is made visible and loaded with Glide only when an image URL is passed.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.databinding.ActivityNoticeDetailBinding;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

/** One notice as the notice list hands it over (sel_obj_*): its number, head, date, picture and text. */
public class NoticeDetailActivity extends BaseActivity implements View.OnClickListener {
    @NonNull
    @Override
    public ActivityNoticeDetailBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityNoticeDetailBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after checkAppErrorExit keeps the rest of onCreate from touching views
        // or extras once the check has failed.
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the action bar's built-in title so that only toolbar_title shows text.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.title_activity_notice_detail);
        findViewById(R.id.toolbar_btn_back).setOnClickListener(this);

        // A missing sel_obj_key is shown as 0. A missing string extra comes back null, and setText
        // then leaves that TextView empty.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tvw_notice_key)).setText(getString(R.string.text_notice_key, intent.getLongExtra("sel_obj_key", 0)));
        ((TextView) findViewById(R.id.tvw_notice_head)).setText(intent.getStringExtra("sel_obj_head"));
        ((TextView) findViewById(R.id.tvw_notice_date)).setText(intent.getStringExtra("sel_obj_date"));
        ((TextView) findViewById(R.id.tvw_notice_body)).setText(intent.getStringExtra("sel_obj_body"));
        String imgUrl = intent.getStringExtra("sel_obj_img_url");
        // With a null or empty URL the picture view is left as the layout set it, and no load is
        // started.
        if (!TsUtil.isEmptyString(imgUrl)) {
            ImageView img = findViewById(R.id.ivw_notice_img);
            img.setVisibility(View.VISIBLE);
            Glide.with(this).load(imgUrl).into(img);
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar's back button is the only view given this listener, so any click here acts
        // as a back press.
        onBackPressed();
    }
}
