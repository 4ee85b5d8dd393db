/*
 * Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served here): the code
 * only names it as the result type of its sign-in listeners.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
