package talravo.smsPack;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zalvemex.daysnipe.CoolTJMM1S;
import com.calsario.jjxsj.R;

class JniTestHelper$1
  extends Handler
{
  public void handleMessage(Message paramMessage)
  {
    Log.e("e", "handleMessage paramMessage.what~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + paramMessage.what);
    switch (paramMessage.what)
    {
    default: 
      return;
    case 0: 
      new AlertDialog.Builder(JniTestHelper.context).setMessage("是否确定退出游戏").setPositiveButton("确定", new JniTestHelper$1$1(this)).setNegativeButton("取消", new JniTestHelper$1$2(this)).create().show();
      return;
    case 1: 
      if (JniTestHelper.values_inten[0].equals("04"))
      {
        new AlertDialog.Builder(JniTestHelper.context).setTitle(" ").setMessage("是否确定退出游戏").setIcon(com.calsario.jjxsj.R.drawable.g_logo_cmcc).setPositiveButton("确定", new JniTestHelper$1$3(this)).setNegativeButton("取消", new JniTestHelper$1$4(this)).setNeutralButton("推荐下载", new JniTestHelper$1$5(this)).create().show();
        return;
      }
      if (JniTestHelper.values_inten[0].equals("05"))
      {
        new AlertDialog.Builder(JniTestHelper.context).setTitle(" ").setMessage("是否确定退出游戏").setIcon(com.calsario.jjxsj.R.drawable.gc_anim_title).setPositiveButton("确定", new JniTestHelper$1$6(this)).setNegativeButton("取消", new JniTestHelper$1$7(this)).setNeutralButton("推荐下载", new JniTestHelper$1$8(this)).create().show();
        return;
      }
      new AlertDialog.Builder(JniTestHelper.context).setTitle(" ").setMessage("是否确定退出游戏").setIcon(com.calsario.jjxsj.R.drawable.g_logo_cmcc).setPositiveButton("确定", new JniTestHelper$1$9(this)).setNegativeButton("取消", new JniTestHelper$1$10(this)).setNeutralButton("推荐下载", new JniTestHelper$1$11(this)).create().show();
      return;
    case 2: 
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
