/*
 * Declares an empty class with no members; HomeActivity's onCreate stores one instance in
 * component.
 */
package androidx.base;

public class kq {
}
