/*
 * Declares an empty class with no members; HomeActivity's onCreate stores one instance in
 * spInstance.
 */
package androidx.base;

public class sp {
}
