package norsaria.driver.mobileapp.object;

/** Who a message being written goes to. */
public class ObjSendMsgTarget {
    public int target_id;
    public int target_user_id;
    public String target_name = "";
}
