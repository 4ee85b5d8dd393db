/*
 * Shows the details of one match, taken entirely from the starting Intent's extras, with no
 * database read. The "Image" extra names a drawable, and the other extras fill labelled text
 * fields. The toolbar's up arrow behaves like the back button.
 */
package com.syvivio;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

public class JoinedActivity extends AppCompatActivity {
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private ImageView imageview1;
	private TextView title;
	private TextView time;
	private TextView fee;
	private TextView kill;
	private TextView total;
	private TextView ver;
	private TextView type;
	private TextView joined;
	private TextView rules;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.joined);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Must run after setContentView, because every findViewById here looks in the home-less joined
	 * layout; a missing id would leave its field null.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		imageview1 = findViewById(R.id.imageview1);
		title = findViewById(R.id.title);
		time = findViewById(R.id.time);
		fee = findViewById(R.id.fee);
		kill = findViewById(R.id.kill);
		total = findViewById(R.id.total);
		ver = findViewById(R.id.ver);
		type = findViewById(R.id.type);
		joined = findViewById(R.id.joined);
		rules = findViewById(R.id.rules);
	}
	
	private void initializeLogic() {
		setTitle("Match Details");
		// getIdentifier turns the drawable's name into its resource id and returns 0 when no
		// drawable has that name.
		imageview1.setImageResource(getResources().getIdentifier(getIntent().getStringExtra("Image"), "drawable", getPackageName()));
		// The title is set as given; a missing "title" extra shows empty text.
		title.setText(getIntent().getStringExtra("title"));
		// Each extra read through concat must be present, because String.concat throws
		// NullPointerException on a null argument.
		time.setText("Time: ".concat(getIntent().getStringExtra("time")));
		// The currency sign is placed before the value: fee "20" shows "Entry Fee: ৳20".
		fee.setText("Entry Fee: ৳".concat(getIntent().getStringExtra("fee")));
		kill.setText("Per Kill: ৳".concat(getIntent().getStringExtra("kill")));
		total.setText("Total Prize: ৳".concat(getIntent().getStringExtra("total")));
		ver.setText("Board No: ".concat(getIntent().getStringExtra("ver")));
		type.setText("Type: ".concat(getIntent().getStringExtra("type")));
		// The extra keys are case-sensitive: "Joined" and "Rules" are capitalised, while the
		// earlier keys are lower case.
		joined.setText("Joined: ".concat(getIntent().getStringExtra("Joined")));
		rules.setText("Rules: ".concat(getIntent().getStringExtra("Rules")));
	}
}
