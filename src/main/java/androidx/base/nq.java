/*
 * Declares an empty class with no members; HomeActivity's onCreate stores one instance in
 * navigator.
 */
package androidx.base;

public class nq {
}
