package norsaria.driver.mobileapp.object;

/** An app the company does not allow beside this one (location faking, screen automation...). */
public class ObjEmulatorApp {
    public String packageName = "";
}
