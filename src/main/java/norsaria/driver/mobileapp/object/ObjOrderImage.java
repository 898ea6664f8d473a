package norsaria.driver.mobileapp.object;

/** The answer to ORDER_DONE_IMAGE_SAVE: returnCode above 0 is saved, returnValue the picture kind. */
public class ObjOrderImage {
    public int returnCode;
    public int returnValue;
    public String fileName = "";
    public String returnMessage = "";
}
