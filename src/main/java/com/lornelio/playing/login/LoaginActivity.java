/*
 * Shows a login screen where the user picks WeChat or Alipay. The choice is held in type, and the
 * two select icons show which one is active. Pressing the login button acts only when type is 1:
 * it runs AlipayAuth and closes the screen unless the callback result is "error". The close button
 * just finishes.
 */
package com.lornelio.playing.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.util.alipay.AlipayAuth;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.util.user.UserUtils;

public class LoaginActivity extends Activity {
   @BindView(R.id.wechatSelect)
      ImageView wechatSelect;
   @BindView(R.id.wechatLoginLayout)
      LinearLayout wechatLoginLayout;
   @BindView(R.id.alipaySelect)
      ImageView alipaySelect;
   @BindView(R.id.aplipayLoginLayout)
      LinearLayout aplipayLoginLayout;
   @BindView(R.id.loginTv)
      TextView loginTv;
   @BindView(R.id.closeTv)
      TextView closeTv;
   int type=0;  //微信登录0   支付宝1
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_login);
      // Must run after setContentView, because binding looks the annotated views up in the content
      // that was just set.
      ButterKnife.bind(this);
      StatusBarUtils.with(this).init().setStatusTextColorWhite(true,this);
      init();
   }

   /**
    * loginTv signs in with the chosen provider; only Alipay has an authorisation here (AlipayAuth).
    */
   @OnClick({R.id.wechatLoginLayout,R.id.aplipayLoginLayout,R.id.loginTv,R.id.closeTv})
   public void onViewClick(View v){
      switch (v.getId()){

         case R.id.wechatLoginLayout:
            // Both icons are set on each tap so that exactly one shows login_select.
            type=0;
            wechatSelect.setImageResource(R.mipmap.login_select);
            alipaySelect.setImageResource(R.mipmap.login_no_select);

            break;
         case R.id.aplipayLoginLayout:
            type=1;
              wechatSelect.setImageResource(R.mipmap.login_no_select);
            alipaySelect.setImageResource(R.mipmap.login_select);

            break;
         case R.id.loginTv:
            // With type 0 (WeChat) a tap on loginTv does nothing.
            if (type == 1) {
               new AlipayAuth(this).login(new UserUtils.UserCallBack() {
                  @Override
                  public void callBack(String result) {
                     // Any result other than the literal "error" counts as a successful login and
                     // closes the activity.
                     if (!result.equals("error")) {
                        finish();
                     }
                  }
               });
            }
            break;
         case R.id.closeTv:
             finish();

            break;


      }
   }

   public void init(){


   }

}
