package norsaria.driver.mobileapp.object;

/**
 * A card payment the driver asks a terminal for: pay_type_cd 1 approves pay_amount, 2 cancels the
 * approval org_approval_num. van_company_id names the terminal (VAN) that takes it.
 */
public class ObjOrderCardPayRequestInfo {
    public static final int VAN_KIS = 11, VAN_KOCES = 12, VAN_NICE_PG = 18;

    public long order_id;
    public int pay_type_cd = 1, pay_amount, tax_free_amount, installment, van_company_id;
    public String product_name = "", org_approval_num = "", org_approval_date = "";

    /** The terminal app's package, or null when the VAN needs no app. */
    public static String getVanAppPackage(int vanCompanyId) {
        return vanCompanyId == VAN_KIS ? "kr.co.kisvan.kismobile" : vanCompanyId == VAN_KOCES ? "kr.co.koces.kpay" : null;
    }

    public static String getVanAppName(int vanCompanyId) {
        switch (vanCompanyId) {
            case VAN_KIS: return "KIS 모바일";
            case VAN_KOCES: return "KOCES 결제";
            case VAN_NICE_PG: return "NICE 결제";
            default: return "카드 결제";
        }
    }
}
