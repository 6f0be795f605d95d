package com.dalvirel.ebook.utils;

/**
 * a() does nothing, so passing this instance discards the notification.
 */
public final class NoOpCallback implements q3.c_2 {
    @Override
    public final void a() {
        // Do nothing function
    }
}
