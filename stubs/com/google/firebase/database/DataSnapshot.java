/*
 * Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served here):
 * an unchanging copy of one node of the in-memory tree.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	/** A node's fields as a HashMap copy (nested nodes too); a leaf's value as it is. */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		return (T) toHashMap(value);
	}

	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Map.Entry<String, Object> entry : FirebaseDatabase.cast(value).entrySet()) {
				children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
			}
		}
		return children;
	}

	private static Object toHashMap(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		HashMap<String, Object> map = new HashMap<>();
		for (Map.Entry<String, Object> entry : FirebaseDatabase.cast(node).entrySet()) {
			map.put(entry.getKey(), toHashMap(entry.getValue()));
		}
		return map;
	}
}
