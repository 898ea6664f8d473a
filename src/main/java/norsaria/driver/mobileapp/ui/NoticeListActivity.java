/*
 * Shows the notice board as a list whose data lives in the app document's mNoticeList, shared
 * through getAppCore(), rather than in this activity. onCreate clears that list. onResume then
 * either shows a loading indicator and posts a delayed message whose handler sends the
 * NOTICEBOARD_LIST request, or applies the list already held. A WEB_RECV_JSON event received while
 * the screen is visible reaches handleJsonResult, and applyNoticeList copies the list into the
 * adapter. Tapping an entry opens NoticeDetailActivity with that entry's fields as extras.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;
import norsaria.driver.mobileapp.databinding.ActivityNoticeListBinding;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.object.ObjNoticeList;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.ui.adapter.RecycleViewNoticeListAdapter;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

public class NoticeListActivity extends BaseActivity implements View.OnClickListener {
    /* UI */
    private RecycleViewNoticeListAdapter m_rv_adapter = null;
    /**
     * Held only while fillAdapter clears and refills the adapter, so the clear and the adds happen
     * as one block.
     */
    private final Object m_lock_rv_adapter = new Object();
    private CustomRecyclerView m_recycler_view;
    private RecyclerView.LayoutManager m_rv_layout_manager;

    /**
     * Any message, whatever its what value, triggers the request; onResume posts one with a delay.
     * Returning false leaves the message marked unhandled, so the Handler's own handleMessage also
     * runs.
     */
    Handler requestHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            triggerRequestNoticeList(NoticeListActivity.this);
            return false;
        }
    });



    /**
     * The object is cast to ProtocolHttpRest without a type check; only NOTICEBOARD_LIST replies
     * change the screen, and other procedures are ignored.
     */
    private void handleJsonResult(Object _jsonResult) {
        if(_jsonResult == null)
            return;

        ProtocolHttpRest rest = (ProtocolHttpRest ) _jsonResult;
        switch (rest.getProcName()) {
            case NOTICEBOARD_LIST: {
                applyNoticeList();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Loading is hidden before the null check, so the indicator goes away even when no list
     * arrived.
     */
    private void applyNoticeList() {
        displayLoading(false);

        if(getAppCore().getAppDoc().mNoticeList==null)
            return;

        fillAdapter();
    }

    private void requestNoticeList() {
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.NOTICEBOARD_LIST,null, null, null, false, null);
    }

    /**
     * Returns early before the views exist or before any list is held; otherwise the adapter is
     * rebuilt from the whole list each time, never merged.
     */
    private void fillAdapter() {
        if(m_rv_adapter==null)
            return;

        if(getAppCore().getAppDoc().mNoticeList==null)
            return;

        ArrayList<ObjNoticeList.Item> res = getAppCore().getAppDoc().mNoticeList.getList();
        if(res!=null) {
            synchronized(m_lock_rv_adapter) {
                m_rv_adapter.clearItem();
                // Null entries are skipped, so a list of A, null and B leaves the adapter holding
                // A and B at positions 0 and 1.
                for (ObjNoticeList.Item item : res) {
                    if(item==null)
                        continue;

                    m_rv_adapter.addItem(item);
                }
            }
        }

        // Runs outside the lock, and also when getList() returned null, in which case the adapter
        // keeps its previous items.
        m_rv_adapter.notifyDataSetChanged();
    }

    /**
     * Static accessors let the anonymous listener and handler reach the adapter and the request
     * through an explicit activity reference.
     */
    static RecycleViewNoticeListAdapter getRvAdapter( NoticeListActivity _act) { return _act.m_rv_adapter; }

    static void triggerRequestNoticeList(NoticeListActivity _act) { _act.requestNoticeList(); }

    private void initRecyclerView() {
        m_recycler_view = findViewById(R.id.recycler_view);
        m_recycler_view.setHasFixedSize(true);
        View v_empty = findViewById(R.id.lay_empty_recycler_view);
        m_recycler_view.setEmptyView(v_empty);
        m_rv_layout_manager = new CustomLinearLayoutManager(this);
        m_recycler_view.setLayoutManager(m_rv_layout_manager);

        // The adapter starts with no data; fillAdapter supplies the items later.
        m_rv_adapter = new RecycleViewNoticeListAdapter(this, null);
        m_rv_adapter.setOnEntryClickListener(new RecycleViewNoticeListAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(final View v, int viewType, final int pos) {
                // The position is resolved through the adapter at click time; a null result ends
                // the click without opening anything.
                ObjNoticeList.Item item = getRvAdapter( NoticeListActivity.this).getItemAt(pos);
                if (item != null) {

                    // The intent is built from, and started by, the app core's current activity
                    // rather than this one, using its fade transition.
                    Intent connIntent = new Intent(NoticeListActivity.this.getAppCore().getAppCurrentActivity(), NoticeDetailActivity.class);

                    connIntent.putExtra("sel_obj_key",item.nid);
                    connIntent.putExtra("sel_obj_head",item.head);
                    connIntent.putExtra("sel_obj_body",item.body);
                    connIntent.putExtra("sel_obj_date",item.reg_date);
                    connIntent.putExtra("sel_obj_img_url",item.img_url);

                    NoticeListActivity.this.getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(connIntent);
                }
            }
        });
        m_recycler_view.setAdapter(m_rv_adapter);
    }


    @Override
    public void onClick(View v) {
        // Only the toolbar back button is handled; other clicks routed here do nothing.
        if (v.getId() == R.id.toolbar_btn_back)
            super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The title and back button listener are set only when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            // set toolbar title message....
            TextView title = toolbar.findViewById(R.id.toolbar_title);
            title.setText(R.string.title_activity_numtice_list);

            // set toolbar event ....
            LinearLayout back_btn = toolbar.findViewById(R.id.toolbar_btn_back);
            back_btn.setOnClickListener(this);
        }
    }


    @NonNull
    @Override
    public ActivityNoticeListBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityNoticeListBinding.inflate(inflater);
    }

    private void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-life check fails, the error exit runs and no views are set up.
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        initToolbar();
        initView();
        initRecyclerView();


        // Clearing the shared list makes the first onResume of each new instance request fresh
        // data instead of showing an older list.
        getAppCore().getAppDoc().mNoticeList = null;
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // When the core is missing, exiting or the screen is hidden, every event goes to the base
        // class, so a list reply is not applied here then.
        if(getAppCore()==null || getAppCore().isAppExit() || isActivityVisible()==false) {
            super.onRecvControllerEvent(_what,_obj);
            return;
        }

        switch (_what) {
            case WEB_RECV_JSON: handleJsonResult(_obj);break;
            default: super.onRecvControllerEvent(_what, _obj);break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // A request is made only while no list is cached, so once a result is stored, returning to
        // this screen does not fetch again: the stored list (which may have come while the screen
        // was hidden) is shown instead.
        if(getAppCore().getAppDoc().mNoticeList==null) {
            displayLoading(true);
            // The request is sent one second later through the handler rather than directly.
            requestHandler.sendEmptyMessageDelayed(1, 1000);
        }
        else applyNoticeList();
    }



}
