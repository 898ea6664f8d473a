/*
 * Shows three terms texts, each tappable to open its policy page in a web view dialog, with one
 * checkbox per term. Each checkbox sets a 0/1 flag, and the OK button is enabled once all three
 * flags are 1. Pressing OK checks the flags again: if any is 0, a toast asks for full agreement;
 * otherwise the agreement is stored on the device and the intro screen replaces this one.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import norsaria.driver.mobileapp.ProjectDefine;
import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.databinding.ActivityTermBinding;
import norsaria.driver.mobileapp.ui.base.BaseActivity;
import norsaria.driver.mobileapp.ui.intro.Intro;

public class TermActivity extends BaseActivity {
    private Button m_btn_ok;
    private CheckBox m_check_terms_01, m_check_terms_02, m_check_terms_03;
    private TextView m_tvw_terms_01, m_tvw_terms_02, m_tvw_terms_03;

    /**
     * One flag per checkbox, 1 when checked and 0 otherwise; the OK handler reads these flags
     * rather than the checkboxes.
     */
    private int m_check1 = 0,m_check2 = 0,m_check3 = 0;

    @NonNull
    @Override
    public ActivityTermBinding bindingInflater(@NonNull LayoutInflater inflater)  {
        return ActivityTermBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_btn_ok = findViewById(R.id.btn_terms_ok);

        m_tvw_terms_01 = findViewById(R.id.tvw_terms_01);
        m_tvw_terms_02 = findViewById(R.id.tvw_terms_02);
        m_tvw_terms_03 = findViewById(R.id.tvw_terms_03);

        m_check_terms_01 = findViewById(R.id.chk_terms_01);
        m_check_terms_02 = findViewById(R.id.chk_terms_02);
        m_check_terms_03 = findViewById(R.id.chk_terms_03);

        // Term strings are resources parsed as HTML, so markup in them renders as styled text.
        m_tvw_terms_01.setText(Html.fromHtml(getString(R.string.terms_1)));
        m_tvw_terms_02.setText(Html.fromHtml(getString(R.string.terms_2)));
        m_tvw_terms_03.setText(Html.fromHtml(getString(R.string.terms_3)));

        m_tvw_terms_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page address is a fixed path followed by ProjectDefine.APP_KEY.
                showWebDialog(getString(R.string.terms_1_title), "https://app.example/policy/app/terms/"+ ProjectDefine.APP_KEY);
            }
        });
        m_tvw_terms_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebDialog(getString(R.string.terms_2_title), "https://app.example/policy/app/privacy/"+ProjectDefine.APP_KEY);
            }
        });
        m_tvw_terms_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebDialog(getString(R.string.terms_3_title), "https://app.example/policy/app/location/"+ProjectDefine.APP_KEY);
            }
        });

        m_check_terms_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(checked) m_check1 = 1;
                else m_check1 = 0;

                // Enables OK only when all three flags are set. No listener disables it, so after
                // an uncheck the OK handler's own check decides.
                if(1 == m_check1 && 1 == m_check2 && 1 == m_check3) {
                    m_btn_ok.setEnabled(true);
                }
            }
        });

        m_check_terms_02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(checked) m_check2 = 1;
                else m_check2 = 0;

                if(1 == m_check1 && 1 == m_check2 && 1 == m_check3) {
                    m_btn_ok.setEnabled(true);
                }
            }
        });

        m_check_terms_03.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(checked) m_check3 = 1;
                else m_check3 = 0;

                if(1 == m_check1 && 1 == m_check2 && 1 == m_check3) {
                    m_btn_ok.setEnabled(true);
                }
            }
        });

        m_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A flag below 1 means its box is unchecked, e.g. flags 1, 0, 1 show the toast and
                // keep the user on this screen.
                if( 1 > m_check1 || 1 > m_check2 || 1 > m_check3 ) {
                    Toast.makeText(getApplicationContext(),  "모든 이용 약관에 동의하셔야 이용 가능합니다.", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The agreement is written to the device store before the move to the intro
                    // screen.
                    getAppCore().getDevice().writeMemberTermAgree(true);
                    goNextScreen();
                }


            }
        });
    }

    private void showWebDialog(String pageName, String url) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout_web = inflater.inflate(R.layout.layout_webview, null);
        WebView wvw_view = layout_web.findViewById(R.id.wvw_view);

        // A plain WebViewClient keeps link navigation inside this web view. JavaScript is enabled
        // and the cache is bypassed, so the page loads from the network.
        wvw_view.setWebViewClient(new WebViewClient());
        wvw_view.getSettings().setJavaScriptEnabled(true);
        wvw_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvw_view.loadUrl(url);

        // The web view layout becomes the dialog body, with an empty message and only an OK
        // button.
        showMessageBox(pageName, "", getString(R.string.ok), null, layout_web);

    }

    protected void goNextScreen() {
        Intent intent = new Intent(TermActivity.this, Intro.class);
        startActivity(intent);
        // finish removes this screen, so going back from the intro does not return here.
        finish();
    }
}
