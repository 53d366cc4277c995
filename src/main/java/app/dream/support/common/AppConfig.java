package app.dream.support.common;

/**
 * Version of the app's support code, shown on the about screen.
 */
public class AppConfig {
    public static String rely = "1.0.0";
}
