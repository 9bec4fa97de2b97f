/*
 * Stand-in for the app engine's WeChat pay callback screen; the engine and WeChat's pay service are not part of this
 * project. It decides nothing about payment: WeChat's pay answer goes on to the app as the sign-in stand-in hands on
 * every answer.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
