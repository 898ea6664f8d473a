// Stand-in of the company's dispatch server: that server commands other machines and is not rebuilt
// here; this small program plays its part for the app. The app's protocols are the project's own.
package norsaria.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.security.SecureRandom;

/**
 * The HTTP side: a table of path to handler. The app's procedures are POST /api/{PROCEDURE} with a
 * form (or the bytes of a picture) and answer a JSON object; a refusal answers a non-200 status and
 * a plain-text message. A new endpoint is one more entry in the table.
 */
final class HttpApi {
    /** One endpoint: the answer to one request. */
    interface Route {
        Reply handle(Call call);
    }

    private static final long AUTHORITY_VALID_MS = 180_000L;
    private static final int AUTHORITY_MAX_TRIES = 5;

    private final State state;
    private final StandInServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    HttpApi(State state, StandInServer server) {
        this.state = state;
        this.server = server;
        api("TCM_AUTHORITY_NUMBER_REQUEST", this::authorityRequest);
        api("TCM_AUTHORITY_NUMBER_CONFIRM", this::authorityConfirm);
        api("DRIVER_LOGIN_INFO", this::login);
        api("DRIVER_APP_OPTION_SET", this::appOptionSet);
        api("DRIVER_ATTEND", this::attend);
        api("DRIVER_INFO_GET", this::driverInfo);
        api("DRIVER_STATISTICS_DONE_ORDER_INFO", this::statistics);
        api("DRIVER_BOHUM_TERMS_APPROVAL", this::bohumApproval);
        api("HELP_INFO_GET", this::helpInfo);
        api("NOTICEBOARD_LIST", this::noticeList);
        api("NOTICE_BOARD_OBJ_LOAD", this::noticeLoad);
        api("NOTICE_BOARD_OBJ_SKIP", this::noticeSkip);
        api("NOTICE_BOARD_OBJ_READ", this::noticeRead);
        api("SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD", this::systemMessage);
        api("ORDER_LIST", this::orderList);
        api("ORDER_LIST2", this::orderList);
        api("ORDER_PROCESS_REPORT_LIST", this::processReportList);
        api("ORDER_DONE_IMAGE_SAVE", this::orderDoneImageSave);
        api("ORDER_RECV_LOG", c -> keep(c, state.orderRecvLogs));
        api("APP_ERROR_LOG", c -> keep(c, state.errorLogs));
        api("PICTURE_SAVE", this::pictureSave);
        api("STANDARD_TEXT_LIST", this::standardTexts);
        api("RECV_FROM_COMPANY_MSG_GET", c -> receivedMessage(c, 1));
        api("RECV_FROM_SHOP_MSG_GET", c -> receivedMessage(c, 2));
        api("SEND_MSG_TO_COMPANY", c -> sendMessage(c, false));
        api("SEND_MSG_TO_SHOP", c -> sendMessage(c, true));
        api("CHAT_MESSAGE_LIST", this::chatMessages);
        api("ORDER_SIGN_SAVE", this::orderSignSave);
        api("DRIVER_CALL_MONEY", this::callMoney);
        api("DRIVER_BOHUM_INFO", this::bohumInfo);
        api("CHAT_LIST", this::chatList);
        routes.put("/files/", this::file);
        routes.put("/apk/", this::apk);
        routes.put("/kosha/address", this::koshaAddress);
    }

    /** Adds the endpoint of a procedure, POST /api/{procedure}. */
    void api(String procedure, Route route) {
        routes.put("/api/" + procedure, route);
    }

    void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    int port() {
        return http.getAddress().getPort();
    }

    void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            Route route = find(path);
            if (route == null) {
                reply = Reply.text(404, "없는 요청입니다: " + path);
            } else {
                Call call = new Call(ex, ex.getRequestBody().readAllBytes());
                synchronized (state) {
                    reply = route.handle(call);
                }
            }
        } catch (Refused r) {
            reply = Reply.text(r.status, r.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.text(500, "서버 오류: " + e);
        }
        if (reply.json != null) {
            reply = Reply.bytes(reply.status, "application/json; charset=utf-8",
                    gson.toJson(reply.json).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Route find(String path) {
        synchronized (routes) {
            Route exact = routes.get(path);
            if (exact != null) return exact;
            String best = null;
            for (String prefix : routes.keySet()) {
                if (prefix.endsWith("/") && path.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
            }
            return best == null ? null : routes.get(best);
        }
    }

    // before login -----------------------------------------------------------------------------

    /** Sends a 6-digit authority number by "SMS" to a driver's phone. */
    private Reply authorityRequest(Call c) {
        String phone = c.encodedPhone();
        JsonObject driver = state.driverByPhone(phone);
        if (driver == null) return result(-1, 0, "", "등록되지 않은 전화번호입니다. 소속 회사에 문의해 주세요.");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("expires_ms", System.currentTimeMillis() + AUTHORITY_VALID_MS);
        sent.addProperty("tries", 0);
        state.authority.put(phone, sent);
        // No text message is sent here: the number only goes to standard output, so whoever runs
        // this program reads it there and types it into the app.
        System.out.println("SMS to " + phone + ": " + code);
        return result(1, 0, "", "인증번호를 문자로 보냈습니다. 3분 안에 입력해 주세요.");
    }

    /** Checks the number; ret_msg is the confirmed phone number. */
    private Reply authorityConfirm(Call c) {
        String phone = c.encodedPhone();
        String entered = c.param("authority_num").trim();
        JsonObject sent = state.authority.get(phone);
        if (sent == null) return result(-1, 0, "", "인증번호를 먼저 요청해 주세요.");
        if (System.currentTimeMillis() > State.l(sent, "expires_ms")) {
            state.authority.remove(phone);
            return result(-1, 0, "", "인증 시간이 지났습니다. 인증번호를 다시 요청해 주세요.");
        }
        if (!State.s(sent, "code").equals(entered)) {
            int tries = State.i(sent, "tries") + 1;
            sent.addProperty("tries", tries);
            if (tries >= AUTHORITY_MAX_TRIES) {
                state.authority.remove(phone);
                return result(-1, 0, "", "인증번호를 " + tries + "번 틀렸습니다. 인증번호를 다시 요청해 주세요.");
            }
            return result(-1, 0, "", "인증번호가 일치하지 않습니다.");
        }
        state.authority.remove(phone);
        JsonObject driver = state.driverByPhone(phone);
        driver.addProperty("phone_confirmed", true);
        return result(1, 0, "", State.s(driver, "mobile_num"));
    }

    /** The login: by X-Login-Key once logged in, else by the phone number (form or encoded key). */
    private Reply login(Call c) {
        JsonObject driver;
        String key = c.header("X-Login-Key");
        if (!key.isEmpty()) {
            driver = state.driverByLoginKey(key);
            if (driver == null) {
                JsonObject answer = new JsonObject();
                answer.addProperty("login_key", "");
                answer.addProperty("error_login_key", "empty_login_key");
                answer.addProperty("result_msg", "로그인 정보가 만료되었습니다. 다시 로그인해 주세요.");
                return Reply.json(answer);
            }
        } else {
            String phone = c.params.containsKey("mobile_num") ? State.digits(c.params.get("mobile_num")) : c.encodedPhone();
            if (phone.isEmpty()) throw new Refused(400, "전화번호가 없습니다.");
            driver = state.driverByPhone(phone);
            if (driver == null) throw new Refused(403, "등록되지 않은 기사입니다. 소속 회사에 문의해 주세요.");
            driver.addProperty("login_key", newLoginKey());
        }
        driver.addProperty("login_datetime", State.now());
        if (c.params.containsKey("app_version")) driver.addProperty("app_version", c.params.get("app_version"));
        return Reply.json(loginInfo(driver));
    }

    private String newLoginKey() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) key.append(String.format(Locale.ROOT, "%02x", b));
        return key.toString();
    }

    /** ObjLoginInfoHttp's keys, with company_list and emulator_list. */
    private JsonObject loginInfo(JsonObject driver) {
        JsonObject company = company(driver);
        JsonObject a = company.has("login_settings") ? company.getAsJsonObject("login_settings").deepCopy() : new JsonObject();
        a.addProperty("login_key", State.s(driver, "login_key"));
        a.addProperty("encrypt_key", 0);
        a.addProperty("driver_key", State.i(driver, "driver_key"));
        a.addProperty("driver_name", State.s(driver, "driver_name"));
        a.addProperty("mobile_num", State.s(driver, "mobile_num"));
        a.addProperty("sync_server_ip", "127.0.0.1");
        a.addProperty("sync_server_ip_debug", "127.0.0.1");
        a.addProperty("sync_server_port", server.syncPort());
        a.addProperty("sync_server_port_debug", server.syncPort());
        a.addProperty("real_server_ip", "127.0.0.1");
        a.addProperty("real_server_ip_debug", "127.0.0.1");
        a.addProperty("real_server_port", server.realPort());
        a.addProperty("real_server_port_debug", server.realPort());
        a.addProperty("company_id", State.i(company, "company_id"));
        a.addProperty("company_lev1_id", State.i(company, "company_lev1_id"));
        a.addProperty("company_name", State.s(company, "company_name"));
        a.addProperty("companyTel", State.s(company, "company_tel"));
        a.addProperty("message_text_size_limit", State.i(company, "message_text_size_limit"));
        a.addProperty("order_max_running_count", State.i(company, "order_max_running_count"));
        for (String flag : new String[]{"company_driver_config_flag", "company_driver_app_config_flag",
                "company_shop_config_flag", "company_config_flag"}) {
            a.addProperty(flag, State.i(company, flag));
        }
        a.addProperty("driver_config_flag", State.i(driver, "driver_config_flag"));
        a.addProperty("driver_attend", State.i(driver, "driver_attend"));
        a.addProperty("car_type_cd", State.i(driver, "car_type_cd"));
        a.addProperty("bohumTypeCd", State.i(driver, "bohum_type_cd"));
        a.addProperty("result_msg", "");
        a.addProperty("error_login_key", "");
        JsonArray companies = new JsonArray();
        for (int id : state.companyIdsOf(driver)) {
            JsonObject each = state.company(id);
            if (each == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("company_id", id);
            item.addProperty("company_lev1_id", State.i(each, "company_lev1_id"));
            item.addProperty("company_name", State.s(each, "company_name"));
            item.addProperty("is_show", true);
            companies.add(item);
        }
        a.add("company_list", companies);
        a.add("emulator_list", State.array(state.emulatorApps));
        return a;
    }

    // the driver ---------------------------------------------------------------------------------

    /** The display and sound options the app sends; kept on the driver. */
    private Reply appOptionSet(Call c) {
        JsonObject driver = c.driver();
        JsonObject options = driver.has("app_options") ? driver.getAsJsonObject("app_options") : new JsonObject();
        for (Map.Entry<String, String> p : c.params.entrySet()) options.addProperty(p.getKey(), p.getValue());
        driver.add("app_options", options);
        return result(1, 0, "", "");
    }

    /** attend_type 0 finishes work, 1 starts it, 2 is a rest. */
    private Reply attend(Call c) {
        JsonObject driver = c.driver();
        int type = c.intParam("attend_type");
        if (type < 0 || type > 2) throw new Refused(400, "근무 상태 값이 올바르지 않습니다: " + type);
        if (type == 0 && state.runningCount(driver) > 0) {
            throw new Refused(409, "진행 중인 오더가 있어 업무를 종료할 수 없습니다.");
        }
        if (type == 2 && (State.i(company(driver), "company_driver_app_config_flag") & (1 << 2)) != 0) {
            throw new Refused(409, "휴식을 사용할 수 없는 회사입니다.");
        }
        driver.addProperty("driver_attend", type);
        driver.addProperty("attend_datetime", State.now());
        String[] text = {"업무를 종료했습니다.", "업무를 시작했습니다.", "휴식을 시작했습니다."};
        return result(1, type, "", text[type]);
    }

    /** MyInfo: head_n/body_n rows made from the driver's state, then the seeded rows. */
    private Reply driverInfo(Call c) {
        JsonObject driver = c.driver();
        JsonObject company = company(driver);
        int doneToday = 0, costToday = 0;
        String today = LocalDate.now().toString();
        for (JsonObject o : state.orders) {
            if (State.i(o, "driver_key") == State.i(driver, "driver_key") && State.i(o, "state_cd") == 6
                    && State.s(o, "done_datetime").startsWith(today)) {
                doneToday++;
                costToday += State.i(o, "customer_cost");
            }
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"이름", State.s(driver, "driver_name")});
        rows.add(new String[]{"휴대폰 번호", State.s(driver, "mobile_num")});
        rows.add(new String[]{"소속", State.s(company, "company_name")});
        rows.add(new String[]{"근무 상태", new String[]{"업무 종료", "업무 중", "휴식 중"}[Math.max(0, Math.min(2, State.i(driver, "driver_attend")))]});
        rows.add(new String[]{"진행 중인 오더", state.runningCount(driver) + "건"});
        rows.add(new String[]{"오늘 완료", doneToday + "건 / " + String.format(Locale.ROOT, "%,d원", costToday)});
        if (driver.has("info_rows")) {
            for (JsonElement e : driver.getAsJsonArray("info_rows")) {
                JsonObject row = e.getAsJsonObject();
                rows.add(new String[]{State.s(row, "head"), State.s(row, "body")});
            }
        }
        JsonObject a = new JsonObject();
        for (int n = 0; n <= 12; n++) {
            a.addProperty("head_" + n, n < rows.size() ? rows.get(n)[0] : "");
            a.addProperty("body_" + n, n < rows.size() ? rows.get(n)[1] : "");
        }
        a.addProperty("bohum_type_name", State.s(driver, "bohum_type_name"));
        a.addProperty("bohumTypeName", State.s(driver, "bohum_type_name"));
        a.addProperty("license_url", State.s(driver, "license_url"));
        return Reply.json(a);
    }

    /**
     * Done orders between search_df and search_dt (yyyyMMdd): one row a day, or one a month for
     * return_type 2. A row counts the seeded daily totals and the orders done since.
     */
    private Reply statistics(Call c) {
        JsonObject driver = c.driver();
        LocalDate from = date(c.param("search_df")), to = date(c.param("search_dt"));
        if (to.isBefore(from)) throw new Refused(400, "조회 기간이 올바르지 않습니다.");
        boolean monthly = c.params.containsKey("return_type") && "2".equals(c.params.get("return_type").trim());
        TreeMap<LocalDate, int[]> rows = new TreeMap<>();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            rows.putIfAbsent(monthly ? day.withDayOfMonth(1) : day, new int[2]);
        }
        LocalDate today = LocalDate.now();
        for (JsonObject s : state.statistics) {
            if (State.i(s, "driver_key") != State.i(driver, "driver_key")) continue;
            add(rows, today.minusDays(State.i(s, "days_ago")), from, to, monthly, State.i(s, "count"), State.i(s, "total_order_cost"));
        }
        for (JsonObject o : state.orders) {
            if (State.i(o, "driver_key") != State.i(driver, "driver_key") || State.i(o, "state_cd") != 6) continue;
            String done = State.s(o, "done_datetime");
            if (done.length() < 10) continue;
            add(rows, LocalDate.parse(done.substring(0, 10)), from, to, monthly, 1, State.i(o, "customer_cost"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, int[]> row : rows.entrySet()) {
            JsonObject item = new JsonObject();
            LocalDate day = row.getKey();
            item.addProperty("date", monthly ? String.format(Locale.ROOT, "%04d%02d", day.getYear(), day.getMonthValue())
                    : day.format(State.BIZ_DATE));
            item.addProperty("label", monthly ? day.getMonthValue() + "월"
                    : String.format(Locale.ROOT, "%02d/%02d", day.getMonthValue(), day.getDayOfMonth()));
            item.addProperty("count", row.getValue()[0]);
            item.addProperty("totalOrderCost", row.getValue()[1]);
            list.add(item);
        }
        JsonObject a = new JsonObject();
        a.addProperty("returnType", monthly ? 2 : 1);
        a.add("list", list);
        return Reply.json(a);
    }

    private static void add(TreeMap<LocalDate, int[]> rows, LocalDate day, LocalDate from, LocalDate to, boolean monthly, int count, int cost) {
        if (day.isBefore(from) || day.isAfter(to)) return;
        int[] row = rows.get(monthly ? day.withDayOfMonth(1) : day);
        row[0] += count;
        row[1] += cost;
    }

    private static LocalDate date(String yyyyMMdd) {
        try {
            return LocalDate.parse(yyyyMMdd.trim(), State.BIZ_DATE);
        } catch (DateTimeParseException e) {
            throw new Refused(400, "날짜 형식이 올바르지 않습니다: " + yyyyMMdd);
        }
    }

    /** The driver agrees to an insurer's terms: ret_str is the driver's code, ret_val the insurer. */
    private Reply bohumApproval(Call c) {
        JsonObject driver = c.driver();
        int type = c.intParam("bohum_type_cd");
        String insurer = insurerOf(type);
        if (insurer == null) throw new Refused(400, "보험 종류가 올바르지 않습니다: " + type);
        JsonArray approved = driver.has("bohum_approvals") ? driver.getAsJsonArray("bohum_approvals") : new JsonArray();
        if (!approved.contains(new com.google.gson.JsonPrimitive(type))) approved.add(type);
        driver.add("bohum_approvals", approved);
        int retVal = "coopfimaps".equals(insurer) ? 2 : "spidor".equals(insurer) ? 3 : 1;
        return result(1, retVal, externCode(driver), "");
    }

    private String insurerOf(int type) {
        if (type <= 0) return null;
        if (type == State.i(state.helpInfo, "coopfimaps_bohum_type_cd")) return "coopfimaps";
        if (type == State.i(state.helpInfo, "spidorBohumTypeCd")) return "spidor";
        if (type == State.i(state.helpInfo, "simg_bohum_type_cd")) return "simg";
        return null;
    }

    private static String externCode(JsonObject driver) {
        String code = State.s(driver, "extern_driver_code");
        return code.isEmpty() ? "D" + State.i(driver, "driver_key") : code;
    }

    /** ObjHelpInfo; an insurer whose terms the driver agreed to has no terms page and the driver's code. */
    private Reply helpInfo(Call c) {
        JsonObject driver = c.driver();
        JsonObject a = state.helpInfo.deepCopy();
        JsonArray approved = driver.has("bohum_approvals") ? driver.getAsJsonArray("bohum_approvals") : new JsonArray();
        for (JsonElement e : approved) {
            String insurer = insurerOf(e.getAsInt());
            if ("coopfimaps".equals(insurer)) {
                a.addProperty("coopfimaps_bohum_api_terms_url", "");
                a.addProperty("coopfimaps_bohum_extern_driver_code", externCode(driver));
            } else if ("spidor".equals(insurer)) {
                a.addProperty("spidorBohumApiTermsUrl", "");
                a.addProperty("spidor_bohum_extern_driver_code", externCode(driver));
            } else if ("simg".equals(insurer)) {
                a.addProperty("simg_bohum_api_terms_url", "");
                a.addProperty("extern_driver_code", externCode(driver));
            }
        }
        return Reply.json(a);
    }

    // notices and messages -----------------------------------------------------------------------

    /** The notices for the driver's company (company 0: every company), newest first. */
    private Reply noticeList(Call c) {
        JsonObject driver = c.driver();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : state.notices) if (noticeFor(driver, n)) list.add(noticeItem(driver, n));
        list.sort((x, y) -> Long.compare(State.l(y, "nid"), State.l(x, "nid")));
        return listReply(State.array(list));
    }

    private Reply noticeLoad(Call c) {
        JsonObject driver = c.driver();
        JsonObject n = state.notice(c.longParam("nid"));
        if (n == null || !noticeFor(driver, n)) throw new Refused(404, "공지사항을 찾을 수 없습니다.");
        return Reply.json(noticeItem(driver, n));
    }

    /** "Do not show": every notice there is now counts as read. */
    private Reply noticeSkip(Call c) {
        JsonObject driver = c.driver();
        long last = State.l(driver, "notice_last_nid");
        for (JsonObject n : state.notices) if (noticeFor(driver, n)) last = Math.max(last, State.l(n, "nid"));
        driver.addProperty("notice_last_nid", last);
        return result(1, 0, "", "");
    }

    private Reply noticeRead(Call c) {
        JsonObject driver = c.driver();
        JsonObject n = state.notice(c.longParam("notice_nid"));
        if (n == null || !noticeFor(driver, n)) throw new Refused(404, "공지사항을 찾을 수 없습니다.");
        JsonArray readers = n.has("read_by") ? n.getAsJsonArray("read_by") : new JsonArray();
        if (!readers.contains(driver.get("driver_key"))) readers.add(State.i(driver, "driver_key"));
        n.add("read_by", readers);
        driver.addProperty("notice_last_nid", Math.max(State.l(driver, "notice_last_nid"), State.l(n, "nid")));
        return result(1, 0, "", "");
    }

    private boolean noticeFor(JsonObject driver, JsonObject n) {
        int target = State.i(n, "company_id");
        return target == 0 || state.companyIdsOf(driver).contains(target);
    }

    private static JsonObject noticeItem(JsonObject driver, JsonObject n) {
        JsonObject item = new JsonObject();
        item.addProperty("nid", State.l(n, "nid"));
        item.addProperty("notice_last_nid", State.l(driver, "notice_last_nid"));
        item.addProperty("target_id", State.i(n, "company_id"));
        item.addProperty("head", State.s(n, "head"));
        item.addProperty("body", State.s(n, "body"));
        item.addProperty("reg_date", State.s(n, "reg_date"));
        item.addProperty("img_url", State.s(n, "img_url"));
        return item;
    }

    /** ObjSystemMessageToClient for a system message sent to this driver (or to every driver). */
    private Reply systemMessage(Call c) {
        JsonObject driver = c.driver();
        JsonObject m = State.find(state.systemMessages, "nid", c.longParam("nid"));
        int target = m == null ? -1 : State.i(m, "driver_key");
        if (m == null || (target != 0 && target != State.i(driver, "driver_key"))) {
            throw new Refused(404, "시스템 메시지를 찾을 수 없습니다.");
        }
        JsonObject a = new JsonObject();
        a.addProperty("nid", State.l(m, "nid"));
        a.addProperty("option_flag", State.i(m, "option_flag"));
        a.addProperty("message_body", State.s(m, "message_body"));
        return Reply.json(a);
    }

    /** ObjRecvMsg: a message from the company (type 1) or a shop (type 2) to this driver; it is read now. */
    private Reply receivedMessage(Call c, int type) {
        JsonObject driver = c.driver();
        JsonObject m = State.find(state.messages, "nid", c.longParam("msg_id"));
        if (m == null || State.i(m, "type") != type || State.i(m, "driver_key") != State.i(driver, "driver_key")) {
            throw new Refused(404, "메시지를 찾을 수 없습니다.");
        }
        m.addProperty("read_datetime", State.now());
        JsonObject a = new JsonObject();
        a.addProperty("nid", State.l(m, "nid"));
        a.addProperty("head", State.s(m, "head"));
        a.addProperty("body", State.s(m, "body"));
        a.addProperty("reg_prsn", State.s(m, "reg_prsn"));
        a.addProperty("reg_date", State.s(m, "reg_date"));
        a.addProperty("user_id", State.i(m, "user_id"));
        a.addProperty("target_user_id", State.i(m, "target_user_id"));
        a.addProperty("msg_type_cd", State.i(m, "msg_type_cd"));
        return Reply.json(a);
    }

    /** To one of the driver's companies, or to a shop of one of them; kept, within the length limit. */
    private Reply sendMessage(Call c, boolean toShop) {
        JsonObject driver = c.driver();
        int target = c.intParam("target_id");
        int msgType = c.params.containsKey("msg_typ") ? c.intParam("msg_typ") : 0;
        String body = c.param("msg_body").trim();
        if (body.isEmpty()) throw new Refused(400, "보낼 내용이 없습니다.");
        String targetName;
        if (toShop) {
            JsonObject shop = state.shop(target);
            if (shop == null || !state.companyIdsOf(driver).contains(State.i(shop, "company_id"))) {
                throw new Refused(404, "메시지를 받을 매장을 찾을 수 없습니다.");
            }
            targetName = State.s(shop, "shop_name");
        } else {
            JsonObject company = state.company(target);
            if (company == null || !state.companyIdsOf(driver).contains(target)) {
                throw new Refused(404, "메시지를 받을 회사를 찾을 수 없습니다.");
            }
            targetName = State.s(company, "company_name");
        }
        int limit = State.i(company(driver), "message_text_size_limit");
        if (limit > 0 && body.codePointCount(0, body.length()) > limit) {
            return result(-1, 0, "", "메시지는 " + limit + "자까지 보낼 수 있습니다.");
        }
        JsonObject sent = new JsonObject();
        long nid = State.nextId(state.sentMessages, "nid");
        sent.addProperty("nid", nid);
        sent.addProperty("driver_key", State.i(driver, "driver_key"));
        sent.addProperty("to", toShop ? "shop" : "company");
        sent.addProperty("target_id", target);
        sent.addProperty("target_name", targetName);
        sent.addProperty("msg_typ", msgType);
        sent.addProperty("msg_body", body);
        sent.addProperty("reg_date", State.now());
        state.sentMessages.add(sent);
        return result(1, (int) nid, "", targetName + "에 메시지를 보냈습니다.");
    }

    /** ObjKeyStringPairList of the standard texts of one type (0 messages, 2 SMS to customers). */
    private Reply standardTexts(Call c) {
        c.driver();
        int type = c.intParam("standard_type");
        JsonArray list = new JsonArray();
        for (JsonObject t : state.standardTexts) {
            if (State.i(t, "standard_type") != type) continue;
            JsonObject pair = new JsonObject();
            pair.addProperty("key", State.i(t, "key"));
            pair.addProperty("value", State.s(t, "value"));
            list.add(pair);
        }
        return listReply(list);
    }

    // orders and pictures -----------------------------------------------------------------------

    /** The orders the driver may see now, keyed as ObjOrder. */
    private Reply orderList(Call c) {
        JsonObject driver = c.driver();
        return listReply(State.array(state.visibleOrders(driver)));
    }

    /** The reports (pictures, notes) on one order: {list: [{orderId, reportTypeCd, reportFlag, reportText, regDate}]}. */
    private Reply processReportList(Call c) {
        JsonObject driver = c.driver();
        long orderId = c.longParam("order_id");
        JsonObject order = state.order(orderId);
        if (order == null) throw new Refused(404, "오더를 찾을 수 없습니다.");
        if (State.i(order, "driver_key") != State.i(driver, "driver_key")) throw new Refused(403, "기사님의 오더가 아닙니다.");
        int type = c.params.containsKey("report_type_cd") ? c.intParam("report_type_cd") : 0;
        JsonArray list = new JsonArray();
        for (JsonObject r : state.processReports) {
            if (State.l(r, "order_id") != orderId || (type != 0 && State.i(r, "report_type_cd") != type)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("orderId", orderId);
            item.addProperty("reportTypeCd", State.i(r, "report_type_cd"));
            item.addProperty("reportFlag", State.i(r, "report_flag"));
            item.addProperty("reportText", State.s(r, "report_text"));
            item.addProperty("regDate", State.s(r, "reg_date"));
            list.add(item);
        }
        return listReply(list);
    }

    /**
     * A delivery picture: reserved(8) driver_key(4) type(4) name_len(4) name picture_len(4) picture.
     * Answers {returnCode, returnValue (the type), fileName, returnMessage}.
     */
    private Reply orderDoneImageSave(Call c) {
        JsonObject driver = c.driver();
        ByteBuffer in = ByteBuffer.wrap(c.body);
        int driverKey, type;
        String name;
        byte[] picture;
        try {
            in.getLong();
            driverKey = in.getInt();
            type = in.getInt();
            byte[] nameBytes = new byte[in.getInt()];
            in.get(nameBytes);
            name = new String(nameBytes, StandardCharsets.UTF_8).trim();
            picture = new byte[in.getInt()];
            in.get(picture);
        } catch (RuntimeException e) {
            throw new Refused(400, "사진 데이터 형식이 올바르지 않습니다.");
        }
        if (driverKey != State.i(driver, "driver_key")) throw new Refused(403, "기사 정보가 일치하지 않습니다.");
        if (type != 1 && type != 2 && type != 4) throw new Refused(400, "사진 종류가 올바르지 않습니다: " + type);
        JsonObject a = new JsonObject();
        if (picture.length == 0 || name.isEmpty() || name.contains("/")) {
            a.addProperty("returnCode", -1);
            a.addProperty("returnValue", type);
            a.addProperty("fileName", "");
            a.addProperty("returnMessage", picture.length == 0 ? "사진이 비어 있습니다." : "파일 이름이 올바르지 않습니다.");
            return Reply.json(a);
        }
        String fileName = name.contains(".") ? name : name + ".jpg";
        state.files.put(fileName, picture);
        a.addProperty("returnCode", 1);
        a.addProperty("returnValue", type);
        a.addProperty("fileName", fileName);
        a.addProperty("returnMessage", "");
        return Reply.json(a);
    }

    /**
     * The driver's license (or other) picture: reserved(8) picture_type(4) company_id(4)
     * picture_len(4) picture. ret_msg is the saved picture's address.
     */
    private Reply pictureSave(Call c) {
        JsonObject driver = c.driver();
        ByteBuffer in = ByteBuffer.wrap(c.body);
        int type, companyId;
        byte[] picture;
        try {
            in.getLong();
            type = in.getInt();
            companyId = in.getInt();
            picture = new byte[in.getInt()];
            in.get(picture);
        } catch (RuntimeException e) {
            throw new Refused(400, "사진 데이터 형식이 올바르지 않습니다.");
        }
        if (companyId != State.i(driver, "company_id")) throw new Refused(403, "소속 회사가 일치하지 않습니다.");
        if (picture.length == 0) return result(-1, 0, "", "사진이 비어 있습니다.");
        String fileName = "picture_" + State.i(driver, "driver_key") + "_" + type + ".jpg";
        state.files.put(fileName, picture);
        String url = "http://127.0.0.1:" + port() + "/files/" + fileName;
        driver.addProperty("license_url", url);
        return result(1, type, fileName, url);
    }

    /** GET /files/{name}: a saved picture. */
    private Reply file(Call c) {
        String name = c.path.substring("/files/".length());
        byte[] data = state.files.get(name);
        if (data == null) throw new Refused(404, "파일이 없습니다: " + name);
        return Reply.bytes(200, "image/jpeg", data);
    }

    /** GET /apk/{name}.apk: the app's newest package for the self-update (a stand-in zip of 64 KiB). */
    private Reply apk(Call c) {
        String name = c.path.substring("/apk/".length());
        if (!name.endsWith(".apk") || name.contains("/")) throw new Refused(404, "파일이 없습니다: " + name);
        // The package is a zip whose only entry is a classes.dex of 64 KiB of random bytes, seeded
        // by the name's hash so the same name always gives the same bytes. With no
        // AndroidManifest.xml it is not an installable Android package, unlike a real APK.
        byte[] content = new byte[64 * 1024];
        new Random(name.hashCode()).nextBytes(content);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(content);
        } catch (IOException e) {
            throw new Refused(500, "패키지를 만들 수 없습니다.");
        }
        return Reply.bytes(200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** ORDER_RECV_LOG and APP_ERROR_LOG: kept with who sent them and when. */
    private Reply keep(Call c, List<JsonObject> log) {
        JsonObject driver = c.driver();
        JsonObject entry = new JsonObject();
        entry.addProperty("driver_key", State.i(driver, "driver_key"));
        entry.addProperty("reg_datetime_server", State.now());
        for (Map.Entry<String, String> p : c.params.entrySet()) entry.addProperty(p.getKey(), p.getValue());
        log.add(entry);
        return result(1, log.size(), "", "");
    }

    // chat and signature ------------------------------------------------------------------------

    /** A conversation with a company (type_cd 0) or a shop (1): its messages and the driver's, oldest first. */
    private Reply chatMessages(Call c) {
        JsonObject driver = c.driver();
        int driverKey = State.i(driver, "driver_key"), target = c.intParam("target_id");
        boolean shop = c.intParam("type_cd") == 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : state.messages) {
            if (State.i(m, "driver_key") == driverKey && State.i(m, "type") == (shop ? 2 : 1) && State.i(m, "user_id") == target) {
                list.add(chat(State.l(m, "nid"), false, State.s(m, "reg_prsn"), State.s(m, "body"), State.s(m, "reg_date")));
            }
        }
        for (JsonObject m : state.sentMessages) {
            if (State.i(m, "driver_key") == driverKey && State.s(m, "to").equals(shop ? "shop" : "company") && State.i(m, "target_id") == target) {
                list.add(chat(State.l(m, "nid"), true, "", State.s(m, "msg_body"), State.s(m, "reg_date")));
            }
        }
        list.sort(Comparator.comparing(m -> State.s(m, "reg_date")));
        return listReply(State.array(list));
    }

    private static JsonObject chat(long nid, boolean mine, String name, String body, String regDate) {
        JsonObject m = new JsonObject();
        m.addProperty("nid", nid);
        m.addProperty("is_mine", mine);
        m.addProperty("name", name);
        m.addProperty("body", body);
        m.addProperty("reg_date", regDate);
        return m;
    }

    /** A customer's signature (PNG) on one of the driver's orders, in the parts order_id and sign; ret_str is its file. */
    private Reply orderSignSave(Call c) {
        JsonObject driver = c.driver();
        Map<String, byte[]> parts = c.parts();
        long orderId;
        try {
            orderId = Long.parseLong(new String(parts.getOrDefault("order_id", new byte[0]), StandardCharsets.UTF_8).trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, "숫자가 아닌 값입니다: order_id");
        }
        JsonObject order = state.order(orderId);
        if (order == null) throw new Refused(404, "오더를 찾을 수 없습니다.");
        if (State.i(order, "driver_key") != State.i(driver, "driver_key")) throw new Refused(403, "기사님의 오더가 아닙니다.");
        byte[] sign = parts.get("sign");
        if (sign == null || sign.length == 0) return result(-1, 0, "", "서명이 비어 있습니다.");
        String fileName = "sign_" + orderId + ".png";
        state.files.put(fileName, sign);
        order.addProperty("sign_file", fileName);
        return result(1, 0, fileName, "");
    }

    // main screen ------------------------------------------------------------------------------

    /** The driver's call money (seeded call_money, call_money_yesterday, call_money_yesterday_first). */
    private Reply callMoney(Call c) {
        JsonObject driver = c.driver();
        JsonObject a = new JsonObject();
        a.addProperty("total_call_money", State.l(driver, "call_money"));
        a.addProperty("yesterday_call_money", State.l(driver, "call_money_yesterday"));
        a.addProperty("yesterday_call_money_first", State.l(driver, "call_money_yesterday_first"));
        return Reply.json(a);
    }

    /** The driver's insurance; workflow_derscription stays empty once its terms are agreed to. */
    private Reply bohumInfo(Call c) {
        JsonObject driver = c.driver();
        int type = State.i(driver, "bohum_type_cd");
        if (type <= 0) throw new Refused(404, "가입된 보험이 없습니다.");
        boolean agreed = driver.has("bohum_approvals") && driver.getAsJsonArray("bohum_approvals").contains(new com.google.gson.JsonPrimitive(type));
        JsonObject a = new JsonObject();
        a.addProperty("bohum_type_cd", type);
        a.addProperty("bohum_type_name", State.s(driver, "bohum_type_name"));
        a.addProperty("workflow_derscription", agreed ? "" : "약관 동의 대기");
        return Reply.json(a);
    }

    /** The chat tab: the company's chat messages to the driver and the driver's messages to a company, oldest first. */
    private Reply chatList(Call c) {
        JsonObject driver = c.driver();
        int driverKey = State.i(driver, "driver_key");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : state.chats) {
            if (State.i(m, "driver_key") == driverKey) list.add(chatItem(State.l(m, "nid"), State.s(m, "text"), State.i(driver, "company_id"), State.s(m, "from"), State.s(m, "reg_date")));
        }
        for (JsonObject m : state.sentMessages) {
            if (State.i(m, "driver_key") == driverKey && "company".equals(State.s(m, "to"))) {
                list.add(chatItem(State.l(m, "nid"), State.s(m, "msg_body"), driverKey, State.s(driver, "driver_name"), State.s(m, "reg_date")));
            }
        }
        list.sort(Comparator.comparingLong(m -> State.l(m, "regDateTimeTick")));
        return listReply(State.array(list));
    }

    private static JsonObject chatItem(long nid, String text, int userId, String userName, String regDate) {
        JsonObject m = new JsonObject();
        m.addProperty("chatNid", nid);
        m.addProperty("chatData", text);
        m.addProperty("chatUserId", userId);
        m.addProperty("chatUserName", userName);
        m.addProperty("regDateTimeTick", State.ticks(regDate));
        return m;
    }


    // helpers ---------------------------------------------------------------------------------

    private JsonObject company(JsonObject driver) {
        JsonObject company = state.company(State.i(driver, "company_id"));
        if (company == null) throw new Refused(500, "기사의 소속 회사가 없습니다.");
        return company;
    }

    /** {list: [...]}. */
    static Reply listReply(JsonArray list) {
        JsonObject a = new JsonObject();
        a.add("list", list);
        return Reply.json(a);
    }

    /** ObjProcedureResult. */
    static Reply result(int retCd, int retVal, String retStr, String retMsg) {
        JsonObject a = new JsonObject();
        a.addProperty("ret_cd", retCd);
        a.addProperty("ret_val", retVal);
        a.addProperty("ret_str", retStr);
        a.addProperty("ret_msg", retMsg);
        return Reply.json(a);
    }

    // the KOSHA address service (its own service, stood in here too) ------------------------

    /**
     * GET /kosha/address?key&lat&lng: the seeded place nearest to the point, within 2 km, as
     * {realtime: {list: [{address: {lot: {raddr (left out where the place has none), addr}}, roadMatches: [{name}], addMatches: [{name}]}]}}.
     */
    private Reply koshaAddress(Call c) {
        if (c.params.getOrDefault("key", "").isEmpty()) throw new Refused(401, "API 키가 없습니다.");
        double lat, lng;
        try {
            lat = Double.parseDouble(c.param("lat"));
            lng = Double.parseDouble(c.param("lng"));
        } catch (NumberFormatException e) {
            throw new Refused(400, "좌표가 올바르지 않습니다.");
        }
        JsonObject nearest = null;
        double best = 2000;
        for (JsonObject p : state.koshaPlaces) {
            double dy = (State.d(p, "lat") - lat) * 111_000, dx = (State.d(p, "lng") - lng) * 88_000;
            double m = Math.sqrt(dx * dx + dy * dy);
            if (m <= best) {
                best = m;
                nearest = p;
            }
        }
        JsonArray list = new JsonArray();
        if (nearest != null) {
            JsonObject lot = new JsonObject(), address = new JsonObject(), item = new JsonObject();
            if (!State.s(nearest, "raddr").isEmpty()) lot.addProperty("raddr", State.s(nearest, "raddr"));
            lot.addProperty("addr", State.s(nearest, "addr"));
            address.add("lot", lot);
            item.add("address", address);
            item.add("roadMatches", names(nearest, "road"));
            item.add("addMatches", names(nearest, "area"));
            list.add(item);
        }
        JsonObject realtime = new JsonObject(), a = new JsonObject();
        realtime.add("list", list);
        a.add("realtime", realtime);
        return Reply.json(a);
    }

    private static JsonArray names(JsonObject place, String key) {
        JsonArray a = new JsonArray();
        if (!State.s(place, key).isEmpty()) {
            JsonObject n = new JsonObject();
            n.addProperty("name", State.s(place, key));
            a.add(n);
        }
        return a;
    }

    /** One request: its path, headers, form or query parameters and raw body. */
    final class Call {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;
        private final Map<String, String> headers = new HashMap<>();

        Call(HttpExchange ex, byte[] body) {
            this.path = ex.getRequestURI().getPath();
            this.body = body;
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            decodeForm(ex.getRequestURI().getRawQuery());
            if (header("Content-Type").toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void decodeForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v.trim();
        }

        /** The logged-in driver the X-Login-Key names; refused when there is none. */
        JsonObject driver() {
            JsonObject driver = state.driverByLoginKey(header("X-Login-Key"));
            if (driver == null) throw new Refused(401, "로그인 정보가 없습니다. 다시 로그인해 주세요.");
            return driver;
        }

        /**
         * The phone number in X-Login-Encode-Key: Base64 of the number whose digits 0-8 were
         * written as the letters k-s (9 as itself).
         */
        String encodedPhone() {
            String key = header("X-Login-Encode-Key");
            if (key.isEmpty()) throw new Refused(400, "전화번호가 없습니다.");
            String letters;
            try {
                letters = new String(Base64.getMimeDecoder().decode(key), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Refused(400, "전화번호 형식이 올바르지 않습니다.");
            }
            StringBuilder phone = new StringBuilder();
            for (char ch : letters.toCharArray()) {
                if (ch >= 'k' && ch <= 's') phone.append((char) ('0' + (ch - 'k')));
                else if (ch == '9') phone.append(ch);
                else throw new Refused(400, "전화번호 형식이 올바르지 않습니다.");
            }
            if (phone.length() < 9) throw new Refused(400, "전화번호 형식이 올바르지 않습니다.");
            return phone.toString();
        }

        /** The parts of a multipart/form-data body, by name. */
        Map<String, byte[]> parts() {
            String type = header("Content-Type");
            int at = type.indexOf("boundary=");
            if (at < 0) throw new Refused(400, "요청 형식이 올바르지 않습니다.");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            Map<String, byte[]> parts = new LinkedHashMap<>();
            for (String part : all.split(Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (name.find()) parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }

        String param(String name) {
            String v = params.get(name);
            if (v == null) throw new Refused(400, "필수 항목이 빠졌습니다: " + name);
            return v;
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                throw new Refused(400, "숫자가 아닌 값입니다: " + name);
            }
        }

        long longParam(String name) {
            try {
                return Long.parseLong(param(name).trim());
            } catch (NumberFormatException e) {
                throw new Refused(400, "숫자가 아닌 값입니다: " + name);
            }
        }
    }

    /** An answer: JSON (200 unless said), or bytes of a type. */
    static final class Reply {
        final int status;
        final JsonElement json;
        final String type;
        final byte[] body;

        private Reply(int status, JsonElement json, String type, byte[] body) {
            this.status = status;
            this.json = json;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement json) {
            return new Reply(200, json, null, null);
        }

        static Reply text(int status, String text) {
            return bytes(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(int status, String type, byte[] body) {
            return new Reply(status, null, type, body);
        }
    }

    /** A refused request: its status and the Korean message the app shows. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refused(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }
}
