/*
 * Stand-in for com.google.firebase.database.GenericTypeIndicator (firebase-database is not served
 * here): names the type that DataSnapshot.getValue returns.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
