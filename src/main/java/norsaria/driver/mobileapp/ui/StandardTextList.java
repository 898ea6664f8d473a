/*
 * Lets the user keep a list of saved standard texts shown in a recycler view. Texts are added from
 * an inline field or from a dialog. Both paths take the next key after the current maximum, save
 * through the app core, push the pair into the app document's list and append it to the adapter. A
 * row's delete button removes the item from the document list and the adapter once the app core
 * confirms the delete. Each resume rebuilds the adapter from the document's list, and all setup is
 * skipped when the app-life check fails.
 */
package norsaria.driver.mobileapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialog;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;
import norsaria.driver.mobileapp.databinding.ActivityStandardTextListBinding;
import norsaria.driver.mobileapp.object.ObjKeyStringPair;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.adapter.RecycleViewStandardTextListAdapter;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

/**
 * Implements View.OnClickListener itself, so the toolbar back button and both add buttons share
 * the onClick dispatcher at the bottom.
 */
public class StandardTextList extends BaseActivity implements View.OnClickListener{
    private EditText                                m_edt_standard_text_add = null;
    private CustomRecyclerView                      m_recycler_view;
    private RecyclerView.LayoutManager              m_rv_layout_manager;	// 레이아웃 관리자
    private RecycleViewStandardTextListAdapter      m_rv_adapter;	// 리스트 아답터. 목록 리스트를 담기 위해 사용
    /**
     * Guards the clear-and-refill of the adapter's items in refreshStandardTextList; the change
     * notifications are sent outside the lock.
     */
    private final Object                            m_lock_rv_adapter = new Object(); // 리스트 동기화 객체.
    /**
     * Holds the most recent add dialog and is replaced on each showAddStandardTextDialog call.
     */
    private CustomDialog                            m_custom_dlg = null;

    @NonNull
    @Override
    public ActivityStandardTextListBinding bindingInflater(@NonNull LayoutInflater inflater)  {
        return ActivityStandardTextListBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When the app-life check fails, the error exit runs and setup stops, so no toolbar, views
        // or adapter are created.
        if( false == checkAppLife() ){
            checkAppErrorExit();
            return;
        }

        initToolbar();
        initView();

        // 목록 리스트 초기화
        initRecyclerView();
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Same check as onCreate; returning here also skips the list refresh.
        if( false == checkAppLife() ){
            checkAppErrorExit();
            return;
        }

        // Rebuilds the adapter from the document's current list each time the screen comes back.
        refreshStandardTextList();
    }

    private void showAddStandardTextDialog(){
        // The dialog is built through the app core's current activity rather than through this
        // activity directly.
        LayoutInflater inflater = LayoutInflater.from(getAppCore().getAppCurrentActivity());
        View layout_edt = inflater.inflate(R.layout.layout_input_text, null);
        EditText edt_input_text = layout_edt.findViewById(R.id.edt_input_text);

        // 입력 텍스트 대화창 출력
        m_custom_dlg = getAppCore().getAppCurrentActivity().createMessageBox("상용구 등록하기",
                "", getString(R.string.close), getString(R.string.ok), new CustomDialogListener() {
            // Follows the same steps as addStandardText but reads the dialog's own input field.
            @Override
            public void onOkClickListener() {
                // 텍스트 등록
                if( edt_input_text == null || m_rv_adapter == null )
                    return;

                // Blank input only shows a toast and adds nothing.
                if( TsUtil.isEmptyString(edt_input_text.getText().toString() ) ) {
                    getAppCore().showToast(getString(R.string.empty_data));
                    return;
                }

                ObjKeyStringPair objPair        = null;
                // The new key is one more than the largest key in the document's list, e.g. keys
                // 1, 2 and 4 give 5.
                int key                         = getAppCore().getAppDoc().mDlgSelStandardTextList.getMaxKey() + 1;
                String strText                  = edt_input_text.getText().toString();

                // The pair is added locally only after saveStandardText reports success; on
                // failure the list and adapter stay unchanged.
                if( getAppCore().saveStandardText(key, strText) ) {
                    objPair = getAppCore().getAppDoc().pushStandardTextList(key, strText);
                    // 요청 완료 후 null이 아니라면
                    if (objPair != null) {
                        m_rv_adapter.addItem(objPair);
                        m_rv_adapter.notifyDataSetChanged();
                    }
                }

                // The input is cleared whether the save succeeded or not.
                edt_input_text.setText("");
            }

            @Override
            public void onCancelClickListener() {
            }
            
            @Override
            public void onCenterClickListener() {
            }
        }, layout_edt);
        if (m_custom_dlg != null) m_custom_dlg.show();
    }

    private void refreshStandardTextList(){

        // Hides any loading indicator and clears the waiting-for-response flag before the list is
        // touched.
        displayLoading( false );
        setWaitHttpRes( false );

        // Nothing is refreshed until initRecyclerView has created the adapter.
        if( m_rv_adapter == null )
            return;

        // 상용구 목록이 없는 경우
        if( getAppCore().getAppDoc().getStandardTextList() == null ){
            // A missing document list empties the adapter, so no stale rows stay on screen.
            synchronized( m_lock_rv_adapter ){
                m_rv_adapter.clearItem();
            }
            m_rv_adapter.notifyDataSetChanged();
            return;
        }

        List<ObjKeyStringPair> vecStandardTextList = getAppCore().getAppDoc().getStandardTextList();

        if( vecStandardTextList != null ){
            synchronized( m_lock_rv_adapter ){
                m_rv_adapter.clearItem();

                // Null entries in the document list are skipped, so the adapter can hold fewer
                // items than the list.
                for( ObjKeyStringPair standardText : vecStandardTextList ){
                    if( standardText != null){
                        m_rv_adapter.addItem( standardText );
                    }
                }
            }

            m_rv_adapter.notifyDataSetChanged();
        }

    }

    private void initView(){
        m_edt_standard_text_add     = findViewById(R.id.edt_standard_text_add);
        findViewById(R.id.btn_standard_text_add).setOnClickListener(this);
        findViewById(R.id.btn_open_standard_text_write_dlg).setOnClickListener(this);
    }


    /**
     * 텍스트 추가
     */
    private void addStandardText(){
        ObjKeyStringPair objPair        = null;

        if( m_edt_standard_text_add == null || m_rv_adapter == null )
            return;

        if( TsUtil.isEmptyString(m_edt_standard_text_add.getText().toString()) ) {
            getAppCore().showToast( getString( R.string.empty_data ) );
            return;
        }

        // Same key rule as the dialog path: the document list's maximum key plus one.
        int key                         = getAppCore().getAppDoc().mDlgSelStandardTextList.getMaxKey() + 1;
        String strText                  = m_edt_standard_text_add.getText().toString();

        if( getAppCore().saveStandardText(key, strText) ) {
            objPair = getAppCore().getAppDoc().pushStandardTextList(key, strText);
            // 요청 완료 후 null이 아니라면
            if (objPair != null) {
                    m_rv_adapter.addItem(objPair);
                    m_rv_adapter.notifyDataSetChanged();
            }
        }

        // Cleared whether the save succeeded or not.
        m_edt_standard_text_add.setText("");
    }

    /**
     * 목록 리스트 초기화
     */
    private void initRecyclerView(){
        m_recycler_view = findViewById(R.id.recycler_view);
        m_recycler_view.setHasFixedSize(true);
        View empty_view = findViewById( R.id.lay_empty_recycler_view );
        // The empty-state layout is handed to the custom recycler view to show when there are no
        // rows.
        m_recycler_view.setEmptyView( empty_view );

        m_rv_layout_manager = new CustomLinearLayoutManager(this);
        m_recycler_view.setLayoutManager(m_rv_layout_manager);
        // The adapter starts from the document's standard text list; refreshStandardTextList later
        // clears and refills it.
        m_rv_adapter = new RecycleViewStandardTextListAdapter(this, getAppCore().getAppDoc().getStandardTextList());

        m_rv_adapter.setOnEntryClickListener( new RecycleViewStandardTextListAdapter.OnEntryClickListener() {

            @Override
            public void onEntryClick(View v, int viewType, int position) {
                // The row is looked up by adapter position; a null item means the click is
                // ignored.
                ObjKeyStringPair item = m_rv_adapter.getItemAt(position);

                if( item != null ){
                    switch( v.getId() ){
                        case R.id.ivb_del_item : { // 항목 삭제

                            // The app core deletes by key first. Only on success is the pair
                            // fetched from the document list by that key and removed from both the
                            // document list and the adapter.
                            if( getAppCore().deleteStandardText(item.key) ) {
                                // 요청 완료 후 null이 아니라면
                                ObjKeyStringPair objDelete         = getAppCore().getAppDoc().mDlgSelStandardTextList.getObject(item.key);
                                if (objDelete != null) {
                                    getAppCore().getAppDoc().mDlgSelStandardTextList.getList().remove(objDelete);
                                    m_rv_adapter.delItem(objDelete);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });

        m_recycler_view.setAdapter( m_rv_adapter );
    }

    private void initToolbar(){
        /// 툴바 초기화
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's built-in logo, title, home icon and up arrow are all turned off; the
        // layout's own title view and back button take their place.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if( actionBar != null ) {
            actionBar.setDisplayUseLogoEnabled( false );
            actionBar.setDisplayShowTitleEnabled( false );
            actionBar.setDisplayShowHomeEnabled( false );
            actionBar.setDisplayHomeAsUpEnabled( false );

            // 제목 글자 설정
            TextView tvw_title = toolbar.findViewById( R.id.toolbar_title );
            tvw_title.setText( R.string.title_activity_shop_standard_list );

            // 뒤로 가기 버튼
            LinearLayout btn_back = toolbar.findViewById( R.id.toolbar_btn_back );
            // Back clicks go to onClick, which calls onBackPressed.
            btn_back.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id; any id without a case is ignored.
        switch (view.getId()) {
            case R.id.toolbar_btn_back: {
                onBackPressed();
                break;
            }

            case R.id.btn_standard_text_add: {
                addStandardText();
                break;
            }

            case R.id.btn_open_standard_text_write_dlg: {
                showAddStandardTextDialog();
                break;
            }
        }
    }


}
