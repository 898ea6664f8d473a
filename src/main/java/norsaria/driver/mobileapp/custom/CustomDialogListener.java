package norsaria.driver.mobileapp.custom;

/** The buttons of a CustomDialog. */
public interface CustomDialogListener {
    void onOkClickListener();

    void onCancelClickListener();

    void onCenterClickListener();
}
