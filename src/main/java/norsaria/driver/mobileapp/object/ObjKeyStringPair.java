package norsaria.driver.mobileapp.object;

/** A key with its label: a pick-list entry or a standard text. */
public class ObjKeyStringPair {
    public int key;
    public String value;

    public ObjKeyStringPair(int key, String value) {
        this.key = key;
        this.value = value;
    }
}
