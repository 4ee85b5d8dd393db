/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth), a sign-in service that is not
 * served here and is not rebuilt: the signed-in user is the uid that the system property
 * "firebase.uid" gives; without it nobody is signed in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

	private static final FirebaseAuth instance = new FirebaseAuth();

	public static FirebaseAuth getInstance() {
		return instance;
	}

	public FirebaseUser getCurrentUser() {
		String uid = System.getProperty("firebase.uid");
		return uid == null ? null : new FirebaseUser(uid);
	}
}
