package net.cytevia.antonym.pengaturan;

/**
 * The app's fixed settings: layout direction, outward links and the game's score server.
 */
public class SettingsClasse {
    public static boolean supportRTL = false;
    public static String more_apps_link = "https://play.google.com/store/apps/dev?id=7460567971527850230";
    public static String contactMail = "support@cytevia.net";
    public static String privacy_policy_url = "https://cytevia.net/privacy-policy";
    // The score server (stubs/ScoreServer.java stands in for it on this machine).
    public static String webserver_skor = "http://127.0.0.1:8080/";
}
