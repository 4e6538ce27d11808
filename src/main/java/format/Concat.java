package format;

/** Appends the parts to the builder and returns the whole text. */
public final class Concat {

    /**
     * The builder's earlier text is kept in the result. A null part is appended as "null".
     */
    public static String build(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
