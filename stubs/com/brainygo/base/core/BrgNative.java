// Stand-in for the BrainyGo SDK's native ad.
package com.brainygo.base.core;

public class BrgNative {
    private final String errorsMsg;

    public BrgNative(String errorsMsg) {
        this.errorsMsg = errorsMsg;
    }

    public String getErrorsMsg() {
        return errorsMsg;
    }
}
