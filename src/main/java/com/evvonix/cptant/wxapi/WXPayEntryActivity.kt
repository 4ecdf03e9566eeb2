/*
 * Hands each intent WeChat delivers to the API holder, which calls back onReq or onResp on this
 * activity.
 */
package com.evvonix.cptant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evvonix.cptant.core.utils.PayUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import unnamed.WxApiHolder

/**
 * WeChat answers a payment to this activity: the answer goes on to the pay flow (0 paid, 2 not).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHolder.getApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent matches the one being handled.
        setIntent(intent)
        WxApiHolder.getApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only pay answers are forwarded. Any errCode other than ERR_OK, such as a cancel, is
        // passed as 2.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtils.dispatchPayResult(0, if (resp.errCode == BaseResp.ErrCode.ERR_OK) 0 else 2)
        }
        // The activity closes after every answer, whether it is a pay answer or not.
        finish()
    }
}
