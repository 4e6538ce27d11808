/*
 * An IOException with a fixed message, for input that ends before the expected bytes.
 */
package headers

import java.io.IOException

class EndOfFileException : IOException("Unexpectedly reached end of a file")
