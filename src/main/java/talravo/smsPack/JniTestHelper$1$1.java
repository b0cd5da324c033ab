package talravo.smsPack;

import android.content.DialogInterface;

/** 确定: quits the game. */
class JniTestHelper$1$1
  implements DialogInterface.OnClickListener
{
  JniTestHelper$1$1(JniTestHelper$1 paramHandler) {}

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    JniTestHelper.activity.finish();
  }
}

class JniTestHelper$1$3 extends JniTestHelper$1$1 { JniTestHelper$1$3(JniTestHelper$1 paramHandler) { super(paramHandler); } }

class JniTestHelper$1$6 extends JniTestHelper$1$1 { JniTestHelper$1$6(JniTestHelper$1 paramHandler) { super(paramHandler); } }

class JniTestHelper$1$9 extends JniTestHelper$1$1 { JniTestHelper$1$9(JniTestHelper$1 paramHandler) { super(paramHandler); } }
