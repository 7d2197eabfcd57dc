package android.support.v4.media;

/** Outlined string concatenation. */
public final class a_2 {
    public static String d(String a, String b) {
        return a + b;
    }
}
