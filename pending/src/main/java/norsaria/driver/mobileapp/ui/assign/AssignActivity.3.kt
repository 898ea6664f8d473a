package norsaria.driver.mobileapp.ui.assign

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

@AndroidEntryPoint
class AssignActivity :
    Hilt_AssignActivity<ActivityAssignBinding>()
{

    fun showOrderDetail(item: OrderModel.OrderDetail) {
        // A non-positive order id means no order is selected, so the views are left as they are.
        if (0L >= item.orderId) return

        val tick = TsUtil.getCurrentTimeStampSecond()
        val company_driver_app_config_flag = getAppCore().appDoc.mLoginInfoHttp.company_driver_app_config_flag
        val company_driver_config_flag = getAppCore().appDoc.mLoginInfoHttp.company_driver_config_flag
        val driver_config_flag = getAppCore().appDoc.mLoginInfoHttp.driver_config_flag

        if(item.externDataString.isNotBlank()) {
            binding.containerExtraDataString.visibility = View.VISIBLE
            binding.tvwExternDataString.text = "주문채널콜번호 : " + item.externDataString
        } else {
            binding.containerExtraDataString.visibility = View.GONE
        }

        var fastOrderMemo = ""
        // For a fast delivery, elapsed minutes count from date2. Once the order is in state 6 the
        // end point is date6, so the figure stops changing; before that it runs against the
        // current time. For example, with shopCostFastTime 30, date2 at 1000s and now at 1900s, 15
        // minutes have passed and "(긴급 15분)" is shown. The result can go negative once the limit
        // has passed.
        if ((item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value) > 0) {
            val minute:Int
            if(item.stateCd == ObjOrder.ORDER_STATE.STATE_6.ordinal) {
                minute = (item.date6TicksSec - item.date2TicksSec) / 60
                fastOrderMemo = String.format("(긴급 잔여 %d분)", item.shopCostFastTime - minute)
            } else {
                minute = (tick - item.date2TicksSec) / 60
                fastOrderMemo = String.format("(긴급 %d분)", item.shopCostFastTime - minute)
            }
        }
        // This method only ever shows the memo and never hides it, so a non-fast order keeps
        // whatever visibility the view already had.
        if (fastOrderMemo.isNotBlank()) {
            binding.tvwFastOrderMemo.text = fastOrderMemo
            binding.tvwFastOrderMemo.visibility = View.VISIBLE
        }
        binding.tvwDriverOrderFee.visibility = View.VISIBLE
        binding.tvwDriverOrderFee.text = getString(R.string.text_driver_fee) + " " + TsUtil.formatMoney(item.driverOrderFee)

        if (item.pickUpPlanTimeTick > 0) {
            // The tick is in seconds and is scaled to milliseconds before formatting.
            val planPickUpTime = TsUtil.getTimeStampToDateTime(item.pickUpPlanTimeTick * 1000L)
            binding.tvwShopPlanPickUpTime.text = getString(R.string.text_short_expected) + planPickUpTime + getString(R.string.text_minute)
            binding.tvwShopPlanPickUpTime.visibility = View.VISIBLE
        } else {
            binding.tvwShopPlanPickUpTime.visibility = View.GONE
        }

        if (item.pickUpOrderPlanTime.isBlank() && item.doneOrderPlanTime.isBlank()) {
            binding.tvwOrderExtraInfo.visibility = View.GONE
        } else {
            binding.tvwOrderExtraInfo.visibility = View.VISIBLE
            if (item.pickUpOrderPlanTime.isNotBlank() && item.doneOrderPlanTime.isNotBlank()) {
                binding.tvwOrderExtraInfo.text = "${item.pickUpOrderPlanTime} / ${item.doneOrderPlanTime}"
            } else if (item.pickUpOrderPlanTime.isNotBlank()) {
                binding.tvwOrderExtraInfo.text = item.pickUpOrderPlanTime
            } else {
                binding.tvwOrderExtraInfo.text = item.doneOrderPlanTime
            }
        }

        if(item.orderProcReportInfo.isNotBlank()) {
            binding.tvwReportInfo.text = getString(R.string.order_detail_title_report_info) + " : " + item.orderProcReportInfo
            binding.tvwReportInfo.visibility = View.VISIBLE
            binding.viewLine5.visibility = View.VISIBLE
            binding.tvwReportInfoInput.visibility = View.VISIBLE
        } else {
            binding.tvwReportInfo.visibility = View.GONE
            binding.tvwReportInfoInput.visibility = View.GONE
            binding.viewLine5.visibility = View.GONE
        }

        if(item.accidentMemo.isNotBlank()) {
            binding.tvwAccidentInfo.text = getString(R.string.order_detail_title_accident) + " : " + item.accidentMemo
            binding.tvwAccidentInfo.visibility = View.VISIBLE
        } else {
            binding.tvwAccidentInfo.visibility = View.GONE
        }

        binding.btnPhoto.visibility = View.VISIBLE
        binding.tvwCardPayResult.text = ObjOrder.getCustPayStepName(item.customerPayStep)

        // Elapsed minutes between state timestamps; a timestamp that is not set (<= 0) is skipped
        var between53 = -1
        // The tick is narrowed to Int, and a value of zero or less counts as unset, which skips
        // the step. For example, date2 at 1000 and date4 at 1300 gives 5 minutes. A negative
        // difference leaves the view untouched.
        var date4TicksSec_:Int? = item.date4TicksSec.toInt()
        if((date4TicksSec_ ?: 0) <= 0) {
            date4TicksSec_ = null
        }
        date4TicksSec_?.let {
            between53 = (it - item.date2TicksSec) / 60
            if(between53 >= 0) {
                binding.tvwOrderTimeProgressState2.visibility = View.VISIBLE
                binding.tvwOrderTimeProgressState2.text = between53.toString() + getString(R.string.text_minute)
            }
        }
        var between54 = -1
        var date5TicksSec_:Int? = item.date5TicksSec.toInt()
        if((date5TicksSec_ ?: 0) <= 0) {
            date5TicksSec_ = null
        }
        date5TicksSec_?.let {
            // The step 4 to 5 interval is measured from date4.
            between54 = (it - item.date4TicksSec) / 60
            if(between54 >= 0) {
                binding.tvwOrderTimeProgressState4.visibility = View.VISIBLE
                binding.tvwOrderTimeProgressState4.text = between54.toString() + getString(R.string.text_minute)
            }
        }
        var between56 = -1
        var date6TicksSec_:Int? = item.date6TicksSec.toInt()
        if((date6TicksSec_ ?: 0) <= 0) {
            date6TicksSec_ = null
        }
        date6TicksSec_?.let {
            // The step 5 to 6 interval is measured from date5.
            between56 = (it - item.date5TicksSec) / 60
            if(between56 >= 0) {
                binding.tvwOrderTimeProgressState5.visibility = View.VISIBLE
                binding.tvwOrderTimeProgressState5.text = between56.toString() + getString(R.string.text_minute)
            }
        }

        binding.tvwOrderDateTimeState2.text = item.reqTime
        binding.tvwOrderDateTimeState4.text = item.baechaTime
        binding.tvwOrderDateTimeState5.text = item.pickupTime
        binding.tvwOrderDateTimeState6.text = item.doneTime

        val strContent = String.format(
            getString(R.string.orderCompanyUserContactNum),
            item.companyName
        )

        binding.tvwCompanyUserContactNum.text = strContent

        // Only states 4, 5 and 6 change the buttons, progress and toolbar. Any other state code
        // leaves them as they were.
        when(item.stateCd) {
            4 -> {
                binding.btnOrderAssign.visibility = View.VISIBLE
                binding.orderState4.visibility = View.VISIBLE
                binding.btnOrderAssign.text = getString(R.string.button_order_pickup)
                // Progress moves in thirds: 33 at state 4, 66 at state 5 and 100 at state 6.
                binding.progressBar.progress = 33
                if(ObjOrder.ORDER_STATE.STATE_4.ordinal == item.stateCd &&
                    (item.stateFlag and ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.value) > 0) {
                    binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_matching) + " )"
                } else {
                    binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_4) + " )"
                }

                // The assignment cancel link needs both the company permission and the absence of
                // the order's no-cancel flag.
                if((company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_ORDER_CANCEL.value) > 0) {
                    if ((item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL.value) <= 0) {
                        binding.tvwOrderBaechaCancel.visibility = View.VISIBLE
                    }
                }

                binding.tvwOrderDateTimeState5.visibility = View.GONE
                binding.tvwOrderDateTimeState6.visibility = View.GONE

                if((item.stateFlag and ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value) <= 0) {
                    binding.btnDriverArrivePickupPlace.visibility = View.VISIBLE
                }

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_4)
            }
            5 -> {
                binding.btnOrderAssign.visibility = View.VISIBLE
                binding.orderState4.visibility = View.VISIBLE
                // This check reads the view model's selected order, not the item. The button label
                // follows a priority order: a required signature that is still missing comes
                // first, then any remaining card payment, and only then completion.
                if((assignViewModel.selOrderItem.value.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value) <= 0 &&
                    (assignViewModel.selOrderDetail.value.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value) > 0) {
                    binding.btnOrderAssign.text = getString(R.string.idCardCheck)
                } else {
                    if(OrderCheck.isNeedCardPayAmount(item.customerPayTypeCd, item.customerPayRemainAmount)) {
                        binding.btnOrderAssign.text = getString(R.string.button_card_payment)
                    } else {
                        binding.btnOrderAssign.text = getString(R.string.button_order_done)
                    }
                }

                binding.progressBar.progress = 66
                binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_5) + " )"

                binding.tvwOrderPickupCancel.visibility = View.VISIBLE
                binding.tvwOrderDateTimeState6.visibility = View.GONE

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_5)
            }
            6 -> {
                binding.orderState4.visibility = View.VISIBLE
                binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_6) + " )"

                binding.progressBar.progress = 100
                // After completion, the main button stays only while a card amount is still owed.
                if(OrderCheck.isNeedCardPayAmount(item.customerPayTypeCd, item.customerPayRemainAmount)) {
                    binding.btnOrderAssign.visibility = View.VISIBLE
                    binding.btnOrderAssign.text = getString(R.string.button_card_payment)
                } else {
                    binding.btnOrderAssign.visibility = View.GONE
                }

                // Reverting a completed order to pickup is offered only when the company config
                // allows it.
                if((company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_DONE_TO_PICKUP.value) > 0) {
                    binding.tvwOrderDoneCancel.visibility = View.VISIBLE
                }

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_6)
            }
        }
    }

    private fun sendBaechaCancel() {
        // The cancel packet is sent only while an assignment flow is active or a cancel send is
        // allowed. The screen exits in either case.
        if (assignViewModel.isAssignOrderFlow.value || assignViewModel.isAssignOrderCancelSend()) {
            // A bound (grouped) order is cancelled by its bind id, otherwise by its own order id
            val bindOrderId:Long =
                if (assignViewModel.orderPackListFlow.value.isNotEmpty()
                    && 0 < assignViewModel.selOrderItem.value.bindOrderId) {
                    assignViewModel.selOrderItem.value.bindOrderId
                } else {
                    assignViewModel.selOrderItem.value.orderId
                }

            val f = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_CANCEL(bindOrderId)
            // If there is no app core, nothing is sent, but the activity still finishes.
            getAppCore()?.syncServer?.sendPacketToSocketServer(f)
        }
        finishAssignAndExit()
    }
}
