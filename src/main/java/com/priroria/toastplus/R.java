package com.priroria.toastplus;

public final class R {
    private R() {
    }
}
