/*
 * Payment adapter that accepts every product id and forwards each pay request to the shared LDSDK
 * singleton; the constructor ignores its Activity.
 */
package com.elvovia.scc.sdk;

import android.app.Activity;

import com.elvovia.rh.sdk.b.ElvoViaPayParamsBean;
import com.elvovia.rh.sdk.i.IElvoViaElvoViaCHPay;

public class LDPay implements IElvoViaElvoViaCHPay {
    public LDPay(Activity ac) {
    }

    @Override
    public boolean isSupportMethod(String productId) {
        return true;
    }

    @Override
    public void pay(ElvoViaPayParamsBean params) {
        LDSDK.getInstance().pay(params);
    }
}
