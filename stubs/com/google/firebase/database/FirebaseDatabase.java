/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves and whose server can't be had: a small working in-memory database, one
 * tree per process. The starting tree is read from the JSON export named by the system property
 * "firebase.data" (without it the tree starts empty). Events are posted to the main Looper, so
 * they reach the listeners after the call that caused them has returned.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

	private static FirebaseDatabase instance;

	private final TreeMap<String, Object> root = new TreeMap<>();
	private final List<ChildListener> childListeners = new ArrayList<>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private long lastPushTime;
	private int pushCount;

	private static class ChildListener {
		final List<String> path;
		final ChildEventListener listener;
		TreeMap<String, Object> children;

		ChildListener(List<String> path, ChildEventListener listener, TreeMap<String, Object> children) {
			this.path = path;
			this.listener = listener;
			this.children = children;
		}
	}

	private FirebaseDatabase(String dataFile) {
		if (dataFile == null) {
			return;
		}
		try {
			String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
			root.putAll(fromJson(new JSONObject(json)));
		}
		catch (Exception e) {
			throw new IllegalStateException("Cannot read firebase.data " + dataFile, e);
		}
	}

	public static synchronized FirebaseDatabase getInstance() {
		if (instance == null) {
			instance = new FirebaseDatabase(System.getProperty("firebase.data"));
		}
		return instance;
	}

	public DatabaseReference getReference(String path) {
		// Any path string is accepted here, unlike Firebase, which throws a DatabaseException for
		// paths containing '.', '#', '$', '[' or ']'.
		return new DatabaseReference(this, split(path));
	}

	static List<String> split(String path) {
		List<String> segments = new ArrayList<>();
		for (String segment : path.split("/")) {
			if (!segment.isEmpty()) {
				segments.add(segment);
			}
		}
		return segments;
	}

	synchronized String pushKey() {
		long now = Math.max(System.currentTimeMillis(), lastPushTime);
		pushCount = now == lastPushTime ? pushCount + 1 : 0;
		lastPushTime = now;
		// The result is a "-" followed by a 13-digit decimal millisecond time and a 6-digit
		// counter. It sorts by time as Firebase push IDs do, but Firebase push IDs also carry
		// random characters after the time, and this key has none.
		return String.format(Locale.ROOT, "-%013d%06d", now, pushCount);
	}

	synchronized void updateChildren(List<String> path, Map<String, Object> values) {
		TreeMap<String, Object> node = root;
		for (String segment : path) {
			Object child = node.get(segment);
			if (!(child instanceof TreeMap)) {
				child = new TreeMap<String, Object>();
				node.put(segment, child);
			}
			node = cast(child);
		}
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			if (entry.getValue() == null) {
				node.remove(entry.getKey());
			}
			else {
				// A key containing "/" is stored as one child whose name includes the slash,
				// unlike Firebase, where updateChildren treats such a key as a path to a deeper
				// node.
				node.put(entry.getKey(), copy(entry.getValue()));
			}
		}
		prune(root, path, 0);
		for (ChildListener registered : childListeners) {
			TreeMap<String, Object> after = children(registered.path);
			dispatch(registered, registered.children, after);
			registered.children = after;
		}
	}

	synchronized void addChildEventListener(List<String> path, ChildEventListener listener) {
		ChildListener registered = new ChildListener(path, listener, children(path));
		childListeners.add(registered);
		dispatch(registered, new TreeMap<String, Object>(), registered.children);
	}

	/** The listener gets no more events, not even those already posted. */
	synchronized void removeChildEventListener(ChildEventListener listener) {
		for (Iterator<ChildListener> registered = childListeners.iterator(); registered.hasNext(); ) {
			if (registered.next().listener == listener) {
				registered.remove();
			}
		}
	}

	synchronized void addListenerForSingleValueEvent(final List<String> path, final ValueEventListener listener) {
		final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(get(path)));
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onDataChange(snapshot);
			}
		});
	}

	/** Posts onChildRemoved, onChildAdded and onChildChanged for what differs between two states of a node's children. */
	private void dispatch(final ChildListener registered, TreeMap<String, Object> before, TreeMap<String, Object> after) {
		for (final Map.Entry<String, Object> entry : before.entrySet()) {
			if (!after.containsKey(entry.getKey())) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (!childListeners.contains(registered)) {
							return;
						}
						registered.listener.onChildRemoved(new DataSnapshot(entry.getKey(), entry.getValue()));
					}
				});
			}
		}
		String previousKey = null;
		for (final Map.Entry<String, Object> entry : after.entrySet()) {
			final boolean added = !before.containsKey(entry.getKey());
			final String previous = previousKey;
			previousKey = entry.getKey();
			if (!added && before.get(entry.getKey()).equals(entry.getValue())) {
				continue;
			}
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (!childListeners.contains(registered)) {
						return;
					}
					DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
					if (added) {
						registered.listener.onChildAdded(snapshot, previous);
					}
					else {
						registered.listener.onChildChanged(snapshot, previous);
					}
				}
			});
		}
	}

	private Object get(List<String> path) {
		Object node = root;
		for (String segment : path) {
			node = node instanceof TreeMap ? cast(node).get(segment) : null;
		}
		return node;
	}

	private TreeMap<String, Object> children(List<String> path) {
		Object node = get(path);
		return node instanceof TreeMap ? cast(copy(node)) : new TreeMap<String, Object>();
	}

	/** Drops the maps that a removal left empty: the database keeps no empty node. */
	private static void prune(TreeMap<String, Object> node, List<String> path, int depth) {
		if (depth == path.size()) {
			return;
		}
		Object child = node.get(path.get(depth));
		if (child instanceof TreeMap) {
			prune(cast(child), path, depth + 1);
			if (cast(child).isEmpty()) {
				node.remove(path.get(depth));
			}
		}
	}

	private static Object copy(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		TreeMap<String, Object> copy = new TreeMap<>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
			if (entry.getValue() != null) {
				copy.put(entry.getKey().toString(), copy(entry.getValue()));
			}
		}
		return copy;
	}

	private static TreeMap<String, Object> fromJson(JSONObject json) throws Exception {
		TreeMap<String, Object> map = new TreeMap<>();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = fromJson(json.get(key));
			if (value != null) {
				map.put(key, value);
			}
		}
		return map;
	}

	private static Object fromJson(Object value) throws Exception {
		if (value instanceof JSONObject) {
			return fromJson((JSONObject) value);
		}
		return value == JSONObject.NULL ? null : value;
	}

	@SuppressWarnings("unchecked")
	static TreeMap<String, Object> cast(Object node) {
		return (TreeMap<String, Object>) node;
	}
}
