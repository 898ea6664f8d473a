package norsaria.driver.mobileapp.object;

/** A message received from the company or a shop. */
public class ObjRecvMsg {
    public long nid;
    public String head = "";
    public String body = "";
    public String reg_prsn = "";
    public String reg_date = "";
    public int user_id;
    public int target_user_id;
    public int msg_type_cd;
    public ObjMessageData message_data;
}
