/*
 * Holds fixed string values for an application key, its secret and a separate secret key.
 */
package define;

public class EnvConfigConstants {
    public static final String APPKEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String BAODIAN_SECRET_KEY = "YOUR_BAODIAN_SECRET_KEY";
}
