/*
 * Declares an empty public class with no fields or methods.
 */
package a_1;

public class GroupableHeaderExample {
}
