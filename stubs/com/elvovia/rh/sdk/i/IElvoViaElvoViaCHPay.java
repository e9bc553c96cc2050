/* Stand-in for the ElvoVia framework's pay plug-in interface. */
package com.elvovia.rh.sdk.i;

import com.elvovia.rh.sdk.b.ElvoViaPayParamsBean;

public interface IElvoViaElvoViaCHPay {
    boolean isSupportMethod(String productId);

    void pay(ElvoViaPayParamsBean params);
}
