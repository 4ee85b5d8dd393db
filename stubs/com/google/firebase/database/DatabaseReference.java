/*
 * Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served
 * here): a path in the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

	private final FirebaseDatabase database;
	private final List<String> path;

	DatabaseReference(FirebaseDatabase database, List<String> path) {
		this.database = database;
		this.path = path;
	}

	public DatabaseReference child(String pathString) {
		List<String> childPath = new ArrayList<>(path);
		childPath.addAll(FirebaseDatabase.split(pathString));
		return new DatabaseReference(database, childPath);
	}

	/** A child with a new unique key; later keys sort after earlier ones. Nothing is written. */
	public DatabaseReference push() {
		return child(database.pushKey());
	}

	public String getKey() {
		return path.isEmpty() ? null : path.get(path.size() - 1);
	}

	/** Merges the values into this node; a null value removes its key. */
	public void updateChildren(Map<String, Object> values) {
		database.updateChildren(path, values);
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		database.addChildEventListener(path, listener);
		return listener;
	}

	public void removeEventListener(ChildEventListener listener) {
		database.removeChildEventListener(listener);
	}

	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		database.addListenerForSingleValueEvent(path, listener);
	}
}
