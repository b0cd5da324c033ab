// Stand-in for China Mobile's game billing SDK, which is not rebuilt here: no login
// takes place and every purchase is answered unpaid, on the main thread.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GameInterface {
	public interface ILoginCallback {
		void onResult(int resultCode, String paramString, Object paramObject);
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void setLoginListener(Context context, ILoginCallback callback) {
		callback.onResult(0, "no login", null);
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(2, billingIndex, null));
	}

	public static boolean isMusicEnabled() {
		return true;
	}
}
