// Stand-in of the company's dispatch server: that server commands other machines and is not rebuilt
// here; this small program plays its part for the app. The app's protocols are the project's own.
package norsaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The procedures on one order of the driver's (assigned, running, held or done): its record, a step
 * back, arrival at the pickup, reports, changes, contacts, the card payments and their receipts.
 * A change is told to the drivers who see the order (PK_ORDER_ADD).
 */
final class OrderApi {
    private static final int COMPANY_ALLOW_DONE_TO_PICKUP = 1 << 5;

    private final State state;
    private final SocketHub sockets;

    OrderApi(State state, SocketHub sockets) {
        this.state = state;
        this.sockets = sockets;
    }

    void install(HttpApi http) {
        http.api("ORDER_DETAIL_GET", c -> HttpApi.Reply.json(detail(mine(c))));
        http.api("ORDER_STATE_CHANGE", this::stateChange);
        http.api("ORDER_ARRIVE_PICKUP_PLACE", this::arrivePickup);
        http.api("ORDER_PROCESS_REPORT_OBJ_SAVE", this::report);
        http.api("ORDER_INFO_CHANGE", this::infoChange);
        http.api("ORDER_CONTACT_GET", this::contact);
        http.api("DRIVER_FIND_LIST", this::drivers);
        http.api("ORDER_RECEIPT_LIST", this::receipts);
        http.api("ORDER_CARD_PAY_INFO_GET", this::cardPayInfo);
        http.api("ORDER_CARD_PAY_RESULT_SAVE", this::cardPayResult);
    }

    /** The order the request names, when it is the driver's; refused otherwise. */
    private JsonObject mine(HttpApi.Call c) {
        return mine(c, c.longParam("order_id"));
    }

    private JsonObject mine(HttpApi.Call c, long orderId) {
        JsonObject driver = c.driver();
        JsonObject o = state.order(orderId);
        if (o == null) throw new HttpApi.Refused(404, "없는 오더입니다.");
        if (State.i(o, "driver_key") != State.i(driver, "driver_key") || State.i(o, "state_cd") < 3) {
            throw new HttpApi.Refused(403, "기사님의 오더가 아닙니다.");
        }
        return o;
    }

    /** OrderModel.OrderDetail's keys. */
    private JsonObject detail(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("orderId", State.l(o, "order_id"));
        d.addProperty("orderNum", State.s(o, "rcpt_no"));
        for (String[] k : new String[][]{{"stateCd", "state_cd"}, {"stateFlag", "state_flag"}, {"extraFlag", "extra_flag"},
                {"driverOrderFlag", "driver_order_flag"}, {"companyId", "company_id"}, {"shopId", "shop_id"}, {"shopCost", "shop_cost"},
                {"shopCostCompanyTakeAmount", "shop_cost_company_take"}, {"driverShopCostDiscountAmount", "driver_shop_cost_discount_amount"},
                {"shopCostFastTime", "shop_cost_fast_time"}, {"shopRequestTime", "shop_request_time"}, {"driverOrderFee", "driver_order_fee"},
                {"customerCost", "customer_cost"}, {"customerPayTypeCd", "customer_pay_type_cd"}, {"customerPayStep", "customer_pay_step"},
                {"pickUpPlanTimeTick", "plan_pick_tick"}}) {
            d.addProperty(k[0], State.i(o, k[1]));
        }
        for (String[] k : new String[][]{{"companyName", "company_name"}, {"shopName", "shop_name"}, {"dptLocateName", "shop_name"},
                {"dptLocateAddress", "dpt_locate_name"}, {"dptLocateMemo", "dpt_locate_memo"}, {"arvLocateName", "arv_locate_name"},
                {"arvLocateAddress", "arv_locate_address"}, {"arvLocateAlternativeAddress", "arv_locate_road_address"},
                {"arvLocateMemo", "arv_locate_memo"}, {"arvPersonTelNum", "customer_tel"}, {"externDataString", "extern_data_string"},
                {"orderProcReportInfo", "order_proc_report_info"}, {"accidentMemo", "accident_memo"}, {"reqTime", "req_datetime"},
                {"baechaTime", "run_datetime"}, {"pickupTime", "hold_datetime"}, {"doneTime", "done_datetime"}}) {
            d.addProperty(k[0], State.s(o, k[1]));
        }
        if (State.i(o, "plan_pick_time") > 0) d.addProperty("pickUpOrderPlanTime", "픽업 " + State.i(o, "plan_pick_time") + "분 예정");
        d.addProperty("customerPayRemainAmount", remain(o));
        String[][] dates = {{"date2TicksSec", "req_datetime"}, {"date4TicksSec", "run_datetime"}, {"date5TicksSec", "hold_datetime"},
                {"date6TicksSec", "done_datetime"}};
        for (String[] k : dates) d.addProperty(k[0], State.ticks(State.s(o, k[1])));
        return d;
    }

    /**
     * A step back (held to running, done to held when the company allows it), the step forward the
     * sync server would take (running to held, running or held to done), or a running order handed
     * to another driver of the company (state 4 with driver_key).
     */
    private HttpApi.Reply stateChange(HttpApi.Call c) {
        JsonObject o = mine(c);
        int from = State.i(o, "state_cd"), to = c.intParam("state_cd"), other = c.params.containsKey("driver_key") ? c.intParam("driver_key") : 0;
        JsonObject driver = c.driver();
        JsonObject company = state.company(State.i(o, "company_id"));
        boolean allowed = (from == 5 && to == 4) || (from == 4 && to == 5) || ((from == 4 || from == 5) && to == 6)
                || (from == 6 && to == 5 && company != null && (State.i(company, "company_driver_config_flag") & COMPANY_ALLOW_DONE_TO_PICKUP) != 0)
                || (from == 4 && to == 4 && other > 0);
        if (!allowed) throw new HttpApi.Refused(409, "지금 상태에서는 오더를 그 상태로 바꿀 수 없습니다.");
        if (other > 0) {
            driver = state.driver(other);
            if (driver == null || other == State.i(c.driver(), "driver_key") || !state.companyIdsOf(driver).contains(State.i(o, "company_id"))) {
                throw new HttpApi.Refused(409, "그 기사님께 넘길 수 없습니다.");
            }
        }
        if (to == 4) o.remove("hold_datetime");
        if (to == 5) {
            o.remove("done_datetime");
            if (from == 4) o.addProperty("hold_datetime", State.now());
        }
        if (to == 6) o.addProperty("done_datetime", State.now());
        sockets.change(List.of(o), to, driver, null);
        return HttpApi.result(1, to, "", other > 0 ? "다른 기사님께 넘겼습니다." : "오더 상태를 바꿨습니다.");
    }

    private HttpApi.Reply arrivePickup(HttpApi.Call c) {
        JsonObject o = mine(c);
        if (State.i(o, "state_cd") != 4) throw new HttpApi.Refused(409, "운행 중인 오더만 픽업지 도착을 알릴 수 있습니다.");
        o.addProperty("state_flag", State.i(o, "state_flag") | 2);
        o.addProperty("arrive_datetime", State.now());
        tell(o);
        return HttpApi.result(1, 0, "", "픽업지 도착을 알렸습니다.");
    }

    /** report_type_cd 1 a memo, 2 an accident, 3 a picture; report_flag a picture's kind (1, 2, 4). */
    private HttpApi.Reply report(HttpApi.Call c) {
        JsonObject o = mine(c);
        int type = c.intParam("report_type_cd");
        String text = c.param("report_text").trim();
        if (text.isEmpty()) throw new HttpApi.Refused(400, "내용을 입력해 주세요.");
        JsonObject r = new JsonObject();
        r.addProperty("order_id", State.l(o, "order_id"));
        r.addProperty("report_type_cd", type);
        r.addProperty("report_flag", c.params.containsKey("report_flag") ? c.intParam("report_flag") : 0);
        r.addProperty("report_text", text);
        r.addProperty("reg_date", State.now());
        state.processReports.add(r);
        o.addProperty(type == 2 ? "accident_memo" : "order_proc_report_info", type == 2 ? text + " (" + State.now() + ")" : text);
        return HttpApi.result(1, state.processReports.size(), "", "저장했습니다.");
    }

    private HttpApi.Reply infoChange(HttpApi.Call c) {
        JsonObject o = mine(c);
        int st = State.i(o, "state_cd");
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            String key = p.getKey();
            switch (key) {
                case "order_id":
                    break;
                case "delivery_type":
                case "plan_pick_time":
                case "shop_move_cash_point":
                case "customer_cost":
                case "customer_pay_type_cd":
                case "shop_cost_change":
                    changeNumber(o, key, c.intParam(key), st);
                    break;
                case "arv_locate_name":
                case "arv_locate_address":
                case "arv_locate_memo":
                case "arv_lat":
                case "arv_lng":
                    if (st >= 6) throw new HttpApi.Refused(409, "완료된 오더의 도착지는 바꿀 수 없습니다.");
                    o.addProperty(key, p.getValue());
                    break;
                case "order_sign":
                    o.addProperty("driver_order_flag", State.i(o, "driver_order_flag") | 1);
                    break;
                default:
                    throw new HttpApi.Refused(400, "바꿀 수 없는 항목입니다: " + key);
            }
        }
        tell(o);
        return HttpApi.result(1, 0, "", "변경했습니다.");
    }

    private void changeNumber(JsonObject o, String key, int n, int st) {
        int paid = State.i(o, "customer_cost") - remain(o);
        if ("plan_pick_time".equals(key)) {
            if (st != 4 || n <= 0) throw new HttpApi.Refused(409, "운행 중인 오더만 픽업 예정시간을 정할 수 있습니다.");
            o.addProperty("plan_pick_tick", System.currentTimeMillis() / 1000 + n * 60L);
        } else if ("shop_cost_change".equals(key)) {
            int discount = State.i(o, "shop_cost") - State.i(o, "shop_cost_company_take") - n;
            if (n < 0 || discount < 0) throw new HttpApi.Refused(409, "상점비보다 큰 금액으로 바꿀 수 없습니다.");
            o.addProperty("driver_shop_cost_discount_amount", discount);
            return;
        } else if ("shop_move_cash_point".equals(key)) {
            if (n <= 0) throw new HttpApi.Refused(400, "옮길 포인트를 입력해 주세요.");
            n += State.i(o, key);
        } else if ("customer_cost".equals(key) && (n < paid || st >= 6)) {
            throw new HttpApi.Refused(409, "이미 결제된 금액보다 적게 바꿀 수 없습니다.");
        } else if ("customer_pay_type_cd".equals(key) && (n < 0 || n > 2 || (paid > 0 && n != 1))) {
            throw new HttpApi.Refused(409, "카드 결제가 있는 오더는 결제 방식을 바꿀 수 없습니다.");
        }
        o.addProperty(key, n);
    }

    /** contact_type 0 the shop, 1 the order's company, 2 the driver's company. */
    private HttpApi.Reply contact(HttpApi.Call c) {
        JsonObject o = mine(c);
        int type = c.intParam("contact_type");
        JsonObject company = state.company(type == 2 ? State.i(c.driver(), "company_id") : State.i(o, "company_id"));
        JsonArray list = new JsonArray();
        if (type == 0) list.add(contact(State.s(o, "shop_name"), State.s(o, "shop_tel")));
        else if (company != null) list.add(contact(State.s(company, "company_name"), State.s(company, "company_tel")));
        return HttpApi.listReply(list);
    }

    private static JsonObject contact(String name, String tel) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("tel", tel);
        return c;
    }

    /** The other drivers who may take the order: DriverFind. */
    private HttpApi.Reply drivers(HttpApi.Call c) {
        JsonObject o = mine(c);
        JsonArray list = new JsonArray();
        for (JsonObject d : state.drivers) {
            if (State.i(d, "driver_key") == State.i(o, "driver_key") || !state.companyIdsOf(d).contains(State.i(o, "company_id"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("driverId", State.i(d, "driver_key"));
            item.addProperty("driverName", State.s(d, "driver_name"));
            item.addProperty("runCount", state.runningCount(d));
            list.add(item);
        }
        return HttpApi.listReply(list);
    }

    /** A receipt for each card approval and cancel (OrderReceipt). */
    private HttpApi.Reply receipts(HttpApi.Call c) {
        JsonObject o = mine(c);
        JsonArray list = new JsonArray();
        for (JsonElement e : pays(o)) {
            JsonObject p = e.getAsJsonObject(), r = new JsonObject();
            boolean cancel = "2".equals(State.s(p, "payRequestTypeCd"));
            r.addProperty("receipt_name", cancel ? "카드 취소" : "카드 승인");
            r.addProperty("res_tran_type", cancel ? "취소" : "승인");
            r.addProperty("card_name", State.s(p, "cardName"));
            r.addProperty("approval_num", State.s(p, "resApprovalNum"));
            r.addProperty("approval_date", State.s(p, "resApprovalDate"));
            r.addProperty("cancel_date", State.s(p, "cancelDate"));
            r.addProperty("res_installment", State.s(p, "resInstallment"));
            r.addProperty("res_total_amount", State.s(p, "payRequestAmount"));
            r.addProperty("res_amount_tax", String.valueOf(State.i(p, "payRequestAmount") / 11));
            r.addProperty("customer_tel", State.s(o, "customer_tel"));
            r.addProperty("res_shop_name", State.s(o, "shop_name"));
            r.addProperty("res_shop_tel", State.s(o, "shop_tel"));
            r.addProperty("res_shop_address", State.s(o, "dpt_locate_name"));
            r.addProperty("res_sign_data", State.s(p, "resSignData"));
            list.add(r);
        }
        return HttpApi.listReply(list);
    }

    /** OrderCardPayInfo: what is left to pay, the VANs, the approvals that may be cancelled. */
    private HttpApi.Reply cardPayInfo(HttpApi.Call c) {
        JsonObject o = mine(c);
        JsonObject company = state.company(State.i(o, "company_id"));
        JsonObject a = new JsonObject();
        a.addProperty("orderId", State.l(o, "order_id"));
        a.addProperty("customerCost", State.i(o, "customer_cost"));
        a.addProperty("customerPayTypeCd", State.i(o, "customer_pay_type_cd"));
        a.addProperty("remainAmount", remain(o));
        a.addProperty("productName", State.s(o, "shop_name"));
        a.addProperty("vanCompanyId", company == null || State.i(company, "van_company_id") == 0 ? 11 : State.i(company, "van_company_id"));
        JsonArray vans = new JsonArray();
        for (String[] v : new String[][]{{"11", "KIS"}, {"12", "KOCES"}, {"18", "NICE PG"}}) {
            JsonObject van = new JsonObject();
            van.addProperty("key", Integer.parseInt(v[0]));
            van.addProperty("value", v[1]);
            vans.add(van);
        }
        a.add("vanList", vans);
        JsonArray approvals = new JsonArray();
        for (JsonElement e : pays(o)) if (!State.b(e.getAsJsonObject(), "cancelled") && !"2".equals(State.s(e.getAsJsonObject(), "payRequestTypeCd"))) approvals.add(e);
        a.add("payList", approvals);
        a.addProperty("isEditCustomerCost", State.i(o, "state_cd") < 6);
        a.addProperty("isEditCustomerPayTypeCd", State.i(o, "state_cd") < 6 && approvals.size() == 0);
        return HttpApi.Reply.json(a);
    }

    /**
     * A card terminal's answer (OrderCardPayResult's keys). A declined card is a refusal (ret_cd -1);
     * an approval over what remains, or a cancel of no approval, is refused. ret_val 2 asks the app to
     * complete the order (all paid), ret_flag 1 tells it the order is done already. Each is kept
     * whole (resSignData, the customer's signature, comes back in its receipt).
     */
    private HttpApi.Reply cardPayResult(HttpApi.Call c) {
        Map<String, String> p = new java.util.LinkedHashMap<>(c.params);
        JsonObject o = mine(c, parseLong(p.get("orderId")));
        if (!"0000".equals(p.getOrDefault("resultCd", ""))) {
            return HttpApi.result(-1, 0, "", "카드 결제가 되지 않았습니다: " + p.getOrDefault("resultMsg", ""));
        }
        String approval = p.getOrDefault("resApprovalNum", "");
        JsonArray pays = pays(o);
        boolean isCancel = "2".equals(p.get("payRequestTypeCd"));
        JsonObject known = null;
        for (JsonElement e : pays) {
            if (State.s(e.getAsJsonObject(), "resApprovalNum").equals(isCancel ? p.getOrDefault("resOrgApprovalNum", "") : approval)) known = e.getAsJsonObject();
        }
        if (isCancel) {
            if (known == null || State.b(known, "cancelled")) throw new HttpApi.Refused(404, "취소할 승인 내역이 없습니다.");
            known.addProperty("cancelled", true);
            known.addProperty("cancelDate", State.now());
        } else if (known == null) {
            int amount = (int) parseLong(p.get("payRequestAmount"));
            if (amount <= 0 || (1 == State.i(o, "customer_pay_type_cd") && amount > remain(o))) throw new HttpApi.Refused(409, "결제 금액이 남은 결제 금액보다 큽니다.");
        }
        if (known == null || isCancel) {
            JsonObject pay = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) pay.addProperty(e.getKey(), e.getValue());
            pays.add(pay);
        }
        int remain = remain(o), st = State.i(o, "state_cd");
        o.addProperty("customer_pay_step", remain == 0 ? 2 : isCancel ? 3 : 1);
        tell(o);
        JsonObject a = new JsonObject();
        a.addProperty("ret_cd", 1);
        a.addProperty("ret_key", State.l(o, "order_id"));
        a.addProperty("ret_val", remain == 0 && st < 6 && !isCancel ? 2 : 1);
        a.addProperty("ret_flag", st >= 6 ? 1 : 0);
        a.addProperty("ret_msg", isCancel ? "카드 결제를 취소했습니다." : "카드 결제를 저장했습니다.");
        return HttpApi.Reply.json(a);
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpApi.Refused(400, "숫자가 아닌 값입니다: " + value);
        }
    }

    /** The card approvals and cancels kept on the order. */
    private static JsonArray pays(JsonObject o) {
        if (!o.has("card_pays")) o.add("card_pays", new JsonArray());
        return o.getAsJsonArray("card_pays");
    }

    /** What is left to pay by card: the cost less the approvals not cancelled (0 for other pay types). */
    private static int remain(JsonObject o) {
        if (State.i(o, "customer_pay_type_cd") != 1) return 0;
        int paid = 0;
        for (JsonElement e : pays(o)) {
            JsonObject p = e.getAsJsonObject();
            if (!State.b(p, "cancelled") && !"2".equals(State.s(p, "payRequestTypeCd"))) paid += State.i(p, "payRequestAmount");
        }
        return Math.max(0, State.i(o, "customer_cost") - paid);
    }

    /** The driver sees the changed order at once. */
    private void tell(JsonObject o) {
        sockets.sendTo(State.i(o, "driver_key"), true, SocketHub.orderAdd(o));
    }
}
