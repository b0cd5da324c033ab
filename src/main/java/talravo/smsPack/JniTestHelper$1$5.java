package talravo.smsPack;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** 推荐下载: opens the recommended download, the game's second value. */
class JniTestHelper$1$5
  implements DialogInterface.OnClickListener
{
  JniTestHelper$1$5(JniTestHelper$1 paramHandler) {}

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    JniTestHelper.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JniTestHelper.values_inten[1])));
  }
}

class JniTestHelper$1$8 extends JniTestHelper$1$5 { JniTestHelper$1$8(JniTestHelper$1 paramHandler) { super(paramHandler); } }

class JniTestHelper$1$11 extends JniTestHelper$1$5 { JniTestHelper$1$11(JniTestHelper$1 paramHandler) { super(paramHandler); } }
