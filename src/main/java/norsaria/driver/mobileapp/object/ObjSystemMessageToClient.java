package norsaria.driver.mobileapp.object;

/** A system message from the server; its option flags can close, restart or reload the app. */
public class ObjSystemMessageToClient {
    public enum OPTION_FLAG {
        SHUTDOWN(1), RESTART(2), RELOAD(4);

        public final int value;

        OPTION_FLAG(int value) {
            this.value = value;
        }
    }

    public long nid;
    public int option_flag;
    public String message_body = "";
}
