/*
 * Stand-in for Toasty (es.dmoral.toasty), which no registry here serves: plain Toasts with the
 * given text and duration, without Toasty's colours and icons.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

	public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
		return Toast.makeText(context, message, duration);
	}

	public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
		return Toast.makeText(context, message, duration);
	}
}
