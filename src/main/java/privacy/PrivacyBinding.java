package privacy;

/**
 * The consent state handed with a value provider to the analytics' bound value; nothing reads it.
 */
public class PrivacyBinding {
}
