package talravo.smsPack;

import android.content.DialogInterface;

/** 取消: closes the dialog; the game goes on. */
class JniTestHelper$1$2
  implements DialogInterface.OnClickListener
{
  JniTestHelper$1$2(JniTestHelper$1 paramHandler) {}

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}

class JniTestHelper$1$4 extends JniTestHelper$1$2 { JniTestHelper$1$4(JniTestHelper$1 paramHandler) { super(paramHandler); } }

class JniTestHelper$1$7 extends JniTestHelper$1$2 { JniTestHelper$1$7(JniTestHelper$1 paramHandler) { super(paramHandler); } }

class JniTestHelper$1$10 extends JniTestHelper$1$2 { JniTestHelper$1$10(JniTestHelper$1 paramHandler) { super(paramHandler); } }
