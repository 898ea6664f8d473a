package norsaria.driver.mobileapp.object;

/** The server's answer to a request that changes something: ret_cd 1 is success. */
public class ObjProcedureResult {
    public int ret_cd;
    public int ret_val;
    public String ret_str = "";
    public String ret_msg = "";
}
