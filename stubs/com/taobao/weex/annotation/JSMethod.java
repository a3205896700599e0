// Stand-in for uni-app's annotation of a method that scripts call.
package com.taobao.weex.annotation;

public @interface JSMethod {
    boolean uiThread();
}
