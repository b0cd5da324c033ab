/*
 * Connects the native game to Android for purchases and game messages. init must run first, on a
 * thread with a Looper, because it stores the context and activity and creates the Handler that
 * every later call posts to. sendMessage and buy write shared static state (values_inten, SIM_ID)
 * that MessageHandler and the listeners read only later, when the message is handled or a button
 * is clicked. Results go back to native code through GetBuy and GeFailure.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.zalvemex.daysnipe.CoolTJMM1S;
import com.calsario.jjxsj.R;

public class JniTestHelper {
  public static Context context;
  public static String[] values_inten;
  public static int SIM_ID;
  static Activity activity;
  private static Handler handler;

  public static void init(Context gameContext, Activity gameActivity)
  {
    context = gameContext;
    activity = gameActivity;
    // The no-argument Handler binds to the calling thread's Looper, so all dialogs and toasts run
    // on the thread that called init.
    handler = new MessageHandler();
  }

  public static native void GetBuy(int id);

  public static native void GeFailure(int id);

  /**
   * Before init, handler is null and this throws; a null values throws from split.
   */
  public static void sendMessage(int what, String values)
  {
    values_inten = values.split(",");
    handler.sendEmptyMessage(what);
  }

  public static void buy(int id)
  {
    // Kept so the refusal messages 2 and 3 can report the item to GeFailure later.
    SIM_ID = id;
    String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
    // A missing or empty operator code, such as no SIM, posts refusal 2. A code outside the three
    // accepted ones posts refusal 3; only those three reach billing.
    if (operator == null || operator.isEmpty()) {
      handler.sendEmptyMessage(2);
    } else if (!operator.equals("46000") && !operator.equals("46002") && !operator.equals("46007")) {
      handler.sendEmptyMessage(3);
    } else {
      // The billing index is one-based and zero-padded to three digits: id 2 becomes "003".
      CoolTJMM1S.buypay(String.format("%03d", id + 1));
    }
  }

  /** Shows the game's exit dialogs, the purchase refusals and "feature not open". */
  private static class MessageHandler
    extends Handler
  {
    public void handleMessage(Message msg)
    {
      Log.e("e", "handleMessage msg.what~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + msg.what);
      switch (msg.what)
      {
      // Unknown codes are ignored.
      default: 
        return;
      case 0: 
        new AlertDialog.Builder(JniTestHelper.context).setMessage("是否确定退出游戏").setPositiveButton("确定", new QuitListener()).setNegativeButton("取消", new CancelListener()).create().show();
        return;
      case 1: 
        // Only "05" chooses a different icon; "04" and every other first value show the same
        // dialog as the fallback.
        if (JniTestHelper.values_inten[0].equals("04"))
        {
          new AlertDialog.Builder(JniTestHelper.context).setTitle(" ").setMessage("是否确定退出游戏").setIcon(R.drawable.g_logo_cmcc).setPositiveButton("确定", new QuitListener()).setNegativeButton("取消", new CancelListener()).setNeutralButton("推荐下载", new DownloadListener()).create().show();
          return;
        }
        if (JniTestHelper.values_inten[0].equals("05"))
        {
          new AlertDialog.Builder(JniTestHelper.context).setTitle(" ").setMessage("是否确定退出游戏").setIcon(R.drawable.gc_anim_title).setPositiveButton("确定", new QuitListener()).setNegativeButton("取消", new CancelListener()).setNeutralButton("推荐下载", new DownloadListener()).create().show();
          return;
        }
        new AlertDialog.Builder(JniTestHelper.context).setTitle(" ").setMessage("是否确定退出游戏").setIcon(R.drawable.g_logo_cmcc).setPositiveButton("确定", new QuitListener()).setNegativeButton("取消", new CancelListener()).setNeutralButton("推荐下载", new DownloadListener()).create().show();
        return;
      case 2: 
        // Both refusals report the item stored by the last buy call, not one carried in the
        // message.
        JniTestHelper.GeFailure(JniTestHelper.SIM_ID);
        Toast.makeText(JniTestHelper.context, "暂时无法购买", 100).show();
        return;
      case 3: 
        JniTestHelper.GeFailure(JniTestHelper.SIM_ID);
        Toast.makeText(JniTestHelper.context, "您非移动用户", 100).show();
        return;
      case 100: 
        CoolTJMM1S.aaa();
        return;
      }
    }
  }

  /** 确定: quits the game. */
  private static class QuitListener
    implements DialogInterface.OnClickListener
  {
    public void onClick(DialogInterface dialog, int which)
    {
      JniTestHelper.activity.finish();
    }
  }

  /** 取消: closes the dialog; the game goes on. */
  private static class CancelListener
    implements DialogInterface.OnClickListener
  {
    public void onClick(DialogInterface dialog, int which)
    {
      dialog.dismiss();
    }
  }

  /** 推荐下载: opens the recommended download, the game's second value. */
  private static class DownloadListener
    implements DialogInterface.OnClickListener
  {
    public void onClick(DialogInterface dialog, int which)
    {
      // Reads values_inten when the button is clicked, not when the dialog was built, and needs a
      // second comma-separated value or it throws.
      JniTestHelper.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JniTestHelper.values_inten[1])));
    }
  }
}
