/*
 * Reports which loader target this build runs on; getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_PandaLib_a63752ccf18a4ba3bd399dbbc5f38d63_9d514f84a2a9b07ece8d903ccd383167cdf93621b61a12a45bb3263601e06e8cpandalibcommon1211060devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
