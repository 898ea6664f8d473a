package norsaria.driver.mobileapp.ui.assign

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.kakao.sdk.navi.model.RpOption
import com.kakao.sdk.navi.model.VehicleType
import com.skt.Tmap.TMapTapi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.OrderImageActivity
import norsaria.driver.mobileapp.ui.SendSmsToCustomerActivity
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {

    fun initMapFragment() {
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.mapFragment)
        // The map fragment is added only when the container is empty, so a fragment already held
        // by the fragment manager is reused instead of duplicated.
        if (fragment == null) {
            val mMapType: Int = getAppCore().getAppDoc().mMapType
            // Map type 2 gives TMap, 3 gives Kakao, 5 gives Naver or INavi depending on the flags,
            // and every other value gives INavi.
            fragment = when (mMapType) {
                2 -> AssignTMapFragment.newInstance()
                3 -> AssignKakaoFragment.newInstance()
                5 -> {
                    // Naver map only when enabled for both the level-1 company and the company
                    val isUseCompanyMobileAppNaverMap = 0L < (getAppCore().getAppDoc().mLoginInfoHttp.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)
                    val isUseMobileNaverMap = 0L < (getAppCore().getAppDoc().mLoginInfoHttp.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)
                    if (isUseCompanyMobileAppNaverMap && isUseMobileNaverMap) {
                        AssignNaverMapFragment.newInstance()
                    } else {
                        AssignINaviMapFragment.newInstance()
                    }
                }
                else -> AssignINaviMapFragment.newInstance()
            }
            fragmentManager.beginTransaction().add(R.id.mapFragment, fragment!!).commit()
            // This listener stays registered and runs on every layout pass, so the view model can
            // receive the height more than once.
            binding.mapFragment.getViewTreeObserver().addOnGlobalLayoutListener { updateMapFragmentHeight(this) }
        }
    }

    private fun updateMapFragmentHeight(activity: AssignActivity) {
        val createHeight = activity.binding.mapFragment.height
        // Before the first layout the height is 0; only a measured height is passed on.
        if (createHeight > 0) {
            activity.assignViewModel.setFragmentViewHeight(createHeight)
        }
    }

    fun clickAccident() {
        val message = String.format(getString(R.string.text_order_accident_request_body), (assignViewModel.selOrderItem.value as OrderModel.Order).shopName)
        showMessageBox(
            getString(R.string.text_order_accident_request),
            message,
            getString(R.string.cancel),
            getString(R.string.ok),
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    // The accident report request runs on the view model's IO context, not on the
                    // UI thread.
                    lifecycleScope.launch(assignViewModel.ioContext()) {
                        assignViewModel.requestOrderProcessReportObjAccident()
                    }
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            }
        )
    }

    fun clickCallToCustomer() {
        val contactNum = (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).arvPersonTelNum
        // Numbers shorter than 8 characters are treated as missing. An empty number shows the same
        // toast.
        if (8 > contactNum.length) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            actionCallWithConfirmDlg(contactNum)
        }
    }

    fun clickCallToShop() {
        assignViewModel.requestShopContact()
    }

    fun clickMsgToShop() {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra(getString(R.string.key_target_id), (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).companyId)
        intent.putExtra(getString(R.string.key_user_id), (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).shopId)
        intent.putExtra(getString(R.string.key_type_cd), 1)
        intent.putExtra("targetName", (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).shopName)
        startActivityWithFadeInOut(intent)
    }

    fun clickNavi(isDpt: Boolean) {
        val order = assignViewModel.selOrderItem.value as OrderModel.Order
        val locateName = if (isDpt) order.dptLocateName else order.arvLocateName
        val lat = if (isDpt) order.dptLocateY else order.arvLocateY
        val lon = if (isDpt) order.dptLocateX else order.arvLocateX
        val label = getString(if (isDpt) R.string.text_departure_point else R.string.text_arrive_point)
        // Coordinates of zero or below count as unset, so navigation never starts toward a missing
        // point. Y is latitude and X is longitude.
        if (0.0 >= lat || 0.0 >= lon) {
            CustomToastView.show(this, String.format(getString(R.string.failed_point_empty), label))
        } else if ((getAppCore()?.getAppDoc()?.mNaviType ?: 0) == 0) {
            val kakaoNavi = NaviClient.instance
            val carType: VehicleType = ObjOrder.convertKakaoNaviCarType(getAppCore().getAppDoc().mLoginInfoHttp.car_type_cd)
            // Location takes x then y, so longitude comes before latitude here, both as strings.
            val destination = Location(locateName, lon.toString(), lat.toString())
            // Route option values map onto Kakao options; 0 and 1 both give FAST, and 7 or any
            // unknown value also falls back to FAST.
            val naviOption = NaviOption(CoordType.WGS84, carType, when (getAppCore().getAppDoc().mKakaoNaviRpOption) {
                0, 1 -> RpOption.FAST
                2 -> RpOption.FREE
                3 -> RpOption.SHORTEST
                4 -> RpOption.NO_AUTO
                5 -> RpOption.WIDE
                6 -> RpOption.HIGHWAY
                8 -> RpOption.NORMAL
                else -> RpOption.FAST
            } )
            lifecycleScope.launch(assignViewModel.mainContext()) {
                // When Kakao Navi is not installed, the web route intent is opened instead, so the
                // tap always leads somewhere.
                if (kakaoNavi.isKakaoNaviInstalled(this@AssignActivity)) {
                    startActivity(kakaoNavi.navigateIntent(destination, naviOption))
                } else {
                    startActivity(kakaoNavi.navigateWebIntent(destination, naviOption))
                }
            }
        } else {
            val tmapApi = TMapTapi(this)
            lifecycleScope.launch(assignViewModel.mainContext()) {
                // TMap also takes longitude before latitude, converted from Double to Float, which
                // keeps only about seven significant digits.
                tmapApi.invokeRoute(locateName, lon.toFloat(), lat.toFloat())
            }
        }
    }

    fun clickOrderExternDataString() {
        val externDataString = (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).externDataString
        // A blank extern data string opens no dialog.
        if (!externDataString.isBlank()) {
            showMessageBox(externDataString, true)
        }
    }

    fun clickOrderImage() {
        val order = assignViewModel.selOrderItem.value as OrderModel.Order
        // Images can be opened only for an order with a positive id.
        if (0L < order.orderId) {
            val intent = Intent(this@AssignActivity, OrderImageActivity::class.java)
            intent.putExtra(getString(R.string.key_id), order.orderId)
            intent.putExtra(getString(R.string.keyOrderStateCode), order.stateCd)
            intent.putExtra(getString(R.string.key_num), order.orderNum)
            intent.putExtra(getString(R.string.keyCustomerContactNum), order.arvPersonTelNum)
            startCameraActivityResult.launch(intent)
        }
    }

    fun clickReportInput() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_input_text, null)
        val input = view.findViewById<EditText>(R.id.edt_input_text)
        val buttonClear = view.findViewById<FloatingActionButton>(R.id.btn_text_clear)
        buttonClear.setOnClickListener { clearEditText(input, it) }
        showMessageBox(
            getString(R.string.text_input), getString(R.string.text_report_info_input), getString(R.string.close), getString(R.string.ok), object : CustomDialogListener {
                override fun onOkClickListener() {
                    assignViewModel.requestOrderProcessReportObjSave(1, 0, input.text.toString())
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            }, view
        )
    }

    fun clickShopMoveCashPoint() {
        val dlgTitle = getString(R.string.dlg_title_shop_move_point)
        val dlgMsg = getString(R.string.text_shop_move_pint)
        val dlgView = LayoutInflater.from(this).inflate(R.layout.layout_input_number, null)
        val edtNumber = dlgView.findViewById<EditText>(R.id.edt_input_number)
        edtNumber.setHint(R.string.please_input_move_point)
        val btnNumberCancel = dlgView.findViewById<FloatingActionButton>(R.id.btn_number_clear)
        btnNumberCancel.setOnClickListener { clearSearchInput(edtNumber, it) }
        showMessageBox(dlgTitle, dlgMsg, getString(R.string.close), getString(R.string.ok), ShopMoveCashPointListener(edtNumber, this), dlgView)
    }

    fun clickSmsToCustomer() {
        val contactNum = (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).arvPersonTelNum
        // Uses the same 8-character rule as the call action.
        if (8 > contactNum.length) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            val bundle = Bundle()
            bundle.putString(getString(R.string.key_target), contactNum)
            startActivityWithFadeInOut(SendSmsToCustomerActivity::class.java, bundle)
        }
    }

    override fun notifyControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        // The base class handles the event before this screen reacts to it.
        super.notifyControllerEvent(_what, _obj)
        when (_what) {
            IAppNotify.APP_NOTIFY.ON_LOCATION_UPDATE -> assignViewModel.gpsUpdate()
            IAppNotify.APP_NOTIFY.ON_REFRESH_ORDER_INFO -> {
                val orderIndex = _obj as Long?
                if ((orderIndex ?: 0L) == (assignViewModel.selOrderItem.value as OrderModel.Order).orderId) {
                    // Finishing runs on the main context.
                    lifecycleScope.launch(assignViewModel.mainContext()) {
                        finishAssignAndExit()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Super is not called, so back never closes the screen directly. It first hides an open fab
     * menu, and otherwise calls sendBaechaCancel.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (assignViewModel.isFabMenuShow) {
            assignViewModel.setFloatChange(false)
            binding.containerFabMenuView.visibility = View.GONE
        } else {
            sendBaechaCancel()
        }
    }

    fun onClickArriveClipBoardCopy(isArv: Boolean) {
        val order = assignViewModel.selOrderDetail.value as OrderModel.OrderDetail
        // An order without a positive id shows no copy dialog.
        if (0L >= order.orderId) return
        val dlgTitle = getString(if (isArv) R.string.dlg_title_arv_clipboard_copy else R.string.dlg_title_dpt_clipboard_copy)
        // Both the view and the dialog use the app core's current activity, which may differ from
        // this one.
        val dlgView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_arrive_clipboard_copy, null)
        val tvwLocateName = dlgView.findViewById<TextView>(R.id.tvw_arv_locate_name)
        val tvwLocateAddress = dlgView.findViewById<TextView>(R.id.tvw_arv_locate_address)
        val tvwLocateRoadAddress = dlgView.findViewById<TextView>(R.id.tvw_arv_locate_road_address)
        val locateName = if (isArv) order.arvLocateName else order.dptLocateName
        val locateAddress = if (isArv) order.arvLocateAddress else order.dptLocateAddress
        val locateRoadAddress = if (isArv) order.arvLocateAlternativeAddress else order.dptLocateAlternativeAddress
        tvwLocateName.text = locateName
        tvwLocateAddress.text = locateAddress
        tvwLocateRoadAddress.text = locateRoadAddress
        // Empty fields are disabled, so they cannot be tapped to copy an empty value.
        if (TsUtil.isEmptyString(locateName)) tvwLocateName.isEnabled = false
        if (TsUtil.isEmptyString(locateAddress)) tvwLocateAddress.isEnabled = false
        if (TsUtil.isEmptyString(locateRoadAddress)) tvwLocateRoadAddress.isEnabled = false
        val dialog = getAppCore().getAppCurrentActivity().createMessageBox(
            dlgTitle, getString(R.string.dlg_content_clipboard_copy), ArriveClipBoardCopyListener(), dlgView
        )
        // Click handlers are attached after the dialog is created because each handler receives
        // the dialog.
        tvwLocateName.setOnClickListener { onCopyLocateNameClick(dialog, this, locateName, it) }
        tvwLocateAddress.setOnClickListener { onCopyLocateAddressClick(dialog, this, locateAddress, it) }
        tvwLocateRoadAddress.setOnClickListener { onCopyLocateRoadAddressClick(dialog, this, locateRoadAddress, it) }
        dialog?.show()
    }

    /**
     * Launching before this is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var startCameraActivityResult: ActivityResultLauncher<Intent>

}
