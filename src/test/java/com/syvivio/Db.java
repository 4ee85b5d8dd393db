package com.syvivio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;
import java.util.HashMap;

/** The tests' data: the stand-in database filled anew from stubs/sample-data.json, user player1 signed in. */
final class Db {

	static final String MATCHES = "Firee_Fire_EXAMPLE_MATCH_TOP/";
	static final String WALLET = "PAID_USERS_BD_TOM_DEVELOPER_EXAMPLE/player1";

	static void reset() throws Exception {
		Field instance = FirebaseDatabase.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		System.setProperty("firebase.data", "stubs/sample-data.json");
		System.setProperty("firebase.uid", "player1");
	}

	/** Writes the key-value pairs into the node at path, as the app writes. */
	static void write(String path, String... pairs) {
		HashMap<String, Object> values = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			values.put(pairs[i], pairs[i + 1]);
		}
		FirebaseDatabase.getInstance().getReference(path).updateChildren(values);
		shadowOf(getMainLooper()).idle();
	}

	/** The node at path, read once as the app reads. */
	static HashMap<String, Object> read(String path) {
		final HashMap<String, Object> node = new HashMap<>();
		FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				HashMap<String, Object> value = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
				if (value != null) {
					node.putAll(value);
				}
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		shadowOf(getMainLooper()).idle();
		return node;
	}
}
