/*
 * Declares an empty class with no fields or methods.
 */
package measure

class Dimension
