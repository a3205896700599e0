// Stand-in for uni-app's callback to a script.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
