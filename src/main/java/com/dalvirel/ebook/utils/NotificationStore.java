package com.dalvirel.ebook.utils;

/**
 * The pending push-notification book ids; the static field is SettingsBase.notification.
 */
public final class NotificationStore extends SettingsBase {
}
