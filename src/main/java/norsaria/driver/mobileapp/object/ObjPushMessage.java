package norsaria.driver.mobileapp.object;

/** A message the server pushes to be shown at once. */
public class ObjPushMessage {
    public String push_title = "";
    public String push_body = "";
}
