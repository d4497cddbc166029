/*
 * Turns an in-app link string into a screen launch. Null or empty links and unknown values do
 * nothing. "app:h5" passes url and title to the web view screen. The tab links start MainActivity
 * and then post ToMainIndexEvent with index 0 for home, 1 for red and 2 for treasureBox.
 */
package com.lornelio.playing.util;

import android.content.Context;
import android.content.Intent;

import com.lornelio.playing.MainActivity;
import com.lornelio.playing.comment.CommentWebViewActivity;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.home.AllListTaskActivity;
import com.lornelio.playing.home.NewRecruitActivity;
import com.lornelio.playing.mine.MineActivity;
import com.lornelio.playing.mine.WithdrawActivity;

import org.greenrobot.eventbus.EventBus;

public class IntentUtil {
    public static void toJump(Context context, String link, String url, String title) {
        if (StringUtil.isEmpty(link)) {
            return;
        }
        if ("app:h5".equals(link)) {
            Intent intent = new Intent(context, CommentWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else if ("app:userInfo".equals(link)) {
            context.startActivity(new Intent(context,MineActivity.class));
        }else if ("app:withdraw".equals(link)) {
            context.startActivity(new Intent(context,WithdrawActivity.class));
        }else if ("app:newRecruit".equals(link)) {
            context.startActivity(new Intent(context,NewRecruitActivity.class));
        }else if ("app:tab:treasureBox".equals(link)) {
            context.startActivity(new Intent(context,MainActivity.class));
            // The event goes out right after startActivity, and EventBus delivers a non-sticky
            // post only to subscribers already registered at that moment.
            EventBus.getDefault().post(new EventTags.ToMainIndexEvent(2));
        }else if ("app:tab:red".equals(link)) {
            context.startActivity(new Intent(context,MainActivity.class));
            EventBus.getDefault().post(new EventTags.ToMainIndexEvent(1));
        }else if ("app:list".equals(link)) {
            Intent intent = new Intent(context, AllListTaskActivity.class);
            // For "app:list", url must hold a decimal integer class id; otherwise Integer.parseInt
            // throws NumberFormatException.
            intent.putExtra("classId", Integer.parseInt(url));
            context.startActivity(intent);
        }else if ("app:home".equals(link)) {
            context.startActivity(new Intent(context,MainActivity.class));
            EventBus.getDefault().post(new EventTags.ToMainIndexEvent(0));
        }

    }

}
