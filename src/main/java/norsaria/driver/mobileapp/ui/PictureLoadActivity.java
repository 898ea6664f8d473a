/*
 * Shows one picture from a URL passed in the intent, with a toolbar back action, a close button
 * and a rotate button. onCreate reads the URL and wires up the views, and it finishes at once when
 * the extra is absent. onResume loads the image with Picasso each time the activity comes forward,
 * skipping Picasso's memory cache. Rotation turns the view, not the bitmap, in 90-degree steps.
 */
package norsaria.driver.mobileapp.ui;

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

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.databinding.ActivityPictureLoadBinding;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

public class PictureLoadActivity extends BaseActivity 
{
	private static final String TAG = "PictureLoadActivity";

	/**
	 * The decoded size is capped at 891 by 630. Larger pictures shrink to fit while keeping their
	 * shape, so 1782 by 630 becomes 891 by 315, and onlyScaleDown leaves smaller ones at their own
	 * size.
	 */
	private static final int MAX_WIDTH = 891;
	private static final int MAX_HEIGHT = 630;
	
	private ImageView m_img_view;
	
	private Button m_btn_picture_rotate = null;
	private Button m_btn_picture_close = null;
	private String m_img_url = "";
	
	private void initView(){
		m_img_view = findViewById(R.id.pic_imgview);
        m_btn_picture_rotate = findViewById(R.id.btn_picture_rotate);
        m_btn_picture_close = findViewById(R.id.btn_picture_close);
        
        //사진을 불러오기 전까지 회전버튼은 보이지 않게 한다.
        m_btn_picture_rotate.setVisibility(View.GONE);
        
        m_btn_picture_rotate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rotatePicture();
			}
		});
        
        m_btn_picture_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	private void setupToolbar() {
		final Toolbar toolbar = findViewById(R.id.toolbar);
		this.setSupportActionBar(toolbar);
		
		ActionBar ab = this.getSupportActionBar();
		if(ab != null){
			 ab.setDisplayUseLogoEnabled(false);
			 ab.setDisplayShowTitleEnabled(false);
			 ab.setDisplayShowHomeEnabled(false);
			 ab.setDisplayHomeAsUpEnabled(false);
			 
			 TextView titleText = toolbar.findViewById(R.id.toolbar_title);
			 titleText.setText(R.string.title_activity_picture_load);

			 LinearLayout layout_back = toolbar.findViewById(R.id.toolbar_btn_back);
			 layout_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                 onBackPressed();
			}
			});
		}//end if~
	}
	
	private void loadPicture () {
		m_img_view.setVisibility(View.VISIBLE);
        
        try{
        	// Both Picasso callbacks hide the loading indicator, so it is cleared whether the
        	// download succeeds or fails.
        	displayLoading(true);

			Picasso.get().load(m_img_url)
					.resize(MAX_WIDTH, MAX_HEIGHT)
					.onlyScaleDown()
					.centerInside()
					.placeholder(R.drawable.img_loading)
					.memoryPolicy(MemoryPolicy.NO_CACHE)
					.into(m_img_view, new Callback(){
						@Override
						public void onSuccess() {
							displayLoading(false);
						}

						@Override
						public void onError(Exception e) {
							displayLoading(false);
						}
					});
        }catch(Exception ex){
        	Log.d(TAG, ex.getMessage());
        	displayLoading(false);
        }//end try~
        
        // into() is asynchronous, so the rotate button appears as soon as loading starts, whatever
        // the outcome.
        m_btn_picture_rotate.setVisibility(View.VISIBLE);
	}
	
	private void rotatePicture(){
		// Rotation accumulates without wrapping: four presses give 360, which looks the same as 0.
		m_img_view.setRotation(m_img_view.getRotation() + 90);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    // When checkAppLife fails, checkAppErrorExit runs and the rest of setup is skipped;
	    // onResume repeats the same check.
	    if(!checkAppLife()){
			checkAppErrorExit();
			return;
		}
	    
        m_img_url = getIntent().getStringExtra( getString(R.string.key_picture_load_url));
        
        // A missing URL extra closes the screen before any view is set up.
        if(m_img_url == null) {
        	finish();
        	return;
        }

        setupToolbar();

		initView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		if(!checkAppLife()){
			checkAppErrorExit();
			return;
		}

		if(m_img_url != null) loadPicture();
	}

	@NonNull
	@Override
    public ActivityPictureLoadBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityPictureLoadBinding.inflate(inflater);
    }
}
