/*
 * answer sends through the SDK's own sender so the intent has the shape WeChat delivers, then
 * takes it back from Robolectric's record of started activities instead of launching anything.
 * handedOn reads the broadcasts that the activities under test sent afterwards.
 */
package com.fentezo.ch.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Makes the intents that WeChat sends back to the app, with WeChat's SDK, and reads what the app was handed. */
final class WeChat {
    private WeChat() {
    }

    static Intent answer(Class<? extends Activity> screen, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // getNextStartedActivity removes the intent from the record, so each call returns the
        // intent that its own send started.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    static List<Intent> handedOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Broadcasts with other actions are ignored, so only the answers handed on are counted.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> AbsWXCallbackActivity.ACTION_WECHAT_ANSWER.equals(i.getAction())).toList();
    }
}
