/*
 * Concatenates two strings; Java writes a null argument as the text null.
 */
package text;

public final class Strings {
    public static String combine(String first, String second) {
        return first + second;
    }
}
