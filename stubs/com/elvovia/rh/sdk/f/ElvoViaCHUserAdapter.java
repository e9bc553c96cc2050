/* Stand-in for the ElvoVia framework's user plug-in base: its own steps do nothing. */
package com.elvovia.rh.sdk.f;

import com.elvovia.rh.sdk.b.ElvoViaUserExtraBean;

public abstract class ElvoViaCHUserAdapter {
    public abstract boolean isSupportMethod(String method);

    public void login() {
    }

    public void logout() {
    }

    public void submitExtraData(ElvoViaUserExtraBean extraData) {
    }

    public void exit() {
    }
}
