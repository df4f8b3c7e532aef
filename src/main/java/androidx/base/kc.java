/*
 * Declares an empty class with no members; HomeActivity's onCreate stores one instance in
 * controller.
 */
package androidx.base;

public class kc {
}
