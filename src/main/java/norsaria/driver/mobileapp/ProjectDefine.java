package norsaria.driver.mobileapp;

/** Fixed values of this app. */
public class ProjectDefine {
    /** Names this app on the company's terms pages. */
    public static final String APP_KEY = "driver";
}
