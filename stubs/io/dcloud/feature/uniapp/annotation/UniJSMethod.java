// Stand-in for uni-app's annotation of a method that scripts call.
package io.dcloud.feature.uniapp.annotation;

public @interface UniJSMethod {
    boolean uiThread();
}
