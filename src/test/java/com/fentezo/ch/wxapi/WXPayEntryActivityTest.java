/*
 * Checks that a pay answer with a failing error code still reaches the app unchanged through
 * WXPayEntryActivity, since the callback forwards every answer without judging it.
 */
package com.fentezo.ch.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    public void cancelledPayAnswerGoesOnToTheApp() {
        PayResp resp = new PayResp();
        resp.errCode = -2;
        resp.prepayId = "prepay-1";

        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class,
                WeChat.answer(WXPayEntryActivity.class, resp)).create().get();

        assertTrue(screen.isFinishing());
        List<Intent> sent = WeChat.handedOn();
        assertEquals(1, sent.size());
        // Reading errCode -2 back shows that the failure is passed on as it is, not dropped or
        // turned into a success.
        PayResp read = new PayResp(sent.get(0).getExtras());
        assertEquals(-2, read.errCode);
        assertEquals("prepay-1", read.prepayId);
    }
}
