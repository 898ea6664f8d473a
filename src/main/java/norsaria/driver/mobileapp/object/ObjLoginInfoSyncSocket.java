package norsaria.driver.mobileapp.object;

/** What the sync server answers to the driver's socket login. */
public class ObjLoginInfoSyncSocket {
    /** Seconds an assigned order waits on the assign screen for the driver. */
    public int driver_baecha_hold_sec;
}
