package androidx.concurrent.futures;

public final class a_2 {
    /**
     * Appends both strings to builder and returns its whole text.
     */
    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
