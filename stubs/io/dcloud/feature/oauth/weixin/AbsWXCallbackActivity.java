/*
 * Stand-in for the app engine's WeChat callback screen; the engine and its sign-in feature are not part of this
 * project. WeChat's SDK reads the intent that WeChat sent; each answer goes on to the app unchanged, as a broadcast
 * within the app's own package.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** Action of the broadcast that carries WeChat's answer; its extras are the answer's own bundle. */
    public static final String ACTION_WECHAT_ANSWER = "io.dcloud.feature.weixin.ANSWER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        Bundle extras = new Bundle();
        req.toBundle(extras);
        handOn(extras);
    }

    @Override
    public void onResp(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        handOn(extras);
    }

    private void handOn(Bundle extras) {
        sendBroadcast(new Intent(ACTION_WECHAT_ANSWER).setPackage(getPackageName()).putExtras(extras));
    }
}
