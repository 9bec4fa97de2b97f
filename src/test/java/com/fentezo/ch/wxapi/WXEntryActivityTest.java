/*
 * Drives WXEntryActivity with intents built by the WeChat helper and checks what it broadcasts. A
 * real sign-in answer goes on unchanged to the app's own package. An intent not made the SDK's way
 * hands nothing on. The screen finishes in both cases.
 */
package com.fentezo.ch.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void signInAnswerGoesOnToTheApp() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";
        resp.state = "state-1";

        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class,
                WeChat.answer(WXEntryActivity.class, resp)).create().get();

        assertTrue(screen.isFinishing());
        List<Intent> sent = WeChat.handedOn();
        assertEquals(1, sent.size());
        assertEquals("com.fentezo.ch", sent.get(0).getPackage());
        // Rebuilding the answer from the broadcast's extras shows that the code and state survived
        // the round trip through a Bundle.
        SendAuth.Resp read = new SendAuth.Resp(sent.get(0).getExtras());
        assertEquals("auth-code-1", read.code);
        assertEquals("state-1", read.state);
    }

    @Test
    public void intentNotFromWeChatHandsNothingOn() {
        // Only a lone extra is set here, with none of what answer adds to an intent.
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra("_wxapi_sendauth_resp_token", "forged")).create().get();

        assertTrue(screen.isFinishing());
        assertTrue(WeChat.handedOn().isEmpty());
    }
}
