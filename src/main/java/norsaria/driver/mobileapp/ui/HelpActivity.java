/*
 * Shows a help screen built from the help record in the app document, and runs three sign-up flows
 * (coopfimaps, simg, spidor) whose entries sit at the top of that screen. On creation it looks up
 * every view and sends a HELP_INFO_GET request. When the JSON reply comes back through
 * onRecvControllerEvent, it fills up to sixteen head/body sections, or shows a placeholder when
 * all bodies are empty. Tapping a sign-up body either opens a terms dialog or goes straight to the
 * join page; a successful approval reply reopens the flow with the terms step skipped. The
 * coopfimaps and spidor join pages load in an in-page web view, which closes and triggers a fresh
 * HELP_INFO_GET when the page navigates to a WEB_EXIT or WEB_CLOSE address, calls the Bridge
 * object, or runs out of back history.
 */
package norsaria.driver.mobileapp.ui;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.appmain.AppCore;
import norsaria.driver.mobileapp.custom.CustomDialog;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.databinding.ActivityHelpBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.tsutility.AesCrypto;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

/**
 * The activity is both click and long-click listener for its own views, so onClick and onLongClick
 * dispatch on view id. Besides view references it keeps only the current terms dialog, and it uses
 * the base class's wait-for-reply flag through isWaitHttpRes and setWaitHttpRes.
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Request code that makes onActivityResult ask for fresh help info; within this class it is
     * compared only there.
     */
    private static final int START_BOHUM_JOIN_URL = 1001;

    /**
     * In-page web view for the coopfimaps and spidor join pages. While it is VISIBLE,
     * onBackPressed steps through its history instead of leaving the screen.
     */
    private WebView m_wv_view = null;

    /**
     * Each section is a group of four views: a container layout, a head text, a body text and a
     * divider line. bindHelpInfo makes all four visible together when the section's body has text.
     */
    private LinearLayout m_lay_coopfimaps_bohum_contant = null;
    private TextView m_tvw_coopfimaps_bohum_head = null;
    private TextView m_tvw_coopfimaps_bohum_body = null;
    private View m_vw_coopfimaps_bohum_line = null;

    private LinearLayout m_lay_simg_bohum_contant = null;
    private TextView m_tvw_simg_bohum_head = null;
    private TextView m_tvw_simg_bohum_body = null;
    private View m_vw_simg_bohum_line = null;

    /**
     * The spidor group follows the same four-view pattern as the coopfimaps and simg groups, but
     * with camel-case names.
     */
    private LinearLayout laySpidorBohumContant = null;
    private TextView tvwSpidorBohumHead = null;
    private TextView tvwSpidorBohumBody = null;
    private View vwSpidorBohumLine = null;

    /**
     * Numbered groups 0 through 12 hold free-form help entries. Each body is a tap target, opened
     * as a link when it is a valid URL, and a long-press target, copied with its head as the clip
     * label.
     */
    private LinearLayout m_lay_content_0 = null;
    private TextView m_tvw_head_0 = null;
    private TextView m_tvw_body_0 = null;
    private View m_vw_line_0 = null;

    private LinearLayout m_lay_content_1 = null;
    private TextView m_tvw_head_1 = null;
    private TextView m_tvw_body_1 = null;
    private View m_vw_line_1 = null;

    private LinearLayout m_lay_content_2 = null;
    private TextView m_tvw_head_2 = null;
    private TextView m_tvw_body_2 = null;
    private View m_vw_line_2 = null;

    private LinearLayout m_lay_content_3 = null;
    private TextView m_tvw_head_3 = null;
    private TextView m_tvw_body_3 = null;
    private View m_vw_line_3 = null;

    private LinearLayout m_lay_content_4 = null;
    private TextView m_tvw_head_4 = null;
    private TextView m_tvw_body_4 = null;
    private View m_vw_line_4 = null;

    private LinearLayout m_lay_content_5 = null;
    private TextView m_tvw_head_5 = null;
    private TextView m_tvw_body_5 = null;
    private View m_vw_line_5 = null;

    private LinearLayout m_lay_content_6 = null;
    private TextView m_tvw_head_6 = null;
    private TextView m_tvw_body_6 = null;
    private View m_vw_line_6 = null;

    private LinearLayout m_lay_content_7 = null;
    private TextView m_tvw_head_7 = null;
    private TextView m_tvw_body_7 = null;
    private View m_vw_line_7 = null;

    private LinearLayout m_lay_content_8 = null;
    private TextView m_tvw_head_8 = null;
    private TextView m_tvw_body_8 = null;
    private View m_vw_line_8 = null;

    private LinearLayout m_lay_content_9 = null;
    private TextView m_tvw_head_9 = null;
    private TextView m_tvw_body_9 = null;
    private View m_vw_line_9 = null;

    private LinearLayout m_lay_content_10 = null;
    private TextView m_tvw_head_10 = null;
    private TextView m_tvw_body_10 = null;
    private View m_vw_line_10 = null;

    private LinearLayout m_lay_content_11 = null;
    private TextView m_tvw_head_11 = null;
    private TextView m_tvw_body_11 = null;
    private View m_vw_line_11 = null;

    private LinearLayout m_lay_content_12 = null;
    private TextView m_tvw_head_12 = null;
    private TextView m_tvw_body_12 = null;
    private View m_vw_line_12 = null;

    /**
     * Placeholder that bindHelpInfo shows only when all sixteen section bodies are empty, and
     * hides otherwise.
     */
    private LinearLayout m_lay_data_empty = null;

    /**
     * Terms dialog currently open, if any. Each open* call overwrites it, and its OK and Cancel
     * handlers set it back to null.
     */
    private CustomDialog m_custom_dlg = null;


    /**
     * Copies mHelpInfo from the app document into the section views, one block per section. An
     * empty body leaves that section as it is. A non-empty body shows the section's four views,
     * sets the head, and sets the body either as blue underlined text or as plain text. It runs on
     * every onResume and on every HELP_INFO_GET reply.
     */
    private void bindHelpInfo()
    {
        // With no record yet, nothing is bound and the empty placeholder keeps whatever visibility
        // it already had. onResume can reach this point before the first reply arrives.
        if(getAppCore().getAppDoc().mHelpInfo == null) return ;

        // Any section with a non-empty body clears this flag. It stays true only if all sixteen
        // bodies are empty, and that is what selects the placeholder at the end.
        boolean b_empty = true;

        // The three sign-up sections take their visibility from the join body but their styling
        // from a separate join URL field. The numbered sections instead test the body text itself.
        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_join_body))
        {
            // All four views of the group are switched together, so head, body, container and
            // divider appear as one unit.
            m_tvw_coopfimaps_bohum_head.setVisibility(View.VISIBLE);
            m_tvw_coopfimaps_bohum_body.setVisibility(View.VISIBLE);
            m_lay_coopfimaps_bohum_contant.setVisibility(View.VISIBLE);
            m_vw_coopfimaps_bohum_line.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_coopfimaps_bohum_head.setText(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_join_head);

            // Example: if coopfimaps_bohum_api_join_url passes URLUtil.isValidUrl, the body is
            // drawn underlined in md_blue_700. An empty or unparseable URL leaves the text colour
            // unchanged. Either way a tap goes to openCoopfimapsBohum, because initView sets the
            // click listener on this view unconditionally.
            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_join_url))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_join_body);
                // The span runs from 0 to the full text length, so the whole body is underlined
                // rather than a part of it.
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_coopfimaps_bohum_body.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_coopfimaps_bohum_body.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_coopfimaps_bohum_body.setText(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_join_body);
            }
        }

        // Same pattern for simg: visibility comes from simg_bohum_api_join_body and underlining
        // from simg_bohum_api_join_url. Tapping the body leads to openSimgBohum.
        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_join_body))
        {
            m_tvw_simg_bohum_head.setVisibility(View.VISIBLE);
            m_tvw_simg_bohum_body.setVisibility(View.VISIBLE);
            m_lay_simg_bohum_contant.setVisibility(View.VISIBLE);
            m_vw_simg_bohum_line.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_simg_bohum_head.setText(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_join_head);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_join_url))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_join_body);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_simg_bohum_body.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_simg_bohum_body.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_simg_bohum_body.setText(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_join_body);
            }
        }

        // Same pattern for spidor, reading the camel-case fields spidorBohumApiJoinBody,
        // spidorBohumApiJoinHead and spidorBohumApiJoinUrl. Tapping the body leads to
        // openSpidorBohum.
        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.spidorBohumApiJoinBody))
        {
            this.tvwSpidorBohumHead.setVisibility(View.VISIBLE);
            this.tvwSpidorBohumBody.setVisibility(View.VISIBLE);
            this.laySpidorBohumContant.setVisibility(View.VISIBLE);
            this.vwSpidorBohumLine.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            this.tvwSpidorBohumHead.setText(getAppCore().getAppDoc().mHelpInfo.spidorBohumApiJoinHead);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.spidorBohumApiJoinUrl))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.spidorBohumApiJoinBody);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                this.tvwSpidorBohumBody.setTextColor(getResources().getColor(R.color.md_blue_700));
                this.tvwSpidorBohumBody.setText(contentText);
            }
            else
            {
                // 내용
                this.tvwSpidorBohumBody.setText(getAppCore().getAppDoc().mHelpInfo.spidorBohumApiJoinBody);
            }
        }

        // Numbered sections 0 to 12 each repeat this block with their own index; only the field
        // and view suffixes change.
        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_0))
        {
            m_tvw_head_0.setVisibility(View.VISIBLE);
            m_tvw_body_0.setVisibility(View.VISIBLE);
            m_lay_content_0.setVisibility(View.VISIBLE);
            m_vw_line_0.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_0.setText(getAppCore().getAppDoc().mHelpInfo.head_0);

            // Here the body itself is tested. A body that URLUtil.isValidUrl accepts is underlined
            // and blue, and it also opens through openLink on tap. Any other non-empty text is
            // shown plain, and a tap on it does nothing.
            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_0))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_0);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_0.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_0.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_0.setText(getAppCore().getAppDoc().mHelpInfo.body_0);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_1))
        {
            m_tvw_head_1.setVisibility(View.VISIBLE);
            m_tvw_body_1.setVisibility(View.VISIBLE);
            m_lay_content_1.setVisibility(View.VISIBLE);
            m_vw_line_1.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_1.setText(getAppCore().getAppDoc().mHelpInfo.head_1);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_1))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_1);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_1.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_1.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_1.setText(getAppCore().getAppDoc().mHelpInfo.body_1);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_2))
        {
            m_tvw_head_2.setVisibility(View.VISIBLE);
            m_tvw_body_2.setVisibility(View.VISIBLE);
            m_lay_content_2.setVisibility(View.VISIBLE);
            m_vw_line_2.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_2.setText(getAppCore().getAppDoc().mHelpInfo.head_2);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_2))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_2);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_2.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_2.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_2.setText(getAppCore().getAppDoc().mHelpInfo.body_2);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_3))
        {
            m_tvw_head_3.setVisibility(View.VISIBLE);
            m_tvw_body_3.setVisibility(View.VISIBLE);
            m_lay_content_3.setVisibility(View.VISIBLE);
            m_vw_line_3.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_3.setText(getAppCore().getAppDoc().mHelpInfo.head_3);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_3))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_3);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_3.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_3.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_3.setText(getAppCore().getAppDoc().mHelpInfo.body_3);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_4))
        {
            m_tvw_head_4.setVisibility(View.VISIBLE);
            m_tvw_body_4.setVisibility(View.VISIBLE);
            m_lay_content_4.setVisibility(View.VISIBLE);
            m_vw_line_4.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_4.setText(getAppCore().getAppDoc().mHelpInfo.head_4);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_4))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_4);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_4.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_4.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_4.setText(getAppCore().getAppDoc().mHelpInfo.body_4);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_5))
        {
            m_tvw_head_5.setVisibility(View.VISIBLE);
            m_tvw_body_5.setVisibility(View.VISIBLE);
            m_lay_content_5.setVisibility(View.VISIBLE);
            m_vw_line_5.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_5.setText(getAppCore().getAppDoc().mHelpInfo.head_5);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_5))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_5);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_5.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_5.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_5.setText(getAppCore().getAppDoc().mHelpInfo.body_5);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_6))
        {
            m_tvw_head_6.setVisibility(View.VISIBLE);
            m_tvw_body_6.setVisibility(View.VISIBLE);
            m_lay_content_6.setVisibility(View.VISIBLE);
            m_vw_line_6.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_6.setText(getAppCore().getAppDoc().mHelpInfo.head_6);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_6))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_6);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_6.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_6.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_6.setText(getAppCore().getAppDoc().mHelpInfo.body_6);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_7))
        {
            m_tvw_head_7.setVisibility(View.VISIBLE);
            m_tvw_body_7.setVisibility(View.VISIBLE);
            m_lay_content_7.setVisibility(View.VISIBLE);
            m_vw_line_7.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_7.setText(getAppCore().getAppDoc().mHelpInfo.head_7);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_7))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_7);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_7.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_7.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_7.setText(getAppCore().getAppDoc().mHelpInfo.body_7);
            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_8))
        {
            m_tvw_head_8.setVisibility(View.VISIBLE);
            m_tvw_body_8.setVisibility(View.VISIBLE);
            m_lay_content_8.setVisibility(View.VISIBLE);
            m_vw_line_8.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_8.setText(getAppCore().getAppDoc().mHelpInfo.head_8);

            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_8))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_8);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_8.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_8.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_8.setText(getAppCore().getAppDoc().mHelpInfo.body_8);

            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_9))
        {
            m_tvw_head_9.setVisibility(View.VISIBLE);
            m_tvw_body_9.setVisibility(View.VISIBLE);
            m_lay_content_9.setVisibility(View.VISIBLE);
            m_vw_line_9.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_9.setText(getAppCore().getAppDoc().mHelpInfo.head_9);



            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_9))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_9);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_9.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_9.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_9.setText(getAppCore().getAppDoc().mHelpInfo.body_9);

            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_10))
        {
            m_tvw_head_10.setVisibility(View.VISIBLE);
            m_tvw_body_10.setVisibility(View.VISIBLE);
            m_lay_content_10.setVisibility(View.VISIBLE);
            m_vw_line_10.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_10.setText(getAppCore().getAppDoc().mHelpInfo.head_10);



            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_10))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_10);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_10.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_10.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_10.setText(getAppCore().getAppDoc().mHelpInfo.body_10);

            }
        }

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_11))
        {
            m_tvw_head_11.setVisibility(View.VISIBLE);
            m_tvw_body_11.setVisibility(View.VISIBLE);
            m_lay_content_11.setVisibility(View.VISIBLE);
            m_vw_line_11.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_11.setText(getAppCore().getAppDoc().mHelpInfo.head_11);



            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_11))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_11);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_11.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_11.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_11.setText(getAppCore().getAppDoc().mHelpInfo.body_11);

            }
        }

        // Last numbered section. Nothing here loops, so another section would need its own fields,
        // lookups in initView, listeners, a block here and cases in onClick and onLongClick.
        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.body_12))
        {
            m_tvw_head_12.setVisibility(View.VISIBLE);
            m_tvw_body_12.setVisibility(View.VISIBLE);
            m_lay_content_12.setVisibility(View.VISIBLE);
            m_vw_line_12.setVisibility(View.VISIBLE);

            b_empty = false;

            // 머릿말
            m_tvw_head_12.setText(getAppCore().getAppDoc().mHelpInfo.head_12);



            if(URLUtil.isValidUrl(getAppCore().getAppDoc().mHelpInfo.body_12))
            {
                // url이 유효하면 밑줄을 긋고
                SpannableString contentText = new SpannableString(getAppCore().getAppDoc().mHelpInfo.body_12);
                contentText.setSpan(new UnderlineSpan(), 0, contentText.length(), 0);
                m_tvw_body_12.setTextColor(getResources().getColor(R.color.md_blue_700));
                m_tvw_body_12.setText(contentText);
            }
            else
            {
                // 내용
                m_tvw_body_12.setText(getAppCore().getAppDoc().mHelpInfo.body_12);

            }
        }


        // Decided only after all sixteen checks, so one non-empty body anywhere hides the
        // placeholder.
        if(b_empty)
        {
            // 도움말 정보가 없으면 데이터 없음 화면 구현
            m_lay_data_empty.setVisibility(View.VISIBLE);
        }
        else
        {
            m_lay_data_empty.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // If the life check fails, checkAppErrorExit runs and the method returns before any view
        // lookup, so none of the view fields are assigned.
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // Order matters: initView must assign the view fields before requestHelpInfo. The reply is
        // bound by bindHelpInfo, which dereferences those fields.
        setupToolbar();

        initView();

        requestHelpInfo();
    }

    /**
     * While the app core is missing or exiting, or this activity is not visible, every event goes
     * to the base class only. A HELP_INFO_GET reply arriving then is not bound here; onResume
     * rebinds from the app document when the screen returns.
     */
    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj)
    {
        if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible())
        {
            super.onRecvControllerEvent(_what, _obj);
            return ;
        }

        switch (_what)
        {
            // REST replies arrive as WEB_RECV_JSON carrying a ProtocolHttpRest object. Every other
            // event falls through to the base class.
            case WEB_RECV_JSON:   handleRestResult(_obj); break;
            default: super.onRecvControllerEvent(_what, _obj); break;
        }
    }

    /**
     * Installs the layout's toolbar as the action bar and turns off its built-in logo, title, home
     * and up affordances, so only the custom title view and back button inside the toolbar appear.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // The custom title and back button are wired only when an action bar exists. The back
        // button's clicks go to onClick, which calls onBackPressed, so they get the same
        // web-view-aware handling as the system back key.
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView tvw_title = toolbar.findViewById(R.id.toolbar_title);
            tvw_title.setText(R.string.title_activity_help);

            LinearLayout btn_back = toolbar.findViewById(R.id.toolbar_btn_back);
            btn_back.setOnClickListener(this);
        }
    }

    /**
     * Looks up every view by id into the fields and registers this activity as listener. It must
     * run before bindHelpInfo, openLink or copyText use any field. findViewById returns null for
     * an id that is not in the inflated layout.
     */
    @JavascriptInterface
    public void initView()
    {
        m_wv_view = findViewById(R.id.wv_view);

        m_tvw_coopfimaps_bohum_head = findViewById(R.id.tvw_coopfimaps_bohum_head);
        m_tvw_coopfimaps_bohum_body = findViewById(R.id.tvw_coopfimaps_bohum_body);
        m_lay_coopfimaps_bohum_contant = findViewById(R.id.lay_coopfimaps_bohum_contant);
        m_vw_coopfimaps_bohum_line = findViewById(R.id.vw_coopfimaps_bohum_line);

        m_tvw_simg_bohum_head = findViewById(R.id.tvw_simg_bohum_head);
        m_tvw_simg_bohum_body = findViewById(R.id.tvw_simg_bohum_body);
        m_lay_simg_bohum_contant = findViewById(R.id.lay_simg_bohum_contant);
        m_vw_simg_bohum_line = findViewById(R.id.vw_simg_bohum_line);
        // The spidor views use camel-case ids, unlike the snake-case ids of the other groups.
        this.laySpidorBohumContant = this.findViewById(R.id.laySpidorBohumContant);
        this.tvwSpidorBohumHead = this.findViewById(R.id.tvwSpidorBohumHead);
        this.tvwSpidorBohumBody = this.findViewById(R.id.tvwSpidorBohumBody);
        this.vwSpidorBohumLine = this.findViewById(R.id.vwSpidorBohumLine);

        m_tvw_head_0 = findViewById(R.id.tvw_list_head_0);
        m_tvw_body_0 = findViewById(R.id.tvw_list_body_0);
        m_lay_content_0 = findViewById(R.id.lay_list_content_0);
        m_vw_line_0 = findViewById(R.id.vw_list_line_0);

        m_tvw_head_1 = findViewById(R.id.tvw_list_head_1);
        m_tvw_body_1 = findViewById(R.id.tvw_list_body_1);
        m_lay_content_1 = findViewById(R.id.lay_list_content_1);
        m_vw_line_1 = findViewById(R.id.vw_list_line_1);

        m_tvw_head_2 = findViewById(R.id.tvw_list_head_2);
        m_tvw_body_2 = findViewById(R.id.tvw_list_body_2);
        m_lay_content_2 = findViewById(R.id.lay_list_content_2);
        m_vw_line_2 = findViewById(R.id.vw_list_line_2);

        m_tvw_head_3 = findViewById(R.id.tvw_list_head_3);
        m_tvw_body_3 = findViewById(R.id.tvw_list_body_3);
        m_lay_content_3 = findViewById(R.id.lay_list_content_3);
        m_vw_line_3 = findViewById(R.id.vw_list_line_3);

        m_tvw_head_4 = findViewById(R.id.tvw_list_head_4);
        m_tvw_body_4 = findViewById(R.id.tvw_list_body_4);
        m_lay_content_4 = findViewById(R.id.lay_list_content_4);
        m_vw_line_4 = findViewById(R.id.vw_list_line_4);

        m_tvw_head_5 = findViewById(R.id.tvw_list_head_5);
        m_tvw_body_5 = findViewById(R.id.tvw_list_body_5);
        // From section 5 on, the line and layout lookups swap order. That has no effect, since
        // each lookup is independent.
        m_vw_line_5 = findViewById(R.id.vw_list_line_5);
        m_lay_content_5 = findViewById(R.id.lay_list_content_5);

        m_tvw_head_6 = findViewById(R.id.tvw_list_head_6);
        m_tvw_body_6 = findViewById(R.id.tvw_list_body_6);
        m_vw_line_6 = findViewById(R.id.vw_list_line_6);
        m_lay_content_6 = findViewById(R.id.lay_list_content_6);

        m_tvw_head_7 = findViewById(R.id.tvw_list_head_7);
        m_tvw_body_7 = findViewById(R.id.tvw_list_body_7);
        m_vw_line_7 = findViewById(R.id.vw_list_line_7);
        m_lay_content_7 = findViewById(R.id.lay_list_content_7);

        m_tvw_head_8 = findViewById(R.id.tvw_list_head_8);
        m_tvw_body_8 = findViewById(R.id.tvw_list_body_8);
        m_vw_line_8 = findViewById(R.id.vw_list_line_8);
        m_lay_content_8 = findViewById(R.id.lay_list_content_8);

        m_tvw_head_9 = findViewById(R.id.tvw_list_head_9);
        m_tvw_body_9 = findViewById(R.id.tvw_list_body_9);
        m_vw_line_9 = findViewById(R.id.vw_list_line_9);
        m_lay_content_9 = findViewById(R.id.lay_list_content_9);

        m_tvw_head_10 = findViewById(R.id.tvw_list_head_10);
        m_tvw_body_10 = findViewById(R.id.tvw_list_body_10);
        m_vw_line_10 = findViewById(R.id.vw_list_line_10);
        m_lay_content_10 = findViewById(R.id.lay_list_content_10);

        m_tvw_head_11 = findViewById(R.id.tvw_list_head_11);
        m_tvw_body_11 = findViewById(R.id.tvw_list_body_11);
        m_vw_line_11 = findViewById(R.id.vw_list_line_11);
        m_lay_content_11 = findViewById(R.id.lay_list_content_11);

        m_tvw_head_12 = findViewById(R.id.tvw_list_head_12);
        m_tvw_body_12 = findViewById(R.id.tvw_list_body_12);
        m_vw_line_12 = findViewById(R.id.vw_list_line_12);
        m_lay_content_12 = findViewById(R.id.lay_list_content_12);

        m_lay_data_empty = findViewById(R.id.lay_data_empty);

        TextView tvw_title = findViewById(R.id.tvw_intro_title);
        // The heading is the app name, a space, then the version inside spaced parentheses. With
        // app_name "X" and version "V" the text is "X ( V )".
        tvw_title.setText(getString(R.string.app_name) + " " + "( " + AppCore.getInstance().getVersionString() + " )");

        // Taps on all sixteen bodies go to onClick. The three sign-up bodies open their flows, and
        // the numbered ones try to open a link.
        m_tvw_simg_bohum_body.setOnClickListener(this);
        m_tvw_coopfimaps_bohum_body.setOnClickListener(this);
        this.tvwSpidorBohumBody.setOnClickListener(this);
        m_tvw_body_0.setOnClickListener(this);
        m_tvw_body_1.setOnClickListener(this);
        m_tvw_body_2.setOnClickListener(this);
        m_tvw_body_3.setOnClickListener(this);
        m_tvw_body_4.setOnClickListener(this);
        m_tvw_body_5.setOnClickListener(this);
        m_tvw_body_6.setOnClickListener(this);
        m_tvw_body_7.setOnClickListener(this);
        m_tvw_body_8.setOnClickListener(this);
        m_tvw_body_9.setOnClickListener(this);
        m_tvw_body_10.setOnClickListener(this);
        m_tvw_body_11.setOnClickListener(this);
        m_tvw_body_12.setOnClickListener(this);
        // Long presses are registered only on the thirteen numbered bodies, so the three sign-up
        // bodies cannot be copied this way.
        m_tvw_body_0.setOnLongClickListener(this);
        m_tvw_body_1.setOnLongClickListener(this);
        m_tvw_body_2.setOnLongClickListener(this);
        m_tvw_body_3.setOnLongClickListener(this);
        m_tvw_body_4.setOnLongClickListener(this);
        m_tvw_body_5.setOnLongClickListener(this);
        m_tvw_body_6.setOnLongClickListener(this);
        m_tvw_body_7.setOnLongClickListener(this);
        m_tvw_body_8.setOnLongClickListener(this);
        m_tvw_body_9.setOnLongClickListener(this);
        m_tvw_body_10.setOnLongClickListener(this);
        m_tvw_body_11.setOnLongClickListener(this);
        m_tvw_body_12.setOnLongClickListener(this);
    }

    /**
     * Sends HELP_INFO_GET unless a reply is already awaited. The wait flag is set before the
     * request and cleared when handleRestResult handles the HELP_INFO_GET reply, or in
     * handleTermsApproval. A second call in between, such as a back-out close right after an
     * activity result, returns without sending.
     */
    public void requestHelpInfo()
    {
        if(isWaitHttpRes()) return ;

        displayLoading(true);

        setWaitHttpRes(true);
        // No parameters are passed. The reply comes back later as a WEB_RECV_JSON event, which
        // onRecvControllerEvent routes to handleRestResult.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.HELP_INFO_GET, null, null, null, false, null);
    }

    /**
     * Starts the coopfimaps flow in one of two modes. While coopfimaps_bohum_api_terms_url has
     * text, it shows the terms page in a dialog and waits for approval; handleTermsApproval
     * empties that URL on success and calls back here, so the second pass takes the join branch.
     * With no terms URL, it opens the join page in m_wv_view, passing encrypted values as query
     * parameters.
     */
    private void openCoopfimapsBohum()
    {
        if(getAppCore().getAppDoc().mHelpInfo == null) return;

        // The terms check comes first, so the join page cannot be reached from here while a terms
        // URL is set, even if a join URL is present too.
        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_terms_url))
        {
            // The terms page gets its own WebView inflated from layout_webview, separate from
            // m_wv_view, so the join view's client and bridge do not apply to it.
            final View view_ = LayoutInflater.from(this).inflate(R.layout.layout_webview, null);

            WebView wvw_agree = view_.findViewById(R.id.wvw_view);

            wvw_agree.setWebViewClient(new WebViewClient()); // 클릭시 새창 안뜨게

            WebSettings webSettings = wvw_agree.getSettings();
            webSettings.setJavaScriptEnabled(true); // 웹페이지 자바스크립트 허용 여부
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시 안쓰게 해놓음

            wvw_agree.loadUrl(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_terms_url);

            // The checkbox layout is handed to the dialog as its extra content, and the OK handler
            // reads the state of chk_terms from it.
            final View checkboxLayout = LayoutInflater.from(this).inflate(R.layout.layout_driver_terms_check, null);
            final CheckBox chkTerms = checkboxLayout.findViewById(R.id.chk_terms);
            // The dialog is built through the app core's current activity rather than by calling
            // this activity directly. Title and button labels come from string resources, and the
            // message is empty.
            m_custom_dlg = getAppCore().getAppCurrentActivity().createMessageBox(getString(R.string.terms_1_title), "", getString(R.string.terms_cancel), getString(R.string.terms_ok), new CustomDialogListener() {
                @Override
                public void onCancelClickListener() {
                    m_custom_dlg = null;
                }

                @Override
                public void onOkClickListener() {
                    m_custom_dlg = null;

                    // OK with the box ticked sends DRIVER_BOHUM_TERMS_APPROVAL with a single
                    // "bohum_type_cd=" parameter whose value is coopfimaps_bohum_type_cd. That
                    // reply reaches handleTermsApproval, which hides the loading shown here.
                    if (chkTerms.isChecked()) {
                        displayLoading(true);
                        String _params[] = new String[1];
                        _params[0] = "bohum_type_cd=" + getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_type_cd;
                        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_BOHUM_TERMS_APPROVAL, null, _params, null, false, null);
                    } else {
                        // OK without the tick shows a toast and calls this method again. That
                        // builds a new terms dialog with a freshly loaded terms page.
                        getAppCore().showToast(getString(R.string.terms_alert_content));
                        openCoopfimapsBohum();
                    }
                }

                @Override
                public void onCenterClickListener() {

                }
            }, checkboxLayout);
            // addView runs only after show() and only while the dialog reports it is showing, so
            // the terms WebView is added to a live dialog. The focus flags let the page take focus
            // in touch mode, for example for its form fields.
            if (m_custom_dlg != null) m_custom_dlg.show();
            if(m_custom_dlg != null && m_custom_dlg.isShowing())
            {
                m_custom_dlg.addView(view_);

                view_.setFocusable(true);
                view_.setFocusableInTouchMode(true);
            }
        }
        else
        {
            // Join branch. It needs a non-empty join URL here, and below one that
            // URLUtil.isValidUrl accepts; otherwise the tap does nothing.
            if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_join_url))
            {
                String szUrl    = getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_join_url;
                // The api key and the driver code are sent encrypted, and the api crypto key is
                // sent as stored. szDataCryp is the key both encryptions use, and trans_form is
                // passed to AesCrypto as its first argument.
                String szApiKey = getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_key;
                String szApiCryp= getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_cryp_key;
                String szDataCryp= getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_data_cryp_key;
                String szForm   = getAppCore().getAppDoc().mHelpInfo.trans_form;
                // Default for DRVR_ID when the encryption step below does not assign it.
                String szDrvrId = "";   // 기사번호

                if(URLUtil.isValidUrl(szUrl))
                {
                    try {

                        // 데이터 정보 암호화
                        szApiKey = AesCrypto.encrypt(szForm, szApiKey, szDataCryp).toUpperCase();
                        // 기사번호
                        String  szDriverCode = getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_extern_driver_code;
                        // Both results are upper-cased after AesCrypto returns them, so the page
                        // receives the uppercase form.
                        szDrvrId = AesCrypto.encrypt(szForm, szDriverCode, szDataCryp).toUpperCase();
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }

                    try {
                        // Each value is URL-encoded as UTF-8 and joined into a query that starts
                        // with "?". With encoded values A, B and C, the link is the join URL
                        // followed by "?SVC_CD=A&CRYP_KEY=B&DRVR_ID=C". Encoding keeps characters
                        // such as '&' or '=' inside a value from splitting the query.
                        final String szParams = String.format("?%s=%s&%s=%s&%s=%s", "SVC_CD", URLEncoder.encode(szApiKey, "UTF-8"), "CRYP_KEY", URLEncoder.encode(szApiCryp, "UTF-8"), "DRVR_ID", URLEncoder.encode(szDrvrId, "UTF-8"));
                        final String szLink = szUrl + szParams;

                        // These settings go on the shared m_wv_view, so they persist for later
                        // loads, including one from openSpidorBohum.
                        WebSettings webSettings = m_wv_view.getSettings();
                        webSettings.setJavaScriptEnabled(true); // 웹페이지 자바스크립트 허용 여부
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시 안쓰게 해놓음

                        // wvw 에 자바스크립트를 위한 인터페이스 추가
                        m_wv_view.addJavascriptInterface(new WebBridge(), "Bridge");

                        // The client cancels any navigation whose URL contains WEB_EXIT or
                        // WEB_CLOSE anywhere, by returning true, and closes the view. Every other
                        // URL returns false and loads in this same view. The String overload
                        // serves older releases and the WebResourceRequest overload serves Android
                        // N and later, so both carry the same check.
                        m_wv_view.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if(url.contains("WEB_EXIT") || url.contains("WEB_CLOSE"))
                                {
                                    // Hiding the view returns onBackPressed to normal handling.
                                    // requestHelpInfo then fetches a fresh record, unless a help
                                    // request is already awaited.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            m_wv_view.setVisibility(View.GONE);

                                            // 보험 처리 결과 갱신
                                            requestHelpInfo();
                                        }
                                    });
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            @TargetApi(Build.VERSION_CODES.N)
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                String url = request.getUrl().toString();
                                if(url.contains("WEB_EXIT") || url.contains("WEB_CLOSE"))
                                {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            m_wv_view.setVisibility(View.GONE);

                                            // 보험 처리 결과 갱신
                                            requestHelpInfo();
                                        }
                                    });
                                    return true;
                                }
                                return false;
                            }
                        });

                        // The link is loaded before the view is shown. Making the view VISIBLE is
                        // what switches onBackPressed into web-history mode.
                        m_wv_view.loadUrl(szLink);
                        m_wv_view.setVisibility(View.VISIBLE);

                    } catch (UnsupportedEncodingException ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }
    }   // END openCoopfimapsBohum

    /**
     * Same two modes as openCoopfimapsBohum, but for simg. The join branch hands
     * simg_bohum_api_join_url to another app through an ACTION_VIEW intent, with no encrypted
     * parameters and without m_wv_view.
     */
    private void openSimgBohum()
    {
        if(getAppCore().getAppDoc().mHelpInfo == null) return;

        if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_terms_url))
        {
            final View view_ = LayoutInflater.from(this).inflate(R.layout.layout_webview, null);

            WebView wvw_agree = view_.findViewById(R.id.wvw_view);

            wvw_agree.setWebViewClient(new WebViewClient()); // 클릭시 새창 안뜨게

            WebSettings webSettings = wvw_agree.getSettings();
            webSettings.setJavaScriptEnabled(true); // 웹페이지 자바스크립트 허용 여부
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시 안쓰게 해놓음

            wvw_agree.loadUrl(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_terms_url);

            final View checkboxLayout = LayoutInflater.from(this).inflate(R.layout.layout_driver_terms_check, null);
            final CheckBox chkTerms = checkboxLayout.findViewById(R.id.chk_terms);
            // The dialog is built exactly as in the coopfimaps flow, and its OK handler reopens
            // this simg flow when the box is not ticked.
            m_custom_dlg = getAppCore().getAppCurrentActivity().createMessageBox(getString(R.string.terms_1_title), "", getString(R.string.terms_cancel), getString(R.string.terms_ok), new CustomDialogListener() {
                @Override
                public void onCancelClickListener() {
                    m_custom_dlg = null;
                }

                @Override
                public void onOkClickListener() {
                    m_custom_dlg = null;

                    if (chkTerms.isChecked()) {
                        displayLoading(true);
                        String _params[] = new String[1];
                        // The type code comes from simg_bohum_type_cd. On success
                        // handleTermsApproval takes its fallback branch, which empties
                        // simg_bohum_api_terms_url and calls this method again.
                        _params[0] = "bohum_type_cd=" + getAppCore().getAppDoc().mHelpInfo.simg_bohum_type_cd;
                        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_BOHUM_TERMS_APPROVAL, null, _params, null, false, null);
                    } else {
                        getAppCore().showToast(getString(R.string.terms_alert_content));
                        openSimgBohum();
                    }
                }

                @Override
                public void onCenterClickListener() {

                }
            }, checkboxLayout);
            // As in the other flows, the terms WebView is attached only once the dialog is
            // showing.
            if (m_custom_dlg != null) m_custom_dlg.show();
            if(m_custom_dlg != null && m_custom_dlg.isShowing())
            {
                m_custom_dlg.addView(view_);

                view_.setFocusable(true);
                view_.setFocusableInTouchMode(true);
            }
        }
        else
        {
            if(!TsUtil.isEmptyString(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_join_url))
            {
                // The join URL is passed as the record gives it, and the system chooses the app
                // that handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_join_url));
                startActivity(intent);
            }
        }
    }

    /**
     * Spidor flow, with the same shape as openCoopfimapsBohum. It reads the camel-case spidor
     * fields for the terms URL, join URL and keys, and spidor_bohum_extern_driver_code for the
     * driver code.
     */
    private void openSpidorBohum() {

        if(this.getAppCore().getAppDoc().mHelpInfo == null) {
            return;
        }

        // Read once into a final local, which serves both the emptiness check and the terms page
        // load.
        final String spidorBohumApiTermsUrl = this.getAppCore().getAppDoc().mHelpInfo.spidorBohumApiTermsUrl;

        if(TsUtil.isEmptyString(spidorBohumApiTermsUrl) == false)
        {
            final View view = LayoutInflater.from(this).inflate(R.layout.layout_webview, null);
            final WebView wvw_agree = view.findViewById(R.id.wvw_view);

            wvw_agree.setWebViewClient(new WebViewClient()); // 클릭시 새창 안뜨게

            WebSettings webSettings = wvw_agree.getSettings();
            webSettings.setJavaScriptEnabled(true); // 웹페이지 자바스크립트 허용 여부
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시 안쓰게 해놓음

            wvw_agree.loadUrl(spidorBohumApiTermsUrl);


            // Unlike the other two flows, the checkbox layout is inflated with the app core's
            // current activity as context, the same activity that builds the dialog.
            final View checkboxLayout = LayoutInflater.from(this.getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_driver_terms_check, null);
            final CheckBox chkTerms = checkboxLayout.findViewById(R.id.chk_terms);
            m_custom_dlg = this.getAppCore().getAppCurrentActivity().createMessageBox(getString(R.string.terms_1_title), "", getString(R.string.terms_cancel), getString(R.string.terms_ok), new CustomDialogListener() {
                @Override
                public void onCancelClickListener() {
                    m_custom_dlg = null;
                }

                @Override
                public void onOkClickListener() {
                    m_custom_dlg = null;

                    if (chkTerms.isChecked()) {
                        displayLoading(true);
                        String _params[] = new String[1];
                        // Qualified with HelpActivity.this because this runs inside the anonymous
                        // listener, where plain this would be the listener.
                        _params[0] = "bohum_type_cd=" + HelpActivity.this.getAppCore().getAppDoc().mHelpInfo.spidorBohumTypeCd;
                        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_BOHUM_TERMS_APPROVAL, null, _params, null, false, null);
                    } else {
                        getAppCore().showToast(getString(R.string.terms_alert_content));
                        openSpidorBohum();
                    }
                }

                @Override
                public void onCenterClickListener() {

                }
            }, checkboxLayout);
            // Shown and given its terms WebView in the same order as the other flows: show first,
            // then addView only if showing.
            if (m_custom_dlg != null) m_custom_dlg.show();
            if(m_custom_dlg != null && m_custom_dlg.isShowing())
            {
                m_custom_dlg.addView(view);

                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
            }
        }
        else
        {
            // Join branch, the same as the coopfimaps one apart from field names. It reuses the
            // same m_wv_view, bridge name and close markers, so whichever flow opened last has set
            // the view's client.
            if(!TsUtil.isEmptyString(this.getAppCore().getAppDoc().mHelpInfo.spidorBohumApiJoinUrl))
            {
                String szUrl    = this.getAppCore().getAppDoc().mHelpInfo.spidorBohumApiJoinUrl;
                String szApiKey = this.getAppCore().getAppDoc().mHelpInfo.spidorBohumApiKey;
                String szApiCryp= this.getAppCore().getAppDoc().mHelpInfo.spidorBohumApiCrypKey;
                String szDataCryp= this.getAppCore().getAppDoc().mHelpInfo.spidorBohumDataCrypKey;
                String szForm   = this.getAppCore().getAppDoc().mHelpInfo.trans_form;
                String szDrvrId = "";   // 기사번호

                if(URLUtil.isValidUrl(szUrl))
                {
                    try {

                        // 데이터 정보 암호화
                        szApiKey = AesCrypto.encrypt(szForm, szApiKey, szDataCryp).toUpperCase();
                        // 기사번호
                        String  szDriverCode = this.getAppCore().getAppDoc().mHelpInfo.spidor_bohum_extern_driver_code;
                        // The driver code comes from spidor_bohum_extern_driver_code, the field
                        // handleTermsApproval fills when ret_val is 3.
                        szDrvrId = AesCrypto.encrypt(szForm, szDriverCode, szDataCryp).toUpperCase();
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }

                    try {
                        // Same query layout as the coopfimaps link: the join URL followed by
                        // "?SVC_CD=…&CRYP_KEY=…&DRVR_ID=…" with UTF-8 URL-encoded values.
                        final String szParams = String.format("?%s=%s&%s=%s&%s=%s", "SVC_CD", URLEncoder.encode(szApiKey, "UTF-8"), "CRYP_KEY", URLEncoder.encode(szApiCryp, "UTF-8"), "DRVR_ID", URLEncoder.encode(szDrvrId, "UTF-8"));
                        final String szLink = szUrl + szParams;

                        WebSettings webSettings = m_wv_view.getSettings();
                        webSettings.setJavaScriptEnabled(true); // 웹페이지 자바스크립트 허용 여부
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시 안쓰게 해놓음

                        // wvw 에 자바스크립트를 위한 인터페이스 추가
                        m_wv_view.addJavascriptInterface(new WebBridge(), "Bridge");

                        // Same close rule as the coopfimaps client: only a URL containing WEB_EXIT
                        // or WEB_CLOSE is intercepted, and anything else loads normally.
                        m_wv_view.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if(url.contains("WEB_EXIT") || url.contains("WEB_CLOSE"))
                                {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            m_wv_view.setVisibility(View.GONE);

                                            // 보험 처리 결과 갱신
                                            requestHelpInfo();
                                        }
                                    });
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            @TargetApi(Build.VERSION_CODES.N)
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                String url = request.getUrl().toString();
                                if(url.contains("WEB_EXIT") || url.contains("WEB_CLOSE"))
                                {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            m_wv_view.setVisibility(View.GONE);

                                            // 보험 처리 결과 갱신
                                            requestHelpInfo();
                                        }
                                    });
                                    return true;
                                }
                                return false;
                            }
                        });

                        // As before, showing the view after loading switches back handling to web
                        // history.
                        m_wv_view.loadUrl(szLink);
                        m_wv_view.setVisibility(View.VISIBLE);

                    } catch (UnsupportedEncodingException ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }
    }

    final class WebBridge {
        /**
         * WebView calls bridge methods on its own background thread, not the UI thread. That is
         * why the hide and the refresh are posted with runOnUiThread.
         */
        @JavascriptInterface
        public void WEB_EXIT()
        {
            // 내장브라우저 안보이게 하고
            // 서버에서 최신 보험 처리 결과를 가져와 데이터 갱신
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    m_wv_view.setVisibility(View.GONE);

                    // 보험 처리 결과 갱신
                    requestHelpInfo();
                }
            });
        }
    }

    /**
     * Handles the DRIVER_BOHUM_TERMS_APPROVAL reply, which it reads from mProcedureResult in the
     * app document.
     */
    private void handleTermsApproval() {
        // Loading and the wait flag are cleared before any early return. The spinner shown by the
        // OK handler therefore always goes away, and a later requestHelpInfo is not refused.
        displayLoading(false);
        setWaitHttpRes(false);

        // Both records are needed: mProcedureResult for the outcome and mHelpInfo for the fields
        // updated below. If either is missing, nothing else happens.
        if (getAppCore().getAppDoc().mProcedureResult == null || getAppCore().getAppDoc().mHelpInfo == null)
            return;

        // ret_cd 1 means success. ret_val names the insurer whose terms were agreed to (2
        // coopfimaps, 3 spidor, otherwise simg): ret_str becomes its driver code, and its flow
        // opens again with the terms URL cleared, so the dialog is skipped. The cleared URL lasts
        // only until the next HELP_INFO_GET reply replaces mHelpInfo.
        if (1 == getAppCore().getAppDoc().mProcedureResult.ret_cd) {
            // 약관 동의 처리 성공
            int insurer = getAppCore().getAppDoc().mProcedureResult.ret_val;
            // Example: ret_cd 1, ret_val 2 and a code in ret_str store that code in
            // coopfimaps_bohum_extern_driver_code, empty the terms URL and call
            // openCoopfimapsBohum. That call now takes the join branch and encrypts the code into
            // DRVR_ID.
            if (2 == insurer) {
                getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_extern_driver_code = getAppCore().getAppDoc().mProcedureResult.ret_str;
                getAppCore().getAppDoc().mHelpInfo.coopfimaps_bohum_api_terms_url = "";
                openCoopfimapsBohum();
            } else if (3 == insurer) {
                getAppCore().getAppDoc().mHelpInfo.spidor_bohum_extern_driver_code = getAppCore().getAppDoc().mProcedureResult.ret_str;
                getAppCore().getAppDoc().mHelpInfo.spidorBohumApiTermsUrl = "";
                this.openSpidorBohum();
            } else {
                getAppCore().getAppDoc().mHelpInfo.extern_driver_code = getAppCore().getAppDoc().mProcedureResult.ret_str;
                getAppCore().getAppDoc().mHelpInfo.simg_bohum_api_terms_url = "";
                openSimgBohum();
            }
        } else {
            // On failure the result is shown only when ret_msg has text. An empty ret_msg shows
            // nothing, and no flow is reopened.
            if (!TsUtil.isEmptyString(getAppCore().getAppDoc().mProcedureResult.ret_msg)) {
                showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg);
            }
        }
    }

    /**
     * Routes a REST reply by procedure name. A null object is ignored, and a non-null one is cast
     * to ProtocolHttpRest, so any other type would throw ClassCastException.
     */
    private void handleRestResult(Object msg_obj) {
        if(msg_obj == null) { return; }

        ProtocolHttpRest rest = (ProtocolHttpRest)msg_obj;

        switch(rest.getProcName()) {
            // A DRIVER_LOGIN_INFO reply only hides the loading indicator; it touches neither the
            // wait flag nor the views.
            case DRIVER_LOGIN_INFO: {
                displayLoading(false);

            } break;

            // Clearing the wait flag here lets the next requestHelpInfo send again. bindHelpInfo
            // then reads whatever mHelpInfo the app document holds at that point.
            case HELP_INFO_GET: {
                displayLoading(false);
                setWaitHttpRes(false);
                bindHelpInfo();
            } break;
            // The approval reply leads to handleTermsApproval, which may reopen one of the three
            // sign-up flows.
            case DRIVER_BOHUM_TERMS_APPROVAL:   handleTermsApproval(); break;
            default: break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same life check as onCreate; when it fails, the rebind below is skipped.
        if(!checkAppLife()) { checkAppErrorExit(); return; }

        // Rebinds from the record already in the app document, so returning to the screen shows
        // the last known data at once. The reply to onCreate's request binds again when it
        // arrives.
        bindHelpInfo();
    }

    /*
    *       TextView
    * */

    private void openLink(TextView tvw)
    {
        // Uses the body's displayed text as the URL, so only bodies that bindHelpInfo drew as
        // links open. A null view or any other text makes the tap do nothing, and ACTION_VIEW lets
        // the system choose the app.
        if(tvw != null && URLUtil.isValidUrl(tvw.getText().toString()))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(tvw.getText().toString()));
            startActivity(intent);
        }
    }

    /*
    *       LongClick
    * */
    private void copyText(TextView tvwHead, TextView tvwBody)
    {
        // Both views must be non-null. The head text becomes the clip's label and the body text
        // its content. For example, head "Phone" and body "1234" copy "1234" under label "Phone",
        // and the toast reads "Phone" followed by a space and text_copy_success.
        if(tvwHead != null && tvwBody != null)
        {
            // The clipboard service is fetched on each copy rather than kept in a field.
            ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

            ClipData clipData = ClipData.newPlainText(tvwHead.getText().toString(), tvwBody.getText().toString());
            clipboardManager.setPrimaryClip(clipData);

            getAppCore().showToast(tvwHead.getText().toString() + " " + getString(R.string.text_copy_success));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps by view id. The toolbar back button shares onBackPressed with the system
        // back key, the three sign-up bodies open their flows, and the numbered bodies try
        // openLink. Unknown ids are ignored.
        switch(v.getId())
        {
            case R.id.toolbar_btn_back: onBackPressed(); break;
            case R.id.tvw_coopfimaps_bohum_body: openCoopfimapsBohum(); break;
            case R.id.tvw_simg_bohum_body: openSimgBohum(); break;
            case R.id.tvwSpidorBohumBody: this.openSpidorBohum(); break;
            case R.id.tvw_list_body_0: openLink(m_tvw_body_0); break;
            case R.id.tvw_list_body_1: openLink(m_tvw_body_1); break;
            case R.id.tvw_list_body_2: openLink(m_tvw_body_2); break;
            case R.id.tvw_list_body_3: openLink(m_tvw_body_3); break;
            case R.id.tvw_list_body_4: openLink(m_tvw_body_4); break;
            case R.id.tvw_list_body_5: openLink(m_tvw_body_5); break;
            case R.id.tvw_list_body_6: openLink(m_tvw_body_6); break;
            case R.id.tvw_list_body_7: openLink(m_tvw_body_7); break;
            case R.id.tvw_list_body_8: openLink(m_tvw_body_8); break;
            case R.id.tvw_list_body_9: openLink(m_tvw_body_9); break;
            case R.id.tvw_list_body_10: openLink(m_tvw_body_10); break;
            case R.id.tvw_list_body_11: openLink(m_tvw_body_11); break;
            case R.id.tvw_list_body_12: openLink(m_tvw_body_12); break;
            default: break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // super runs first for every request code. START_BOHUM_JOIN_URL then refreshes help info
        // whatever the resultCode, and data is not read.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case START_BOHUM_JOIN_URL: {
                // 가입처리 결과를 서버에서 가져와 화면에 적용해야 한다.
                requestHelpInfo();
            } break;

            default: break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Each case pairs a body with the head of its own section, so the clip label always
        // matches the section copied.
        switch(v.getId())
        {
            case R.id.tvw_list_body_0: copyText(m_tvw_head_0, m_tvw_body_0); break;
            case R.id.tvw_list_body_1: copyText(m_tvw_head_1, m_tvw_body_1); break;
            case R.id.tvw_list_body_2: copyText(m_tvw_head_2, m_tvw_body_2); break;
            case R.id.tvw_list_body_3: copyText(m_tvw_head_3, m_tvw_body_3); break;
            case R.id.tvw_list_body_4: copyText(m_tvw_head_4, m_tvw_body_4); break;
            case R.id.tvw_list_body_5: copyText(m_tvw_head_5, m_tvw_body_5); break;
            case R.id.tvw_list_body_6: copyText(m_tvw_head_6, m_tvw_body_6); break;
            case R.id.tvw_list_body_7: copyText(m_tvw_head_7, m_tvw_body_7); break;
            case R.id.tvw_list_body_8: copyText(m_tvw_head_8, m_tvw_body_8); break;
            case R.id.tvw_list_body_9: copyText(m_tvw_head_9, m_tvw_body_9); break;
            case R.id.tvw_list_body_10: copyText(m_tvw_head_10, m_tvw_body_10); break;
            case R.id.tvw_list_body_11: copyText(m_tvw_head_11, m_tvw_body_11); break;
            case R.id.tvw_list_body_12: copyText(m_tvw_head_12, m_tvw_body_12); break;
            default: break;
        }
        // Returning true consumes the long press, so no ordinary click (which opens a link body)
        // follows when the finger lifts.
        return true;
    }

    @Override
    public void onBackPressed() {

        // While the in-page web view is visible, back moves through its history. With no history
        // left, it closes the view as a WEB_EXIT signal does.
        if(m_wv_view != null && m_wv_view.getVisibility() == View.VISIBLE)
        {
            // 내장 웹뷰가 보이고 있으면 웹뷰에서 뒤로 가기만 한다
            if(m_wv_view.canGoBack()) m_wv_view.goBack();
            else
            {
                // Hiding the view first matters: a later back press skips this branch and goes to
                // the base class.
                m_wv_view.setVisibility(View.GONE);
                requestHelpInfo();
            }
        }
        else
        {
            // With no visible web view, the base class handles back, for the toolbar back button
            // as well.
            super.onBackPressed();
        }
    }

    /**
     * Returns a new binding inflated from the help layout with the given inflater. This class
     * keeps no reference to it, since initView finds views by id.
     */
    @Override
    public @NonNull
    ActivityHelpBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityHelpBinding.inflate(inflater);
    }
}
