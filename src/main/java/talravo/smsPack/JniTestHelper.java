package talravo.smsPack;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.zalvemex.daysnipe.CoolTJMM1S;

public class JniTestHelper {
  public static Context context;
  public static String[] values_inten;
  public static int SIM_ID;
  static Activity activity;
  private static Handler handler;

  public static void init(Context paramContext, Activity paramActivity)
  {
    context = paramContext;
    activity = paramActivity;
    handler = new JniTestHelper$1();
  }

  public static native void GetBuy(int paramInt);

  public static native void GeFailure(int paramInt);

  public static void sendMessage(int what, String values)
  {
    values_inten = values.split(",");
    handler.sendEmptyMessage(what);
  }

  public static void buy(int id)
  {
    SIM_ID = id;
    String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
    if (operator == null || operator.isEmpty()) {
      handler.sendEmptyMessage(2);
    } else if (!operator.equals("46000") && !operator.equals("46002") && !operator.equals("46007")) {
      handler.sendEmptyMessage(3);
    } else {
      CoolTJMM1S.buypay(String.format("%03d", id + 1));
    }
  }
}
