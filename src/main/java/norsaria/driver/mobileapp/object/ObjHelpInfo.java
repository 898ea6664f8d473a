/*
 * A plain field holder for the help screen. Strings start empty and ints at 0, so a section the
 * server leaves out reads as blank.
 */
package norsaria.driver.mobileapp.object;

/** The help screen's sections (HELP_INFO_GET): company information rows and the insurers' pages. */
public class ObjHelpInfo {
    /**
     * The coopfimaps and spidor groups each carry join text, join and terms URLs, an API key, two
     * crypt keys, a driver code and a type code. Spidor's names are camelCase except for its
     * driver code.
     */
    public String coopfimaps_bohum_api_join_head = "", coopfimaps_bohum_api_join_body = "", coopfimaps_bohum_api_join_url = "";
    public String coopfimaps_bohum_api_terms_url = "", coopfimaps_bohum_api_key = "", coopfimaps_bohum_api_cryp_key = "";
    public String coopfimaps_bohum_data_cryp_key = "", coopfimaps_bohum_extern_driver_code = "";
    public int coopfimaps_bohum_type_cd;
    /**
     * The simg group has only join text, join and terms URLs, and a type code.
     */
    public String simg_bohum_api_join_head = "", simg_bohum_api_join_body = "", simg_bohum_api_join_url = "";
    public String simg_bohum_api_terms_url = "";
    public int simg_bohum_type_cd;
    public String spidorBohumApiJoinHead = "", spidorBohumApiJoinBody = "", spidorBohumApiJoinUrl = "";
    public String spidorBohumApiTermsUrl = "", spidorBohumApiKey = "", spidorBohumApiCrypKey = "";
    public String spidorBohumDataCrypKey = "", spidor_bohum_extern_driver_code = "";
    public int spidorBohumTypeCd;
    public String trans_form = "", extern_driver_code = "";
    /**
     * Thirteen head and thirteen body fields, with suffixes 0 to 12.
     */
    public String head_0 = "", head_1 = "", head_2 = "", head_3 = "", head_4 = "", head_5 = "", head_6 = "";
    public String head_7 = "", head_8 = "", head_9 = "", head_10 = "", head_11 = "", head_12 = "";
    public String body_0 = "", body_1 = "", body_2 = "", body_3 = "", body_4 = "", body_5 = "", body_6 = "";
    public String body_7 = "", body_8 = "", body_9 = "", body_10 = "", body_11 = "", body_12 = "";
}
